/*
 * Nests immutable values: a level and current count, Warriors groups of users with counts, Config
 * entries combining a coin amount, Task and Gain, a start/stop Date and rule text.
 */
package com.quadabex.fellow.model

data class BeanstalkData(
    val level: Int,
    val user_list: List<Warriors>,
    val current_count: Int,
    val config: List<Config>,
    val date: Date,
    val rule: String
) {

    data class Warriors(
        val users: List<User>,
        val count: Int
    )

    data class Config(
        val upgrade_give_coin_count: Int,
        val task: Task,
        val stop_give: Gain
    )

    /**
     * Start and stop stay raw strings; nothing here parses them.
     */
    data class Date(
        val start: String,
        val stop: String
    )

    data class Gain(
        val coin_count: Int,
        val level_range: List<Int>
    )

    data class Task(
            val gift: Gift,
            val count: Int,
            val prefix: String
    )

}
