/*
 * Singleton that returns null for any item, so mission items share no content type.
 */
package com.quadabex.fellow.ui.live.beanstalk

/** Default content-type lambda `{ null }` for mission `items`. */
internal object NullItemLambda : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
