/*
 * Holds typed references to the views of the activity_group_edit layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_group_edit, filling in DataBindingUtil's default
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
 * Holds nine view references, including a RecyclerView grid, a progress bar and two LinearLayout
 * containers, set once by the protected constructor and reached through the static factories.
 */
public abstract class ActivityGroupEditBinding extends ViewDataBinding {

    /**
     * Both btnGuide and btnSave are TextView, so a swapped constructor argument would compile and
     * cast without error.
     */
    @NonNull
    public final android.widget.TextView btnGuide;

    @NonNull
    public final android.widget.TextView btnSave;

    /**
     * The EditText fields are declared as the concrete widget type so that callers can read and
     * edit text without a cast.
     */
    @NonNull
    public final android.widget.EditText etBio;

    @NonNull
    public final android.widget.EditText etName;

    /**
     * Declared fifth, although the concrete subclass reads it from slot 9; the field order and the
     * slot order differ for this one view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gridPhotos;

    /**
     * A LinearLayout, as is viewReviewStatus; they are told apart only by argument position.
     */
    @NonNull
    public final android.widget.LinearLayout layoutContent;

    /**
     * Declared as a ProgressBar widget; whether it is shown or hidden is left to the caller.
     */
    @NonNull
    public final android.widget.ProgressBar progress;

    @NonNull
    public final android.widget.TextView tvReviewStatus;

    @NonNull
    public final android.widget.LinearLayout viewReviewStatus;

    /**
     * _localFieldCount is the number of observed local fields, and the subclass passes 0; the nine
     * view arguments must follow the field order.
     */
    protected ActivityGroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnGuide,
        android.widget.TextView btnSave,
        android.widget.EditText etBio,
        android.widget.EditText etName,
        androidx.recyclerview.widget.RecyclerView gridPhotos,
        android.widget.LinearLayout layoutContent,
        android.widget.ProgressBar progress,
        android.widget.TextView tvReviewStatus,
        android.widget.LinearLayout viewReviewStatus) {
        // The parent constructor runs first, and each final field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGuide = btnGuide;
        this.btnSave = btnSave;
        this.etBio = etBio;
        this.etName = etName;
        this.gridPhotos = gridPhotos;
        this.layoutContent = layoutContent;
        this.progress = progress;
        this.tvReviewStatus = tvReviewStatus;
        this.viewReviewStatus = viewReviewStatus;
    }

    @NonNull
    public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_group_edit into root, attaching only when asked, and
        // returns the typed binding.
        return ViewDataBinding.<ActivityGroupEditBinding>inflateInternal(inflater, R.layout.activity_group_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root null and attachToRoot false produce a parentless root view without parent layout
        // params.
        return ViewDataBinding.<ActivityGroupEditBinding>inflateInternal(inflater, R.layout.activity_group_edit, null, false, component);
    }

    public static ActivityGroupEditBinding bind(@NonNull View view) {
        // The view has to be the root of an already inflated activity_group_edit layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned by ViewDataBinding.bind to this class.
        return (ActivityGroupEditBinding)bind(component, view, R.layout.activity_group_edit);
    }
}
