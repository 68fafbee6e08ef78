// Stand-in for Agora RTM 1.x io.agora.rtm.RtmMessage: a text message sent to a channel or a peer.
package io.agora.rtm;

public class RtmMessage {
    private String text;

    RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
