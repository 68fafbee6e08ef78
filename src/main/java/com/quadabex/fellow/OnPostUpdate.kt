/*
 * Wraps a changed Post; isTopUpdate is true when its top status changed.
 */
package com.quadabex.fellow

import com.quadabex.fellow.model.Post

class OnPostUpdate (var post : Post, var isTopUpdate: Boolean = false)
