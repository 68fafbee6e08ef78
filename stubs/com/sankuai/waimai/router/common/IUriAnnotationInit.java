// Stand-in for WMRouter's IUriAnnotationInit: fills a UriAnnotationHandler with scheme/host/path routes.
package com.sankuai.waimai.router.common;

public interface IUriAnnotationInit {
    void init(UriAnnotationHandler handler);
}
