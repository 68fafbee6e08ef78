/*
 * Gives typed access to the views of the content-review rules dialog and creates bindings for
 * R.layout.dialog_content_review_rules. The layout holds two LinearLayoutCompat panels, viewAlert
 * and viewDetail, each with its own title and button, plus a scroll view for longer text. Callers
 * get an instance from inflate or bind and then work on these public fields; the concrete subclass
 * finds the views and passes them in through the constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogContentReviewRulesBinding extends ViewDataBinding {

    /**
     * Typed as RelativeLayout and found by id, so it is separate from the binding's root view.
     */
    public final RelativeLayout dialogContainer;

    public final Button ruleButton;

    public final Button ruleConfirmButton;

    public final TextView ruleDesc;

    /**
     * Declared as LinearLayoutCompat, not ScrollView; ruleDetailScrollView is the scrolling view.
     */
    public final LinearLayoutCompat ruleDetailScrollContainer;

    public final ScrollView ruleDetailScrollView;

    public final TextView ruleDetailTitle;

    public final TextView ruleTitle;

    /**
     * viewAlert and viewDetail share the LinearLayoutCompat type, so only their ids tell them
     * apart.
     */
    public final LinearLayoutCompat viewAlert;

    public final LinearLayoutCompat viewDetail;

    /**
     * Takes ten views in alphabetical order. Three of them are LinearLayoutCompat and three are
     * TextView, so a subclass that passes two of the same type in the wrong order would still
     * compile but bind the wrong views.
     */
    protected DialogContentReviewRulesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout dialogContainer, Button ruleButton,
            Button ruleConfirmButton, TextView ruleDesc,
            LinearLayoutCompat ruleDetailScrollContainer, ScrollView ruleDetailScrollView,
            TextView ruleDetailTitle, TextView ruleTitle, LinearLayoutCompat viewAlert,
            LinearLayoutCompat viewDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogContainer = dialogContainer;
        this.ruleButton = ruleButton;
        this.ruleConfirmButton = ruleConfirmButton;
        this.ruleDesc = ruleDesc;
        this.ruleDetailScrollContainer = ruleDetailScrollContainer;
        this.ruleDetailScrollView = ruleDetailScrollView;
        this.ruleDetailTitle = ruleDetailTitle;
        this.ruleTitle = ruleTitle;
        this.viewAlert = viewAlert;
        this.viewDetail = viewDetail;
    }

    /**
     * Delegates with the default component; the deprecated overload below does the inflation.
     */
    public static DialogContentReviewRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogContentReviewRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogContentReviewRulesBinding>inflateInternal(inflater, R.layout.dialog_content_review_rules, root, attachToRoot, component);
    }

    /**
     * Inflates detached with a null parent; attaching the root is left to the caller.
     */
    public static DialogContentReviewRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogContentReviewRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogContentReviewRulesBinding>inflateInternal(inflater, R.layout.dialog_content_review_rules, null, false, component);
    }

    /**
     * Works only on a view inflated from dialog_content_review_rules; the overload below casts the
     * result to this class.
     */
    public static DialogContentReviewRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogContentReviewRulesBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogContentReviewRulesBinding)bind(component, view, R.layout.dialog_content_review_rules);
    }
}
