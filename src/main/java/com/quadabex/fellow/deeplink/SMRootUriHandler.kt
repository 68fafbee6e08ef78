/*
 * Sets up the root deep-link router as a chain of three child handlers, for annotation-mapped
 * paths, regex-mapped paths and a generic start handler, each tried in priority order. The first
 * two get their tables in lazyInit from the generated RouterInit classes, so they are kept as
 * fields to hand the same instances to both steps.
 */
package com.quadabex.fellow.deeplink

import android.content.Context

import com.sankuai.waimai.router.common.StartUriHandler
import com.sankuai.waimai.router.common.UriAnnotationHandler
import com.sankuai.waimai.router.core.RootUriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.regex.RegexAnnotationHandler

/**
 * 类似filter链条, 会先给子Handler进行顺序处理.
 */
class SMRootUriHandler(context: Context) : RootUriHandler(context) {

  private val mUriAnnotationHandler = UriAnnotationHandler("", "")
  private val mRegexAnnotationHandler = RegexAnnotationHandler()

  init {
    // Priority 200 beats 100, so an annotated path is matched before any regex, and -100 leaves
    // StartUriHandler as the last fallback.
    addChildHandler(mUriAnnotationHandler, 200)
    addChildHandler(mRegexAnnotationHandler, 100)
    addChildHandler(StartUriHandler(), -100)
  }

  /**
   * The annotation and regex handlers hold no routes until this has run.
   */
  override fun lazyInit() {
    // 下面用于初始化APT生产的映射关系类
    RouterInit.UriAnnotationInit().init(mUriAnnotationHandler)
    RouterInit.RegexAnnotationInit().init(mRegexAnnotationHandler)
  }

  override fun shouldHandle(request: UriRequest): Boolean {
    return super.shouldHandle(request)
  }

  override fun startUri(request: UriRequest) {
    super.startUri(request)
  }

}
