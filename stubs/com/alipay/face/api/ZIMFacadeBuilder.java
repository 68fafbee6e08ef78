// Stand-in for Alipay face verification com.alipay.face.api.ZIMFacadeBuilder: creates a ZIMFacade.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
