/*
 * Adapts network callbacks for a bless-detail request into GreetingPresenter.onRequestResult.
 * Success passes code 0 with the response, and failure passes the exception's code with a null
 * response.
 */
package com.iflytek.inputmethod.greeting;

import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.pb.nano.GetVariBlessDetail;

class BlessResponseListener implements RequestListener<GetVariBlessDetail.BlessResponse> {

    final GreetingPresenter owner;

    BlessResponseListener(GreetingPresenter owner) {
        this.owner = owner;
    }

    /**
     * The untyped result is cast to BlessResponse. Both result paths tag the call with the
     * constant 119 and pass the request code through unchanged.
     */
    public void onSuccess(Object result, long requestCode) {
        handleResponse((GetVariBlessDetail.BlessResponse) result, requestCode);
    }

    public void handleResponse(GetVariBlessDetail.BlessResponse response, long requestCode) {
        owner.onRequestResult(0, response, requestCode, 119);
    }

    @Override
    public void onError(FlyNetException exception, long requestCode) {
        owner.onRequestResult(exception.code, null, requestCode, 119);
    }

    /**
     * Nothing extra runs on completion; all reporting happens in onSuccess or onError.
     */
    @Override
    public void onComplete(long requestCode) {

    }
}
