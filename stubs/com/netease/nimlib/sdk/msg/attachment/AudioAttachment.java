// Stand-in for NIM's AudioAttachment: a voice clip and its length in milliseconds.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioAttachment extends FileAttachment {
    private long duration;

    public AudioAttachment(File file, long duration) {
        super(file);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        super.write(json);
        json.put("dur", duration);
    }
}
