// Stand-in for WMRouter's UriRequest: the context, the uri and the extra fields of one routed request.
package com.sankuai.waimai.router.core;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public class UriRequest {
    private final Context context;
    private final Uri uri;
    private final HashMap<String, Object> fields;
    OnCompleteListener onCompleteListener;

    public UriRequest(Context context, Uri uri, HashMap<String, Object> fields) {
        this.context = context;
        this.uri = uri == null ? Uri.EMPTY : uri;
        this.fields = fields == null ? new HashMap<>() : fields;
    }

    public UriRequest(Context context, String uri, HashMap<String, Object> fields) {
        this(context, uri == null ? Uri.EMPTY : Uri.parse(uri), fields);
    }

    public UriRequest(Context context, String uri) {
        this(context, uri, null);
    }

    public Context getContext() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }

    public HashMap<String, Object> getFields() {
        return fields;
    }

    public <T> T getField(Class<T> type, String key) {
        Object value = fields.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public UriRequest putField(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public UriRequest setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
        return this;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
