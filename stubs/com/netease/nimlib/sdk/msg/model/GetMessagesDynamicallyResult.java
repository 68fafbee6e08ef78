// Stand-in for NIM's GetMessagesDynamicallyResult: a page of history, newest first.
package com.netease.nimlib.sdk.msg.model;

import java.util.List;

public class GetMessagesDynamicallyResult {
    private final List<IMMessage> messages;

    public GetMessagesDynamicallyResult(List<IMMessage> messages) {
        this.messages = messages;
    }

    public List<IMMessage> getMessages() {
        return messages;
    }
}
