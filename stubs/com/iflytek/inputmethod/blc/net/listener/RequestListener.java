// Stand-in for the host's network library: the callbacks of one request.
package com.iflytek.inputmethod.blc.net.listener;

import com.iflytek.common.lib.net.exception.FlyNetException;

public interface RequestListener<T> {

    void onSuccess(Object result, long requestId);

    void onError(FlyNetException exception, long requestId);

    void onComplete(long requestId);
}
