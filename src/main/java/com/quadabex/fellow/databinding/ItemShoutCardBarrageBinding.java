/*
 * Holds typed references to the views of the item_shout_card_barrage layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_shout_card_barrage, filling in DataBindingUtil's default
 * component when the caller gives none.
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

/**
 * Abstract: a concrete subclass such as ItemShoutCardBarrageBindingImpl supplies the binding
 * logic, while callers hold this type and reach the views through its final fields.
 */
public abstract class ItemShoutCardBarrageBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass found under R.id.txtContent; being
     * final, it keeps pointing at that same HtmlTextView for the life of the binding.
     */
    @NonNull
    public final com.quadabex.fellow.widget.htmltextview.HtmlTextView txtContent;

    @NonNull
    public final android.widget.TextView txtLevel;

    /**
     * _localFieldCount is the number of observable fields the base class tracks;
     * ItemShoutCardBarrageBindingImpl passes 0 because its layout binds no data.
     */
    protected ItemShoutCardBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quadabex.fellow.widget.htmltextview.HtmlTextView txtContent,
        android.widget.TextView txtLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtContent = txtContent;
        this.txtLevel = txtLevel;
    }

    @NonNull
    public static ItemShoutCardBarrageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoutCardBarrageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; with attachToRoot false,
        // root only lends layout parameters and the new view is not added to it.
        return ViewDataBinding.<ItemShoutCardBarrageBinding>inflateInternal(inflater, R.layout.item_shout_card_barrage, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShoutCardBarrageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoutCardBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShoutCardBarrageBinding>inflateInternal(inflater, R.layout.item_shout_card_barrage, null, false, component);
    }

    public static ItemShoutCardBarrageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShoutCardBarrageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class bind returns a general ViewDataBinding, so the cast narrows it; the view
        // passed in should be the root of an item_shout_card_barrage inflation.
        return (ItemShoutCardBarrageBinding)bind(component, view, R.layout.item_shout_card_barrage);
    }
}
