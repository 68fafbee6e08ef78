/*
 * Holds typed references to the views of the item_family_msg_system layout: a time label, a
 * FrameLayout bubble and an HtmlTextView for the content. Static inflate overloads create the
 * layout through ViewDataBinding's inflateInternal, and bind wraps an already inflated view; each
 * casts its result to this type. Callers without a component get DataBindingUtil's default one.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ItemFamilyMsgSystemBinding extends ViewDataBinding {

    @NonNull
    public final com.quadabex.fellow.widget.htmltextview.HtmlTextView txtContent;

    @NonNull
    public final android.widget.TextView txtTime;

    @NonNull
    public final android.widget.FrameLayout viewBubble;

    /**
     * Stores the three views once, in field-name order; the concrete binding passes its array
     * slots in this order.
     */
    protected ItemFamilyMsgSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quadabex.fellow.widget.htmltextview.HtmlTextView txtContent,
        android.widget.TextView txtTime, android.widget.FrameLayout viewBubble) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtContent = txtContent;
        this.txtTime = txtTime;
        this.viewBubble = viewBubble;
    }

    /**
     * With attachToRoot false the parent only shapes layout parameters, and the caller is
     * responsible for adding the returned root.
     */
    public static ItemFamilyMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyMsgSystemBinding>inflateInternal(inflater, R.layout.item_family_msg_system, root, attachToRoot, component);
    }

    /**
     * Uses no parent and attachToRoot false, leaving the root without parent-derived layout
     * parameters.
     */
    public static ItemFamilyMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyMsgSystemBinding>inflateInternal(inflater, R.layout.item_family_msg_system, null, false, component);
    }

    /**
     * The view has to be the root of item_family_msg_system, as that layout id is passed to bind.
     */
    public static ItemFamilyMsgSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyMsgSystemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFamilyMsgSystemBinding)bind(component, view, R.layout.item_family_msg_system);
    }
}
