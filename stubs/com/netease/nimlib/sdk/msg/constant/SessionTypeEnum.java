// Stand-in for NIM's SessionTypeEnum: a one-to-one chat or a team (group) chat.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P, Team
}
