// Stand-in for the host's file helpers.
package com.iflytek.common.util.io;

import java.io.File;

public class FileUtils {

    /**
     * Deletes everything the folder holds and keeps the folder itself.
     */
    public static void deleteChildFile(String path) {
        File[] children = new File(path).listFiles();
        if (null == children) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildFile(child.getPath());
            }
            child.delete();
        }
    }
}
