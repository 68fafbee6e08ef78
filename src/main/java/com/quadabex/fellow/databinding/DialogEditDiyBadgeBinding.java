/*
 * Holds the views of the edit-badge dialog and provides static inflate and bind entry points for
 * R.layout.dialog_edit_diy_badge. The concrete subclass finds the views and passes them in once
 * through the constructor. After that, callers read the text field, image, title and the three
 * text-style action controls directly from these fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogEditDiyBadgeBinding extends ViewDataBinding {

    /**
     * The three actions btnCancel, btnOK and btnRestore are TextViews, not Buttons, so Button-only
     * API is not available on them.
     */
    public final TextView btnCancel;

    public final TextView btnOK;

    public final TextView btnRestore;

    public final ImageView img;

    public final TextView tvTitle;

    /**
     * The only editable view in this binding.
     */
    public final EditText txtEditView;

    /**
     * Stores six views passed in alphabetical order. btnCancel, btnOK, btnRestore and tvTitle are
     * all TextViews, so the order is what keeps each field tied to the right view.
     */
    protected DialogEditDiyBadgeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnCancel, TextView btnOK, TextView btnRestore,
            ImageView img, TextView tvTitle, EditText txtEditView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.btnRestore = btnRestore;
        this.img = img;
        this.tvTitle = tvTitle;
        this.txtEditView = txtEditView;
    }

    /**
     * Uses the default binding component and delegates to the explicit-component overload.
     */
    public static DialogEditDiyBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditDiyBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogEditDiyBadgeBinding>inflateInternal(inflater, R.layout.dialog_edit_diy_badge, root, attachToRoot, component);
    }

    /**
     * Inflates detached with a null parent; the caller places the root view.
     */
    public static DialogEditDiyBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditDiyBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogEditDiyBadgeBinding>inflateInternal(inflater, R.layout.dialog_edit_diy_badge, null, false, component);
    }

    /**
     * The view must come from dialog_edit_diy_badge, because the overload below casts the result
     * to this type.
     */
    public static DialogEditDiyBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditDiyBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogEditDiyBadgeBinding)bind(component, view, R.layout.dialog_edit_diy_badge);
    }
}
