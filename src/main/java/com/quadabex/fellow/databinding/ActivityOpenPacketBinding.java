/*
 * Holds typed references to the views of the activity_open_packet layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_open_packet, filling in DataBindingUtil's default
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

public abstract class ActivityOpenPacketBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.TextView btnOpen;

    /**
     * Typed as Button, unlike btnOpen above, which is a TextView; code that treats both alike must
     * use the shared TextView type.
     */
    @NonNull
    public final android.widget.Button btnRight;

    @NonNull
    public final android.widget.ProgressBar iconProgress;

    @NonNull
    public final android.widget.ImageView iconWord;

    @NonNull
    public final android.widget.ImageView imgResultAvatar;

    @NonNull
    public final android.widget.ImageView imgResultGift;

    /**
     * Six LinearLayout fields start here. Because they share one type, the compiler cannot catch
     * two of them being swapped in the constructor call.
     */
    @NonNull
    public final android.widget.LinearLayout layoutAnimBottom;

    @NonNull
    public final android.widget.LinearLayout layoutAnimTop;

    @NonNull
    public final android.widget.LinearLayout layoutExpire;

    @NonNull
    public final android.widget.LinearLayout layoutOpen;

    @NonNull
    public final android.widget.LinearLayout layoutResult;

    @NonNull
    public final android.widget.LinearLayout layoutResultDesc;

    /**
     * recyclerView and refreshLayout are the only fields of AndroidX widget types, so those
     * libraries must be present at runtime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvFrom;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView tvPacketName;

    @NonNull
    public final android.widget.TextView tvResultCoinGain;

    @NonNull
    public final android.widget.TextView tvResultDesc;

    @NonNull
    public final android.widget.TextView tvResultFrom;

    @NonNull
    public final android.widget.TextView tvResultGiftGain;

    @NonNull
    public final android.widget.TextView tvResultMessage;

    @NonNull
    public final android.widget.TextView tvResultReceive;

    /**
     * tvResultSave and tvRule use the project's HtmlTextView type, so callers reach its own
     * methods with no cast.
     */
    @NonNull
    public final com.quadabex.fellow.widget.htmltextview.HtmlTextView tvResultSave;

    @NonNull
    public final com.quadabex.fellow.widget.htmltextview.HtmlTextView tvRule;

    @NonNull
    public final android.widget.TextView txtResultGiftCount;

    /**
     * Parameters are positional and many share a type: eleven are TextView. Swapping, say, tvFrom
     * and tvMessage in a subclass's super call compiles but leaves each field holding the other's
     * view.
     */
    protected ActivityOpenPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView btnBack,
        android.widget.TextView btnOpen,
        android.widget.Button btnRight,
        android.widget.ProgressBar iconProgress,
        android.widget.ImageView iconWord,
        android.widget.ImageView imgResultAvatar,
        android.widget.ImageView imgResultGift,
        android.widget.LinearLayout layoutAnimBottom,
        android.widget.LinearLayout layoutAnimTop,
        android.widget.LinearLayout layoutExpire,
        android.widget.LinearLayout layoutOpen,
        android.widget.LinearLayout layoutResult,
        android.widget.LinearLayout layoutResultDesc,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        android.widget.TextView tvFrom,
        android.widget.TextView tvMessage,
        android.widget.TextView tvPacketName,
        android.widget.TextView tvResultCoinGain,
        android.widget.TextView tvResultDesc,
        android.widget.TextView tvResultFrom,
        android.widget.TextView tvResultGiftGain,
        android.widget.TextView tvResultMessage,
        android.widget.TextView tvResultReceive,
        com.quadabex.fellow.widget.htmltextview.HtmlTextView tvResultSave,
        com.quadabex.fellow.widget.htmltextview.HtmlTextView tvRule,
        android.widget.TextView txtResultGiftCount) {
        // super must come first. The fields are final, so each is assigned exactly once below and
        // cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnOpen = btnOpen;
        this.btnRight = btnRight;
        this.iconProgress = iconProgress;
        this.iconWord = iconWord;
        this.imgResultAvatar = imgResultAvatar;
        this.imgResultGift = imgResultGift;
        this.layoutAnimBottom = layoutAnimBottom;
        this.layoutAnimTop = layoutAnimTop;
        this.layoutExpire = layoutExpire;
        this.layoutOpen = layoutOpen;
        this.layoutResult = layoutResult;
        this.layoutResultDesc = layoutResultDesc;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvFrom = tvFrom;
        this.tvMessage = tvMessage;
        this.tvPacketName = tvPacketName;
        this.tvResultCoinGain = tvResultCoinGain;
        this.tvResultDesc = tvResultDesc;
        this.tvResultFrom = tvResultFrom;
        this.tvResultGiftGain = tvResultGiftGain;
        this.tvResultMessage = tvResultMessage;
        this.tvResultReceive = tvResultReceive;
        this.tvResultSave = tvResultSave;
        this.tvRule = tvRule;
        // txtResultGiftCount is the last parameter; a subclass call missing any argument fails to
        // compile rather than shifting the rest.
        this.txtResultGiftCount = txtResultGiftCount;
    }

    @NonNull
    public static ActivityOpenPacketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the deprecated overload; with
        // a null root, attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenPacketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes activity_open_packet's layout id so inflateInternal inflates that layout and
        // returns its binding, typed by the explicit type argument.
        return ViewDataBinding.<ActivityOpenPacketBinding>inflateInternal(inflater, R.layout.activity_open_packet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOpenPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the returned root is detached, and layout params a
        // parent would supply are not applied.
        return ViewDataBinding.<ActivityOpenPacketBinding>inflateInternal(inflater, R.layout.activity_open_packet, null, false, component);
    }

    public static ActivityOpenPacketBinding bind(@NonNull View view) {
        // Works on a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpenPacketBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a general ViewDataBinding; the cast narrows it to this type.
        return (ActivityOpenPacketBinding)bind(component, view, R.layout.activity_open_packet);
    }
}
