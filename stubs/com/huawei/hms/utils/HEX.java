// Stand-in for Huawei HMS HEX (com.huawei.hms.utils): bytes to hexadecimal text.
package com.huawei.hms.utils;

public class HEX {
    public static String encodeHexString(byte[] data, boolean toLowerCase) {
        char[] digits = (toLowerCase ? "0123456789abcdef" : "0123456789ABCDEF").toCharArray();
        StringBuilder out = new StringBuilder(data.length * 2);
        for (byte b : data) {
            out.append(digits[(b >> 4) & 0x0F]).append(digits[b & 0x0F]);
        }
        return out.toString();
    }
}
