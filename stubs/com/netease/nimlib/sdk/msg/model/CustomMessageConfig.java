// Stand-in for NIM's CustomMessageConfig: per-message switches (whether it counts as unread).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enableUnreadCount = true;
}
