// Stand-in for the host's network library: a failed request and its code.
package com.iflytek.common.lib.net.exception;

public class FlyNetException extends Exception {

    public final int code;

    public FlyNetException(int code, String message) {
        super(message);
        this.code = code;
    }
}
