/*
 * Offers typed references to the views of the activity_create_service layout. These are a title
 * input with its counter and container, description and price inputs, a list, a switch, a create
 * button, two labels and the included title bar. The static factories all resolve to
 * ViewDataBinding calls that use the activity_create_service resource id. The subclass then hands
 * the mapped views to the constructor, which assigns them once.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;

public abstract class ActivityCreateServiceBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCreate;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat switchTakeStatus;

    @NonNull
    public final LayoutTitleBindingBinding titleBar;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView tvChannel;

    @NonNull
    public final TextView tvDemo;

    @NonNull
    public final TextView tvTitleCount;

    /**
     * Three parameters are EditText and three are TextView, so the compiler cannot catch a
     * subclass that passes two of them in swapped order; keep the order exactly as declared.
     */
    protected ActivityCreateServiceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnCreate, EditText etDesc, EditText etPrice,
            EditText etTitle, RecyclerView recyclerView, SwitchCompat switchTakeStatus,
            LayoutTitleBindingBinding titleBar, LinearLayout titleLayout, TextView tvChannel,
            TextView tvDemo, TextView tvTitleCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.etDesc = etDesc;
        this.etPrice = etPrice;
        this.etTitle = etTitle;
        this.recyclerView = recyclerView;
        this.switchTakeStatus = switchTakeStatus;
        this.titleBar = titleBar;
        this.titleLayout = titleLayout;
        this.tvChannel = tvChannel;
        this.tvDemo = tvDemo;
        this.tvTitleCount = tvTitleCount;
    }

    @NonNull
    public static ActivityCreateServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object; inflateInternal receives it unchanged along with the
        // layout id.
        return ViewDataBinding.<ActivityCreateServiceBinding>inflateInternal(inflater, R.layout.activity_create_service, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Leaves the root without a parent, so any layout params come only from the layout's own
        // root attributes.
        return ViewDataBinding.<ActivityCreateServiceBinding>inflateInternal(inflater, R.layout.activity_create_service, null, false, component);
    }

    public static ActivityCreateServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from activity_create_service can be bound here; the cast relies on
        // that.
        return (ActivityCreateServiceBinding)bind(component, view, R.layout.activity_create_service);
    }
}
