// Stand-in for NIM's MsgTypeEnum: what a message carries (undef is the empty anchor message).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, notification, tip
}
