// Stand-in for NIM's ImageAttachment: an image file with its size in pixels.
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    public ImageAttachment(File file) {
        super(file);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * This stub gives the full image's own address, whereas NIM gives the address of a separately
     * scaled thumbnail.
     */
    public String getThumbUrl() {
        return getUrl();
    }

    public String getThumbPath() {
        return getPath();
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        super.write(json);
        json.put("w", width).put("h", height);
    }
}
