// Stand-in for Agora RTM 1.x io.agora.rtm.ResultCallback: the result of an asynchronous RTM call.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
