// Stand-in for the QQ open SDK com.tencent.tauth.Tencent: records the privacy consent flag; QQ sign-in itself is never reached here.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

}
