/*
 * Runnable that empties the greetings image directory on the SD card by deleting the files under
 * the path returned by ChatBackgroundConstance through FileUtils.deleteChildFile.
 */
package com.iflytek.inputmethod.greeting;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.inputmethod.depend.input.chatbg.ChatBackgroundConstance;
import com.iflytek.inputmethod.greeting.view.GreetingsVariblessComposeActivity;

import java.io.File;

public class ClearImageTask implements Runnable {

    final GreetingsVariblessComposeActivity activity;

    public ClearImageTask(GreetingsVariblessComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final File mainFile = new File(ChatBackgroundConstance.getSdcardGreetingsImagePath());
        // The existence check skips the delete call when the directory was never created.
        if (mainFile.exists()) {
            FileUtils.deleteChildFile(ChatBackgroundConstance.getSdcardGreetingsImagePath());
        }
    }
}
