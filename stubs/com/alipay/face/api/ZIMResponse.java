// Stand-in for Alipay face verification com.alipay.face.api.ZIMResponse: the result code of a verification.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
