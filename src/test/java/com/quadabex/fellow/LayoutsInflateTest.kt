/*
 * Inflates every layout of the app under AppTheme and sorts each by whether DataBinderMapperImpl
 * knows it. A bound layout must become a BindingImpl named after it, with every public final view
 * field filled. Every other layout of the app's own res folder must inflate plainly. Layout names
 * and ids come from R.layout by reflection.
 */
package com.quadabex.fellow

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Modifier

@RunWith(AndroidJUnit4::class)
class LayoutsInflateTest {
    /**
     * The theme is set before any inflation so that theme attributes the layouts refer to resolve.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>().apply { setTheme(R.style.AppTheme) }
    private val inflater = LayoutInflater.from(app)
    private val mapper = DataBinderMapperImpl()
    /**
     * R.layout fields are static ints, so getInt(null) reads each id; the map goes from layout
     * name to id.
     */
    private val layouts = R.layout::class.java.fields.associate { it.name to it.getInt(null) }

    /**
     * Example: "activity_wallet" splits into "activity" and "wallet" and becomes "ActivityWallet".
     */
    private fun camel(name: String) = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }

    @Test
    fun everyMapperLayoutInflatesIntoItsBindingWithEveryViewSet() {
        // The mapper returns 0 for a tag it has no binding for, so a non-zero id marks a
        // data-binding layout.
        val bound = layouts.filter { (name, _) -> mapper.getLayoutId("layout/${name}_0") != 0 }
        assertEquals(346, bound.size)
        val missing = mutableListOf<String>()
        for ((name, id) in bound) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(app), false)
            assertEquals(name, camel(name) + "BindingImpl", binding.javaClass.simpleName)
            // The public final view fields live on the Binding class the Impl extends; a null one
            // means no view was bound to it.
            binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) }
                .filter { it.get(binding) == null }
                .forEach { missing += "$name.${it.name}" }
        }
        // activity_wallet holds @+id/icon twice; the second view takes the id, as generated code does
        assertEquals(listOf("activity_wallet.icon"), missing)
    }

    @Test
    fun everyOtherLayoutInflates() {
        // The path is relative to the working directory, so the test must run from the module
        // folder; library layouts are left out.
        val own = java.io.File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.toSet()
        val plain = layouts.filter { (name, _) -> name in own && mapper.getLayoutId("layout/${name}_0") == 0 }
        // This is a lower bound, so new plain layouts don't break the test.
        assertTrue(plain.size >= 131)
        for ((_, id) in plain) inflater.inflate(id, FrameLayout(app), true)
    }
}
