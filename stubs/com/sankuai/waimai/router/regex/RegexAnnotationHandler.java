// Stand-in for WMRouter's RegexAnnotationHandler: routes a link to the first handler whose pattern matches it whole.
package com.sankuai.waimai.router.regex;

import com.sankuai.waimai.router.core.ChainedHandler;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.regex.Pattern;

public class RegexAnnotationHandler extends ChainedHandler {

    public void register(String regex, final UriHandler handler, boolean exported, int priority) {
        final Pattern pattern = Pattern.compile(regex);
        addChildHandler(new UriHandler() {
            @Override
            public boolean shouldHandle(UriRequest request) {
                return pattern.matcher(request.getUri().toString()).matches();
            }

            @Override
            public void handleInternal(UriRequest request, UriCallback callback) {
                handler.handle(request, callback);
            }
        }, priority);
    }
}
