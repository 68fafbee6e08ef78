// Stand-in for NIM's FileAttachment: a message's file, its local path and the address it is served from.
package com.netease.nimlib.sdk.msg.attachment;

import android.net.Uri;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class FileAttachment implements MsgAttachment {
    private String path;
    private String url;
    private String extension = "";

    /** A local file; in-process the file's own address stands in for the upload address. */
    public FileAttachment(File file) {
        path = file.getAbsolutePath();
        url = Uri.fromFile(file).toString();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        extension = dot >= 0 ? name.substring(dot + 1) : "";
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public String getExtension() {
        return extension;
    }

    protected void write(JSONObject json) throws JSONException {
        json.put("path", path).put("url", url).put("ext", extension);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            write(json);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
