// Stand-in for NIM's DeleteTypeEnum: where a conversation is deleted.
package com.netease.nimlib.sdk.msg.constant;

public enum DeleteTypeEnum {
    LOCAL_AND_REMOTE
}
