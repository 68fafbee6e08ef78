// Stand-in for WMRouter's DefaultUriRequest: a request built in a chain and started through the Router.
package com.sankuai.waimai.router.common;

import android.content.Context;

import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

public class DefaultUriRequest extends UriRequest {
    public static final String FIELD_FROM = "com.sankuai.waimai.router.from";
    public static final String FIELD_TRY_START_URI = "com.sankuai.waimai.router.try_start_uri";

    public DefaultUriRequest(Context context, String uri) {
        super(context, uri);
    }

    public DefaultUriRequest from(int from) {
        putField(FIELD_FROM, from);
        return this;
    }

    public DefaultUriRequest tryStartUri(boolean tryStartUri) {
        putField(FIELD_TRY_START_URI, tryStartUri);
        return this;
    }

    public DefaultUriRequest onComplete(OnCompleteListener listener) {
        setOnCompleteListener(listener);
        return this;
    }

    public void start() {
        Router.startUri(this);
    }
}
