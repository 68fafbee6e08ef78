// Stand-in for WMRouter's UriAnnotationHandler: routes a link by its exact scheme, host and path.
package com.sankuai.waimai.router.common;

import android.net.Uri;

import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.HashMap;

public class UriAnnotationHandler extends UriHandler {
    private final String defaultScheme;
    private final String defaultHost;
    private final HashMap<String, UriHandler> routes = new HashMap<>();

    public UriAnnotationHandler(String defaultScheme, String defaultHost) {
        this.defaultScheme = defaultScheme == null ? "" : defaultScheme;
        this.defaultHost = defaultHost == null ? "" : defaultHost;
    }

    public void register(String scheme, String host, String path, UriHandler handler, boolean exported) {
        String s = scheme == null || scheme.isEmpty() ? defaultScheme : scheme;
        String h = host == null || host.isEmpty() ? defaultHost : host;
        routes.put(key(s, h, path), handler);
    }

    /** "taowo://wallet", "taowo://wallet/" and "taowo://wallet/?x=1" all reach the path "/". */
    private static String key(String scheme, String host, String path) {
        String p = path == null ? "" : path;
        if (!p.startsWith("/")) p = "/" + p;
        if (!p.endsWith("/")) p = p + "/";
        return scheme.toLowerCase() + "://" + host.toLowerCase() + p;
    }

    private UriHandler find(UriRequest request) {
        Uri uri = request.getUri();
        if (uri.getScheme() == null || uri.getHost() == null) return null;
        return routes.get(key(uri.getScheme(), uri.getHost(), uri.getPath()));
    }

    @Override
    public boolean shouldHandle(UriRequest request) {
        return find(request) != null;
    }

    @Override
    public void handleInternal(UriRequest request, UriCallback callback) {
        find(request).handle(request, callback);
    }
}
