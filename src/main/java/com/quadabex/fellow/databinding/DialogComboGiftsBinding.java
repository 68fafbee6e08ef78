/*
 * Exposes the views of the combo gift dialog as public final fields and provides static inflate
 * and bind entry points for it. The fields cover a row of tab labels, five GiftsView panels, a
 * coin and recharge row, a gift-count row and the send controls. Callers use them after inflation
 * instead of looking views up by id. Every factory ends in inflateInternal or bind with
 * R.layout.dialog_combo_gifts, so that layout id decides which concrete subclass is built.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.views.GiftsView;

public abstract class DialogComboGiftsBinding extends ViewDataBinding {

    public final TextView btnActivity;

    public final TextView btnBox;

    /**
     * The only ImageButton in this binding; the other tab controls are TextViews.
     */
    public final ImageButton btnBoxTips;

    public final TextView btnCommon;

    public final TextView btnPackage;

    public final TextView btnPrivilege;

    public final TextView btnRecharge;

    /**
     * A LinearLayout container, unlike sendButton below, which is an actual Button.
     */
    public final LinearLayout btnSend;

    public final Button sendButton;

    public final TextView txtCoins;

    public final TextView txtGiftCount;

    /**
     * Typed as plain View, so only generic View calls such as setVisibility are available on it
     * without a cast; the same applies to unreadPackage.
     */
    public final View unreadBox;

    public final View unreadPackage;

    /**
     * Tab holders are FrameLayouts (this one and viewTabBox), each separate from the TextView
     * label it goes with.
     */
    public final FrameLayout viewActivityTab;

    public final LinearLayout viewCharge;

    public final LinearLayout viewGiftCount;

    /**
     * The five GiftsView fields share one type and differ only by the layout id each was found
     * under.
     */
    public final GiftsView viewGifts;

    public final GiftsView viewGiftsActivity;

    public final GiftsView viewGiftsBox;

    public final GiftsView viewGiftsPackage;

    public final GiftsView viewGiftsPrivilege;

    public final FrameLayout viewTabBox;

    /**
     * Receives all 22 views in alphabetical parameter order and assigns each to the field of the
     * same name. The concrete subclass must pass them in exactly this order, since several
     * neighbouring parameters share a type and a swap would still compile.
     */
    protected DialogComboGiftsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnActivity, TextView btnBox, ImageButton btnBoxTips,
            TextView btnCommon, TextView btnPackage, TextView btnPrivilege, TextView btnRecharge,
            LinearLayout btnSend, Button sendButton, TextView txtCoins, TextView txtGiftCount,
            View unreadBox, View unreadPackage, FrameLayout viewActivityTab,
            LinearLayout viewCharge, LinearLayout viewGiftCount, GiftsView viewGifts,
            GiftsView viewGiftsActivity, GiftsView viewGiftsBox, GiftsView viewGiftsPackage,
            GiftsView viewGiftsPrivilege, FrameLayout viewTabBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivity = btnActivity;
        this.btnBox = btnBox;
        this.btnBoxTips = btnBoxTips;
        this.btnCommon = btnCommon;
        this.btnPackage = btnPackage;
        this.btnPrivilege = btnPrivilege;
        this.btnRecharge = btnRecharge;
        this.btnSend = btnSend;
        this.sendButton = sendButton;
        this.txtCoins = txtCoins;
        this.txtGiftCount = txtGiftCount;
        this.unreadBox = unreadBox;
        this.unreadPackage = unreadPackage;
        this.viewActivityTab = viewActivityTab;
        this.viewCharge = viewCharge;
        this.viewGiftCount = viewGiftCount;
        this.viewGifts = viewGifts;
        this.viewGiftsActivity = viewGiftsActivity;
        this.viewGiftsBox = viewGiftsBox;
        this.viewGiftsPackage = viewGiftsPackage;
        this.viewGiftsPrivilege = viewGiftsPrivilege;
        this.viewTabBox = viewTabBox;
    }

    /**
     * Uses the default component and then delegates to the overload that takes an explicit
     * component.
     */
    public static DialogComboGiftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogComboGiftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogComboGiftsBinding>inflateInternal(inflater, R.layout.dialog_combo_gifts, root, attachToRoot, component);
    }

    /**
     * Builds the tree detached with a null parent, so the caller must add getRoot() to the dialog
     * itself.
     */
    public static DialogComboGiftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogComboGiftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogComboGiftsBinding>inflateInternal(inflater, R.layout.dialog_combo_gifts, null, false, component);
    }

    /**
     * The view passed in must be the root of a dialog_combo_gifts tree, because the overload below
     * casts its result to this type.
     */
    public static DialogComboGiftsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogComboGiftsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogComboGiftsBinding)bind(component, view, R.layout.dialog_combo_gifts);
    }
}
