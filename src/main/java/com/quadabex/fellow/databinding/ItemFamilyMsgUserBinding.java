/*
 * Holds typed references to the twelve views of the item_family_msg_user layout, covering the
 * avatar, nickname, time, family images, user tags, a text bubble with HtmlTextView content, an
 * image view and an audio bubble with play icon and duration. Static inflate overloads create the
 * layout through ViewDataBinding's inflateInternal, and bind wraps an inflated view; both cast the
 * result to this type. The overloads without a component fill in DataBindingUtil's default one.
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

public abstract class ItemFamilyMsgUserBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAudioPlay;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;

    @NonNull
    public final android.widget.ImageView imgFamilyLevel;

    @NonNull
    public final android.widget.ImageView imgFamilyRole;

    @NonNull
    public final com.quadabex.fellow.widget.CoverThumbImageView imgMsgImage;

    @NonNull
    public final android.widget.TextView txtAudioDuration;

    @NonNull
    public final com.quadabex.fellow.widget.htmltextview.HtmlTextView txtMsgContent;

    @NonNull
    public final android.widget.TextView txtNickname;

    @NonNull
    public final android.widget.TextView txtTime;

    /**
     * viewAudioBubble and viewTextBubble are both LinearLayouts, so swapping the two arguments
     * compiles but puts each view in the other's field.
     */
    @NonNull
    public final android.widget.LinearLayout viewAudioBubble;

    @NonNull
    public final android.widget.LinearLayout viewTextBubble;

    @NonNull
    public final com.quadabex.fellow.widget.UserTagsView viewUserTags;

    /**
     * Twelve views are assigned once, in field-name order rather than layout order; a concrete
     * binding must pass its array slots in this exact sequence, because several parameters share a
     * type and a misordering would not fail to compile.
     */
    protected ItemFamilyMsgUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView imgAudioPlay,
        com.makeramen.roundedimageview.RoundedImageView imgAvatar,
        android.widget.ImageView imgFamilyLevel, android.widget.ImageView imgFamilyRole,
        com.quadabex.fellow.widget.CoverThumbImageView imgMsgImage,
        android.widget.TextView txtAudioDuration,
        com.quadabex.fellow.widget.htmltextview.HtmlTextView txtMsgContent,
        android.widget.TextView txtNickname, android.widget.TextView txtTime,
        android.widget.LinearLayout viewAudioBubble, android.widget.LinearLayout viewTextBubble,
        com.quadabex.fellow.widget.UserTagsView viewUserTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAudioPlay = imgAudioPlay;
        this.imgAvatar = imgAvatar;
        this.imgFamilyLevel = imgFamilyLevel;
        this.imgFamilyRole = imgFamilyRole;
        this.imgMsgImage = imgMsgImage;
        this.txtAudioDuration = txtAudioDuration;
        this.txtMsgContent = txtMsgContent;
        this.txtNickname = txtNickname;
        this.txtTime = txtTime;
        this.viewAudioBubble = viewAudioBubble;
        this.viewTextBubble = viewTextBubble;
        this.viewUserTags = viewUserTags;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller attaches
     * the returned root itself.
     */
    public static ItemFamilyMsgUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyMsgUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyMsgUserBinding>inflateInternal(inflater, R.layout.item_family_msg_user, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the root view gets no parent-derived layout
     * parameters until added.
     */
    public static ItemFamilyMsgUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyMsgUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyMsgUserBinding>inflateInternal(inflater, R.layout.item_family_msg_user, null, false, component);
    }

    /**
     * The view must be the root of item_family_msg_user, since that layout id is what bind
     * receives.
     */
    public static ItemFamilyMsgUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyMsgUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFamilyMsgUserBinding)bind(component, view, R.layout.item_family_msg_user);
    }
}
