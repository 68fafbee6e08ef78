/*
 * Maps a list index, passed as any Number, to the key of the item at that index.
 */
package com.quadabex.fellow.ui.live.jones

class ComboKeyMapper(
    private val key: (Any?)->Any,
    private val items: List<Any?>
):(Any?)->Any{
    override fun invoke(index: Any?)= invoke((index as Number).toInt())
    operator fun invoke(index: Int) = key(items[index])
}
