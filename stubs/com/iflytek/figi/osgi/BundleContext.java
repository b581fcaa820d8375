// Stand-in for the host's bundle framework: the services that bundles publish, kept in a map.
package com.iflytek.figi.osgi;

import java.util.HashMap;
import java.util.Map;

public class BundleContext {

    private final Map<String, Object> services = new HashMap<String, Object>();

    public void publishService(String name, Object service) {
        services.put(name, service);
    }

    public void removeService(String name) {
        services.remove(name);
    }

    public Object getService(String name) {
        return services.get(name);
    }
}
