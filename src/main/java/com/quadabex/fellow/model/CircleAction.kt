/*
 * Pairs each circle action constant with its snake_case string value.
 */
package com.quadabex.fellow.model

enum class CircleAction(var value: String) {
    createReview("create_review"),
    review("review"),
    createReject("create_reject"),
    reject("reject"),
    applied("applied");
}
