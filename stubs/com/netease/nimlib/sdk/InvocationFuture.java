// Stand-in for NIM's InvocationFuture: the finished result of an IM call, handed to the callback when it is set.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    private final T result;
    private final int code;
    private final Throwable exception;

    private InvocationFuture(T result, int code, Throwable exception) {
        this.result = result;
        this.code = code;
        this.exception = exception;
    }

    public static <T> InvocationFuture<T> success(T result) {
        return new InvocationFuture<>(result, RequestCallbackWrapper.CODE_SUCCESS, null);
    }

    public static <T> InvocationFuture<T> failed(int code) {
        return new InvocationFuture<>(null, code, null);
    }

    public static <T> InvocationFuture<T> exception(Throwable exception) {
        return new InvocationFuture<>(null, RequestCallbackWrapper.CODE_EXCEPTION, exception);
    }

    /**
     * In this stub the callback runs at once inside setCallback, unlike NIM, which delivers the
     * result later.
     */
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        if (exception != null) {
            callback.onException(exception);
        } else if (code == RequestCallbackWrapper.CODE_SUCCESS) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
