/*
 * Registers a new GreetingImpl under the IGreeting class name when the bundle starts, and removes
 * the registration under that same name when it stops.
 */
package com.iflytek.inputmethod.greeting;

import com.iflytek.figi.osgi.BundleActivator;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.inputmethod.greeting.api.IGreeting;

public class BundleActivatorImpl implements BundleActivator
{
    @Override
    public void start(BundleContext context)
    {
        context.publishService(IGreeting.class.getName(), new GreetingImpl());
    }

    @Override
    public void stop(BundleContext context)
    {
        context.removeService(IGreeting.class.getName());
    }
}
