/*
 * Holds typed references to the views of the dialog_live_mystery layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_live_mystery, filling in DataBindingUtil's default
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
 * Holds the six final view fields of dialog_live_mystery and the static inflate and bind entry
 * points for that layout. A subclass builds the binding by passing the views to the protected
 * constructor, which stores them after ViewDataBinding's own setup. Callers pick inflate when they
 * need a new view tree and bind when the tree already exists. The component-less overloads all
 * resolve the component through DataBindingUtil.getDefaultComponent() before reaching
 * inflateInternal or ViewDataBinding.bind.
 */
public abstract class DialogLiveMysteryBinding extends ViewDataBinding {

    /**
     * Typed as RelativeLayout, and the subclass's cast of its slot must agree with that type.
     */
    @NonNull
    public final android.widget.RelativeLayout btnAt;

    @NonNull
    public final android.widget.TextView btnManage;

    @NonNull
    public final android.widget.Button btnOther;

    @NonNull
    public final android.widget.TextView txtMysteryName;

    @NonNull
    public final android.widget.LinearLayout viewButtons;

    @NonNull
    public final android.widget.LinearLayout viewContent;

    /**
     * Parameters are in the same order as the fields. DialogLiveMysteryBindingImpl passes slots 1
     * to 6 in exactly this sequence.
     */
    protected DialogLiveMysteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout btnAt,
        android.widget.TextView btnManage,
        android.widget.Button btnOther,
        android.widget.TextView txtMysteryName,
        android.widget.LinearLayout viewButtons,
        android.widget.LinearLayout viewContent) {
        // Runs before the assignments, so ViewDataBinding has the root and component before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAt = btnAt;
        this.btnManage = btnManage;
        this.btnOther = btnOther;
        this.txtMysteryName = txtMysteryName;
        this.viewButtons = viewButtons;
        this.viewContent = viewContent;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the new tree is returned
     * unattached.
     */
    @NonNull
    public static DialogLiveMysteryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveMysteryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Names R.layout.dialog_live_mystery explicitly, so any LayoutInflater can be used without
        // knowing the layout id.
        return ViewDataBinding.<DialogLiveMysteryBinding>inflateInternal(inflater, R.layout.dialog_live_mystery, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLiveMysteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument form with the default component, so the result has no parent
        // and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveMysteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null parent and false attach, so the returned binding's root still has to be added
        // somewhere by the caller.
        return ViewDataBinding.<DialogLiveMysteryBinding>inflateInternal(inflater, R.layout.dialog_live_mystery, null, false, component);
    }

    /**
     * Use this when the view already exists, for instance from inflation outside data binding. It
     * returns the binding for that view.
     */
    public static DialogLiveMysteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveMysteryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_live_mystery. ViewDataBinding.bind
        // itself returns the base type.
        return (DialogLiveMysteryBinding)bind(component, view, R.layout.dialog_live_mystery);
    }
}
