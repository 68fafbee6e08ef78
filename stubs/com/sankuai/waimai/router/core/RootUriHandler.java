// Stand-in for WMRouter's RootUriHandler: the top of the handler chain; runs lazyInit once and reports each request's end.
package com.sankuai.waimai.router.core;

import android.content.Context;

public class RootUriHandler extends ChainedHandler {
    private final Context context;
    private boolean initDone = false;

    public RootUriHandler(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** Fills the child handlers; called once, before the first request. */
    public void lazyInit() {
    }

    public final synchronized void ensureInit() {
        if (!initDone) {
            initDone = true;
            lazyInit();
        }
    }

    public void startUri(final UriRequest request) {
        ensureInit();
        handle(request, new UriCallback() {
            @Override
            public void onNext() {
                onComplete(UriResult.CODE_NOT_FOUND);
            }

            @Override
            public void onComplete(int resultCode) {
                OnCompleteListener listener = request.onCompleteListener;
                if (resultCode == UriResult.CODE_SUCCESS) {
                    if (listener != null) listener.onSuccess(request);
                } else {
                    Debugger.log("no route for " + request + ", code " + resultCode);
                    if (listener != null) listener.onError(request, resultCode);
                }
            }
        });
    }
}
