// Stand-in for WMRouter's UriCallback: a handler either passes the request on or completes it with a code.
package com.sankuai.waimai.router.core;

public interface UriCallback {
    int CODE_SUCCESS = UriResult.CODE_SUCCESS;

    void onNext();

    void onComplete(int resultCode);
}
