/*
 * Declares the chat screen's view holder: one public final field for each id-bearing view in
 * R.layout.activity_chat, set once by the protected constructor that a concrete subclass calls
 * after finding the views. Callers get an instance only through the static factories. The inflate
 * overloads build a new view tree from the layout, and bind wraps a tree that already exists. Each
 * convenience overload supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload that takes the component as Object; only those overloads call the ViewDataBinding
 * helpers.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.views.BigGiftsHUDView;
import com.quadabex.fellow.ui.live.views.GiftHUDView;
import com.quadabex.fellow.ui.live.views.VAPEffectView;
import com.quadabex.fellow.widget.EmojiView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Field types follow the layout, not the names: btnSend and btnTitleRight are TextViews,
   * titleBar and footer are LinearLayouts, and speakerLayout is a CardView.
   */
  @NonNull
  public final BigGiftsHUDView bigGiftsView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final ImageView btnGroupRank;

  @NonNull
  public final ImageView btnPacket;

  @NonNull
  public final ImageView btnPickImage;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView btnSendGift;

  @NonNull
  public final TextView btnTitleRight;

  @NonNull
  public final LinearLayout chatTopSlot;

  @NonNull
  public final CheckBox checkEmoji;

  @NonNull
  public final EmojiView emojiView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout feedbackLayout;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView iconMute;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivRecorderLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout recorderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CardView speakerLayout;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final TextView tvSpeak;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VAPEffectView vapView;

  @NonNull
  public final GiftHUDView viewGiftHUD;

  /**
   * Parameters follow alphabetical field order, not layout order, and a subclass must cast each
   * found view to the type in the same position. A mismatched type fails with ClassCastException.
   * Two views of the same type swapped by mistake would compile and silently mislabel the fields.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigGiftsHUDView bigGiftsView, ImageView btnBack, Button btnFeedback, ImageView btnGroupRank,
      ImageView btnPacket, ImageView btnPickImage, TextView btnSend, ImageView btnSendGift,
      TextView btnTitleRight, LinearLayout chatTopSlot, CheckBox checkEmoji, EmojiView emojiView,
      EditText etContent, FrameLayout feedbackLayout, LinearLayout footer, ImageView iconMute,
      ImageView ivAudio, ImageView ivRecorderLogo, ProgressBar progressBar,
      FrameLayout recorderView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      CardView speakerLayout, SVGAImageView svgaView, LinearLayout titleBar, TextView tvNumber,
      TextView tvRecordTip, TextView tvSpeak, TextView tvTitle, VAPEffectView vapView,
      GiftHUDView viewGiftHUD) {
    // _localFieldCount sizes the base class's table of observed fields. ActivityChatBindingImpl
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigGiftsView = bigGiftsView;
    this.btnBack = btnBack;
    this.btnFeedback = btnFeedback;
    this.btnGroupRank = btnGroupRank;
    this.btnPacket = btnPacket;
    this.btnPickImage = btnPickImage;
    this.btnSend = btnSend;
    this.btnSendGift = btnSendGift;
    this.btnTitleRight = btnTitleRight;
    this.chatTopSlot = chatTopSlot;
    this.checkEmoji = checkEmoji;
    this.emojiView = emojiView;
    this.etContent = etContent;
    this.feedbackLayout = feedbackLayout;
    this.footer = footer;
    this.iconMute = iconMute;
    this.ivAudio = ivAudio;
    this.ivRecorderLogo = ivRecorderLogo;
    this.progressBar = progressBar;
    this.recorderView = recorderView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.speakerLayout = speakerLayout;
    this.svgaView = svgaView;
    this.titleBar = titleBar;
    this.tvNumber = tvNumber;
    this.tvRecordTip = tvRecordTip;
    this.tvSpeak = tvSpeak;
    this.tvTitle = tvTitle;
    this.vapView = vapView;
    this.viewGiftHUD = viewGiftHUD;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root, if given,
    // only supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_chat and binds it in one step. A non-null component that is not a
    // DataBindingComponent makes the library throw IllegalArgumentException here.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view gets no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    // view should be the root of a tree already inflated from R.layout.activity_chat. If a binding
    // is already attached to that view, the library returns it rather than creating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library returns for this layout id.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
