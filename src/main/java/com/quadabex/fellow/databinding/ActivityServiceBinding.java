/*
 * Holds typed references to the 27 views of the service detail layout that have ids. They span the
 * top bar, the user header, an image pager with its page indicator, status and price texts, a
 * list, and the bottom buttons. A subclass finds the views and hands them to the protected
 * constructor, which stores each in its final field. Callers get an instance through inflate,
 * which builds the tree from R.layout.activity_service, or through bind, which wraps an existing
 * tree. Each short entry point forwards to a deprecated overload using DataBindingUtil's default
 * component.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;
import com.quadabex.fellow.R;

public abstract class ActivityServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnLeft;

  /**
   * btnMore and btnShare are ImageButtons, while btnEdit, btnLeft and btnRight are plain Buttons.
   */
  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * Typed as a LinearLayout, not an ImageView, so image-view methods are not available through
   * this field.
   */
  @NonNull
  public final LinearLayout imgStar;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout layoutName;

  /**
   * A PageIndicatorView from the com.rd package, held beside viewPager. Nothing in this class
   * connects the two.
   */
  @NonNull
  public final PageIndicatorView pageIndicator;

  /**
   * A FrameLayout, and the only field here besides topBar with that type.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtOrderCount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStar;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserActive;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewUser;

  /**
   * Parameters follow the alphabetical field order, and subclasses must pass views in exactly that
   * order. Ten of them are TextViews and three are Buttons, so a swapped argument still compiles
   * but puts the wrong view in a field.
   */
  protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnEdit, Button btnLeft, ImageButton btnMore, Button btnRight,
      ImageButton btnShare, RoundedImageView imgAvatar, LinearLayout imgStar, ImageView imgVip,
      LinearLayout layoutName, PageIndicatorView pageIndicator, FrameLayout progressLayout,
      RecyclerView recyclerView, FrameLayout topBar, TextView tvTitle, TextView txtCommentCount,
      TextView txtDesc, TextView txtOrderCount, TextView txtPrice, TextView txtStar,
      TextView txtStatus, TextView txtTitle, TextView txtUserActive, TextView txtUserName,
      LinearLayout viewBottom, ViewPager viewPager, RelativeLayout viewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnLeft = btnLeft;
    this.btnMore = btnMore;
    this.btnRight = btnRight;
    this.btnShare = btnShare;
    this.imgAvatar = imgAvatar;
    this.imgStar = imgStar;
    this.imgVip = imgVip;
    this.layoutName = layoutName;
    this.pageIndicator = pageIndicator;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.txtCommentCount = txtCommentCount;
    this.txtDesc = txtDesc;
    this.txtOrderCount = txtOrderCount;
    this.txtPrice = txtPrice;
    this.txtStar = txtStar;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
    this.txtUserActive = txtUserActive;
    this.txtUserName = txtUserName;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
    this.viewUser = viewUser;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The ViewGroup form lets a caller choose the parent and whether to attach, which matters when
    // this layout sits inside another view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed activity_service layout, so the returned binding always matches the
    // fields above.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent. The tree comes back detached, as suits an activity that sets the
    // root as its content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so no parent layout params are applied.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, null, false, component);
  }

  public static ActivityServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_service layout, because that layout
    // id selects the binding class.
    return (ActivityServiceBinding)bind(component, view, R.layout.activity_service);
  }
}
