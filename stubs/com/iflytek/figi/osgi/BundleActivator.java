// Stand-in for the host's bundle framework: what a bundle implements to be started and stopped.
package com.iflytek.figi.osgi;

public interface BundleActivator {

    void start(BundleContext context);

    void stop(BundleContext context);
}
