/*
 * Wraps the deleted Post object in a single mutable field.
 */
package com.quadabex.fellow

import com.quadabex.fellow.model.Post

class OnPostDeleted (var post : Post)
