// Stand-in for WMRouter's StartUriHandler: the last resort, opening an activity of this app that declares the link.
package com.sankuai.waimai.router.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.UriResult;

public class StartUriHandler extends UriHandler {

    private Intent intentOf(UriRequest request) {
        Context context = request.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUri()).setPackage(context.getPackageName());
        return context.getPackageManager().resolveActivity(intent, 0) == null ? null : intent;
    }

    @Override
    public boolean shouldHandle(UriRequest request) {
        return intentOf(request) != null;
    }

    @Override
    public void handleInternal(UriRequest request, UriCallback callback) {
        Context context = request.getContext();
        Intent intent = intentOf(request);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        callback.onComplete(UriResult.CODE_SUCCESS);
    }
}
