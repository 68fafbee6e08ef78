/*
 * Maps a grid index to a key by applying the key function to items[index].
 */
package com.quadabex.fellow.ui.live.beanstalk

/**
 * 通用key.
 */
class LazyItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
