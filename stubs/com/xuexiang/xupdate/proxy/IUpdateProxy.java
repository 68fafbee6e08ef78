// Stand-in for XUpdate's IUpdateProxy: one running update check, as its checker and prompter see it.
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateProxy {
    Context getContext();

    IUpdateHttpService getIUpdateHttpService();

    void parseJson(String json, com.xuexiang.xupdate.listener.IUpdateParseCallback callback) throws Exception;

    void findNewVersion(UpdateEntity updateEntity);
}
