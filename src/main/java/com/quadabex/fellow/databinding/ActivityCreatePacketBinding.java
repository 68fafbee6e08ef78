/*
 * Gives typed references to the views of the activity_create_packet layout, plus the usual inflate
 * and bind factories. The views include a MagicIndicator, three CreatePacketView panels and an
 * HtmlTextViewV2. Each factory hands R.layout.activity_create_packet to ViewDataBinding, which
 * picks the concrete subclass; the constructor only stores the views it receives. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.packet.CreatePacketView;
import com.quadabex.fellow.widget.htmltextview.HtmlTextViewV2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCreatePacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final CreatePacketView layoutCreateCoin;

  @NonNull
  public final CreatePacketView layoutCreateGift;

  @NonNull
  public final CreatePacketView layoutCreateMoney;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final HtmlTextViewV2 tvAgreement;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view to the parameter with the matching name.
   */
  protected ActivityCreatePacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnCreate, MagicIndicator indicator,
      CreatePacketView layoutCreateCoin, CreatePacketView layoutCreateGift,
      CreatePacketView layoutCreateMoney, FrameLayout layoutTitle, HtmlTextViewV2 tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.indicator = indicator;
    this.layoutCreateCoin = layoutCreateCoin;
    this.layoutCreateGift = layoutCreateGift;
    this.layoutCreateMoney = layoutCreateMoney;
    this.layoutTitle = layoutTitle;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static ActivityCreatePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePacketBinding>inflateInternal(inflater, R.layout.activity_create_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root has no parent layout parameters until the caller adds
    // it to a container.
    return ViewDataBinding.<ActivityCreatePacketBinding>inflateInternal(inflater, R.layout.activity_create_packet, null, false, component);
  }

  @NonNull
  public static ActivityCreatePacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_create_packet for the cast to yield this type.
    return (ActivityCreatePacketBinding)bind(component, view, R.layout.activity_create_packet);
  }
}
