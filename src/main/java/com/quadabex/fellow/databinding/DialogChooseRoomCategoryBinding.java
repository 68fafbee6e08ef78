/*
 * Keeps direct references to the views of the room-category chooser dialog and offers static ways
 * to get a binding for that layout. inflate builds a new view tree and bind wraps one that already
 * exists. Both pick the concrete subclass from R.layout.dialog_choose_room_category and return
 * this abstract type, so callers reach the close button, text, grid and container through its
 * fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.SimpleGridView;

public abstract class DialogChooseRoomCategoryBinding extends ViewDataBinding {

    public final ImageButton btnClose;

    public final TextView txtOthers;

    public final SimpleGridView viewGrids;

    public final LinearLayout viewPairs;

    /**
     * Receives views the subclass has already found and stores each once. _localFieldCount is the
     * number of observed fields the subclass tracks and goes unchanged to ViewDataBinding.
     */
    protected DialogChooseRoomCategoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton btnClose, TextView txtOthers, SimpleGridView viewGrids,
            LinearLayout viewPairs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.txtOthers = txtOthers;
        this.viewGrids = viewGrids;
        this.viewPairs = viewPairs;
    }

    /**
     * Supplies the default binding component, so this gives the same result as the four-argument
     * overload called with that component.
     */
    public static DialogChooseRoomCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseRoomCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChooseRoomCategoryBinding>inflateInternal(inflater, R.layout.dialog_choose_room_category, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root view to a container itself.
     */
    public static DialogChooseRoomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseRoomCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogChooseRoomCategoryBinding>inflateInternal(inflater, R.layout.dialog_choose_room_category, null, false, component);
    }

    /**
     * Expects a view inflated from dialog_choose_room_category; the cast in the overload below
     * relies on that layout id selecting this binding class.
     */
    public static DialogChooseRoomCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseRoomCategoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogChooseRoomCategoryBinding)bind(component, view, R.layout.dialog_choose_room_category);
    }
}
