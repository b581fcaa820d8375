// Stand-in for the greetings server: reads every category and its greetings from the JSON file at
// the URL that UrlAddresses holds under URL_KEY, and answers one page of the asked category.
package com.iflytek.inputmethod.blc.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.inputmethod.blc.entity.SmsCategoryItem;
import com.iflytek.inputmethod.blc.entity.VariBlessDetailItem;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.pb.nano.GetVariBlessDetail;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VariBlessRequest {

    public static final String URL_KEY = "greetingsvariblessurl";

    public static final int PAGE_SIZE = 4;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static long lastRequestId;

    /**
     * Answers on the main thread later, as the network layer does: onSuccess with the page, or
     * onError with code -1 when the file cannot be read or holds no such page, then onComplete.
     */
    public static long getVariBlessDetail(int category, int page,
            final RequestListener<GetVariBlessDetail.BlessResponse> listener) {
        final long requestId = ++lastRequestId;
        Object answer;
        try {
            answer = read(category, page);
        } catch (Exception e) {
            answer = new FlyNetException(-1, e.toString());
        }
        final Object result = answer;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result instanceof FlyNetException) {
                    listener.onError((FlyNetException) result, requestId);
                } else {
                    listener.onSuccess(result, requestId);
                }
                listener.onComplete(requestId);
            }
        });
        return requestId;
    }

    private static GetVariBlessDetail.BlessResponse read(int category, int page) throws Exception {
        try (Reader reader = new InputStreamReader(
                new URL(UrlAddresses.getUrlNonblocking(URL_KEY)).openStream(), "UTF-8")) {
            Category[] categories = new Gson().fromJson(reader, Category[].class);
            List<VariBlessDetailItem> greetings = categories[category].greetings;
            int end = Math.min(greetings.size(), (page + 1) * PAGE_SIZE);
            GetVariBlessDetail.BlessResponse response = new GetVariBlessDetail.BlessResponse();
            response.categories = new ArrayList<SmsCategoryItem>(Arrays.asList(categories));
            response.items = new ArrayList<VariBlessDetailItem>(greetings.subList(page * PAGE_SIZE, end));
            response.hasMore = end < greetings.size();
            return response;
        }
    }

    private static class Category extends SmsCategoryItem {

        List<VariBlessDetailItem> greetings;
    }
}
