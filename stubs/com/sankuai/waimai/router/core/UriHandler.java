// Stand-in for WMRouter's UriHandler: handles a request it accepts, otherwise passes it on.
package com.sankuai.waimai.router.core;

public abstract class UriHandler {

    public void handle(UriRequest request, UriCallback callback) {
        if (shouldHandle(request)) {
            handleInternal(request, callback);
        } else {
            callback.onNext();
        }
    }

    public abstract boolean shouldHandle(UriRequest request);

    public abstract void handleInternal(UriRequest request, UriCallback callback);
}
