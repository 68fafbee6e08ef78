// Stand-in for NIM's MsgDirectionEnum: sent by the current account (Out) or received (In).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
