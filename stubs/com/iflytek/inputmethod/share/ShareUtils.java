// Stand-in for the host's share library: PackageManager look-ups, and a share sent to a named app
// as an ACTION_SEND intent.
package com.iflytek.inputmethod.share;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class ShareUtils {

    /** The package's first activity that takes ACTION_SEND, or null. */
    public static AppInfo getNamedShareApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("*/*").setPackage(packageName);
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
        return infos.isEmpty() ? null : new AppInfo(infos.get(0).activityInfo.name);
    }

    /** Whether the package, or with a class name that activity of it, is installed. */
    public static boolean isAppExisted(Context context, String packageName, String className) {
        PackageManager manager = context.getPackageManager();
        try {
            if (null == className) {
                manager.getPackageInfo(packageName, 0);
            } else {
                manager.getActivityInfo(new ComponentName(packageName, className), 0);
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Sends the text and link; as a card, the image address goes along as the stream. */
    public static void shareByNamedApp(Context context, String packageName, String className,
            String type, String title, String content, String url, String imageUrl, boolean withCard) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType(type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (null == className) {
            intent.setPackage(packageName);
        } else {
            intent.setClassName(packageName, className);
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(url) ? content : content + " " + url);
        if (withCard && !TextUtils.isEmpty(imageUrl)) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl));
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // the app went away: nothing is shared
        }
    }
}
