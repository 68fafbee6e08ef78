// Stand-in for WMRouter's UriCallback: a handler either passes the request on or completes it with a code.
package com.sankuai.waimai.router.core;

public interface UriCallback extends UriResult {
    void onNext();

    void onComplete(int resultCode);
}
