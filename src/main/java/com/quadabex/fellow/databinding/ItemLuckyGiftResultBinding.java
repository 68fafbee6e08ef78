/*
 * Gives typed access to the six views of the lucky-gift result item: the LinearLayout container,
 * the gift image, three text fields and the RelativeLayout bubble. Callers either inflate
 * R.layout.item_lucky_gift_result, optionally into a parent, or bind an existing view of that
 * layout. The component-free overloads fetch DataBindingUtil's default component and pass it on. A
 * subclass hands the located views to the protected constructor, which stores them in the final
 * fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ItemLuckyGiftResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView txtGiftCoins;

  @NonNull
  public final TextView txtGiftName;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final RelativeLayout viewBubble;

  protected ItemLuckyGiftResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imgGift, TextView txtGiftCoins, TextView txtGiftName,
      TextView txtType, RelativeLayout viewBubble) {
    // The base constructor runs first with the component, the root and the count of observed local
    // fields; only then are the views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgGift = imgGift;
    this.txtGiftCoins = txtGiftCoins;
    this.txtGiftName = txtGiftName;
    this.txtType = txtType;
    this.viewBubble = viewBubble;
  }

  @NonNull
  public static ItemLuckyGiftResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload with the default component; root may be null, in
    // which case no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuckyGiftResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLuckyGiftResultBinding>inflateInternal(inflater, R.layout.item_lucky_gift_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLuckyGiftResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuckyGiftResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLuckyGiftResultBinding>inflateInternal(inflater, R.layout.item_lucky_gift_result, null, false, component);
  }

  public static ItemLuckyGiftResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLuckyGiftResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view cast to this type, so view must come from
    // item_lucky_gift_result.
    return (ItemLuckyGiftResultBinding)bind(component, view, R.layout.item_lucky_gift_result);
  }
}
