// Stand-in for Agora RTM 1.x io.agora.rtm.RtmImageMessage: an image message (never sent by this stand-in).
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
    RtmImageMessage(String text) {
        super(text);
    }
}
