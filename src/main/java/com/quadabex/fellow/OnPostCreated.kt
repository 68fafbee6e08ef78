/*
 * Wraps the newly created Post object in a single mutable field.
 */
package com.quadabex.fellow

import com.quadabex.fellow.model.Post

class OnPostCreated (var post : Post)
