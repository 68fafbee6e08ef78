// Stand-in for NIM's VideoAttachment: a video file with its frame size and length in milliseconds.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoAttachment extends FileAttachment {
    private int width;
    private int height;
    private long duration;

    public VideoAttachment(File file, long duration, int width, int height) {
        super(file);
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }

    /** The first frame is not extracted here, so the thumbnail is the video's own address. */
    public String getThumbUrl() {
        return getUrl();
    }

    public String getThumbPath() {
        return getPath();
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        super.write(json);
        json.put("w", width).put("h", height).put("dur", duration);
    }
}
