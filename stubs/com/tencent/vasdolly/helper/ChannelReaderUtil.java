// Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly.helper): builds here carry no channel, so there is none to read.
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return null;
    }
}
