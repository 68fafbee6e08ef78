/*
 * Provides an indication whose node draws only the content, so interactive elements show no press,
 * hover or focus effect.
 */
package com.quadabex.fellow.compose

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode

@Suppress("unused", "unused")
object NoIndication : IndicationNodeFactory {

    /**
     * Each call returns a fresh node and ignores the interaction source.
     */
    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return NoIndicationInstance()
    }

    /**
     * The constant hash and identity equality make every reference to this singleton compare
     * equal.
     */
    override fun hashCode(): Int = -1

    override fun equals(other: Any?) = other === this

    private class NoIndicationInstance : Modifier.Node(), DrawModifierNode {
        override fun ContentDrawScope.draw() {
            drawContent()
        }
    }
}
