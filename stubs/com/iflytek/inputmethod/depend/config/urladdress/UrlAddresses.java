// Stand-in for the host's URL settings, kept in a map that the host fills.
package com.iflytek.inputmethod.depend.config.urladdress;

import java.util.HashMap;
import java.util.Map;

public class UrlAddresses {

    private static final Map<String, String> urls = new HashMap<String, String>();

    public static String getUrlNonblocking(String key) {
        return urls.get(key);
    }

    public static void setUrl(String key, String url) {
        urls.put(key, url);
    }
}
