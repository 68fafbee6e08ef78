/*
 * Checks that inflating item_family_member through its generated binding class goes through the
 * app's DataBinderMapper and yields the Impl subclass. It also checks that the binding is tied to
 * its root view, and that its view fields hold the views found under the linked ids.
 */
package com.quadabex.fellow

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quadabex.fellow.databinding.ItemFamilyMemberBinding
import com.quadabex.fellow.databinding.ItemFamilyMemberBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The plain Application takes the place of the app's own class, so none of the app's startup work
 * runs before this test.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DataBindingLayoutTest {

    @Test
    fun inflatesALayoutThroughTheAppMapperIntoItsImpl() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
        val binding = ItemFamilyMemberBinding.inflate(inflater)

        assertTrue(binding is ItemFamilyMemberBindingImpl)
        // getBinding on the root returns this same object only when inflate tagged the root with
        // its binding.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        // the linked R keeps the committed id, and the view is found under it
        assertEquals(0x7f0a00ae, R.id.badgeView)
        // The field's view carries the linked id, not just a view of the right type.
        assertEquals(R.id.badgeView, binding.badgeView.id)
        // findViewById under the root must return the very instance the binding holds, so field
        // and id point to one view.
        assertSame(binding.tvNickname, binding.root.findViewById(R.id.tv_nickname))
        assertSame(binding.tvWeekActive, binding.root.findViewById(R.id.tv_week_active))
        // the view the Impl finds by its binding_1 tag
        assertNotNull(binding.btnManage)
    }
}
