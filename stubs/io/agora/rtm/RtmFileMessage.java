// Stand-in for Agora RTM 1.x io.agora.rtm.RtmFileMessage: a file message (never sent by this stand-in).
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
    RtmFileMessage(String text) {
        super(text);
    }
}
