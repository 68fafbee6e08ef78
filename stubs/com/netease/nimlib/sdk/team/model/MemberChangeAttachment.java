// Stand-in for NIM's MemberChangeAttachment: a team notification naming the accounts it concerns.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MemberChangeAttachment implements MsgAttachment {
    private final ArrayList<String> targets;
    private final String attach;

    /** attach is the team notification's own text, carried in attachStr as data.attach. */
    public MemberChangeAttachment(List<String> targets, String attach) {
        this.targets = targets == null ? new ArrayList<>() : new ArrayList<>(targets);
        this.attach = attach;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject()
                    .put("data", new JSONObject().put("attach", attach).put("ids", new JSONArray(targets)))
                    .toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
