// Stand-in for XUpdate's DefaultUpdateChecker: calls the update service, parses the reply and prompts or reports no new version.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

import java.util.Map;

public class DefaultUpdateChecker implements IUpdateChecker {

    @Override
    public void onBeforeCheck() {
    }

    @Override
    public void checkVersion(boolean isGet, String url, Map<String, Object> params, final IUpdateProxy updateProxy) {
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                onAfterCheck();
                processCheckResult(result, updateProxy);
            }

            @Override
            public void onError(Throwable throwable) {
                onAfterCheck();
                noNewVersion(throwable);
            }
        };
        if (isGet) {
            updateProxy.getIUpdateHttpService().asyncGet(url, params, callback);
        } else {
            updateProxy.getIUpdateHttpService().asyncPost(url, params, callback);
        }
    }

    @Override
    public void onAfterCheck() {
    }

    @Override
    public void processCheckResult(String result, final IUpdateProxy updateProxy) {
        try {
            updateProxy.parseJson(result, new com.xuexiang.xupdate.listener.IUpdateParseCallback() {
                @Override
                public void onParseResult(UpdateEntity updateEntity) {
                    if (updateEntity != null && updateEntity.isHasUpdate()) {
                        updateProxy.findNewVersion(updateEntity);
                    } else {
                        noNewVersion(null);
                    }
                }
            });
        } catch (Exception e) {
            noNewVersion(e);
        }
    }

    /**
     * Empty here, so a failed check or a reply with no new version ends silently; XUpdate's own
     * checker reports it as an update error.
     */
    @Override
    public void noNewVersion(Throwable throwable) {
    }
}
