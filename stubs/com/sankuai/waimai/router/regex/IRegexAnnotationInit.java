// Stand-in for WMRouter's IRegexAnnotationInit: fills a RegexAnnotationHandler with pattern routes.
package com.sankuai.waimai.router.regex;

public interface IRegexAnnotationInit {
    void init(RegexAnnotationHandler handler);
}
