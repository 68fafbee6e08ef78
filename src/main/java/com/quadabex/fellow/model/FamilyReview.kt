/*
 * Links a user and an owner to one image with its width and height; is_like and like_count are var
 * so they can change after creation.
 */
package com.quadabex.fellow.model

data class FamilyReview(val id: String,
                        val user:User,
                        val owner:User,
                        val img:String,
                        var is_like: Boolean,
                        val img_width: Int,
                        val img_height:Int,
                        var like_count:Int) {

}
