// Stand-in for XUpdate's DefaultUpdatePrompter: a plain dialog naming the new version and what it brings.
package com.xuexiang.xupdate.proxy.impl;

import android.app.AlertDialog;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

public class DefaultUpdatePrompter implements IUpdatePrompter {
    @Override
    public void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity) {
        // Ignores promptEntity, and OK only closes the dialog, whereas XUpdate's own prompt can
        // start the download.
        new AlertDialog.Builder(updateProxy.getContext())
                .setTitle(updateEntity.getVersionName())
                .setMessage(updateEntity.getUpdateContent())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
