// Stand-in for WMRouter's ChainedHandler: offers a request to its children, highest priority first.
package com.sankuai.waimai.router.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChainedHandler extends UriHandler {
    private final List<UriHandler> handlers = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();

    /** Children of equal priority keep the order they were added in. */
    public ChainedHandler addChildHandler(UriHandler handler, int priority) {
        int index = 0;
        while (index < priorities.size() && priorities.get(index) >= priority) {
            index++;
        }
        handlers.add(index, handler);
        priorities.add(index, priority);
        return this;
    }

    @Override
    public boolean shouldHandle(UriRequest request) {
        return !handlers.isEmpty();
    }

    @Override
    public void handleInternal(UriRequest request, UriCallback callback) {
        next(new ArrayList<>(handlers).iterator(), request, callback);
    }

    private void next(final Iterator<UriHandler> iterator, final UriRequest request, final UriCallback callback) {
        if (!iterator.hasNext()) {
            callback.onNext();
            return;
        }
        iterator.next().handle(request, new UriCallback() {
            @Override
            public void onNext() {
                next(iterator, request, callback);
            }

            @Override
            public void onComplete(int resultCode) {
                callback.onComplete(resultCode);
            }
        });
    }
}
