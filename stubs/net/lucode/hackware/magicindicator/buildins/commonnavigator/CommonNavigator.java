// Stand-in for MagicIndicator net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator: a scrollable row of tab titles with an indicator behind them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positionDataList = new ArrayList<>();
    /** How far each title is in its selected state, from 0 to 1. */
    private float[] enterPercents = new float[0];
    private int currentIndex;
    private int lastScrollPosition;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Only stores the adapter, and titles are built in onAttachToMagicIndicator, so setting it
        // after attaching changes nothing shown, unlike CommonNavigator, which rebuilds when an
        // adapter is set while attached.
        this.adapter = adapter;
    }

    public void onAttachToMagicIndicator() {
        removeAllViews();
        HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        indicatorContainer = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int count = adapter == null ? 0 : adapter.getCount();
        enterPercents = new float[count];
        if (count > 0) enterPercents[Math.min(currentIndex, count - 1)] = 1f;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                View view = (View) title;
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                titleContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) return;
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View view = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = view.getLeft();
            data.mTop = view.getTop();
            data.mRight = view.getRight();
            data.mBottom = view.getBottom();
            if (view instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) view;
                data.mContentLeft = data.mLeft + measurable.getContentLeft();
                data.mContentTop = data.mTop + measurable.getContentTop();
                data.mContentRight = data.mLeft + measurable.getContentRight();
                data.mContentBottom = data.mTop + measurable.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            positionDataList.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
            indicator.onPageScrolled(currentIndex, 0f, 0);
        }
    }

    private IPagerTitleView titleAt(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) return null;
        View view = titleContainer.getChildAt(index);
        return view instanceof IPagerTitleView ? (IPagerTitleView) view : null;
    }

    /**
     * The scroll view is never moved to follow the page here, unlike CommonNavigator, which
     * scrolls to keep the current title in view.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = enterPercents.length;
        boolean leftToRight = position >= lastScrollPosition;
        lastScrollPosition = position;
        for (int i = 0; i < count; i++) {
            float target = i == position ? 1f - positionOffset : i == position + 1 ? positionOffset : 0f;
            if (target == enterPercents[i]) continue;
            IPagerTitleView title = titleAt(i);
            if (title != null) {
                if (target > enterPercents[i]) {
                    title.onEnter(i, count, target, leftToRight);
                } else {
                    title.onLeave(i, count, 1f - target, leftToRight);
                }
            }
            enterPercents[i] = target;
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        int count = enterPercents.length;
        // Every title gets onSelected or onDeselected on each call here, unlike CommonNavigator,
        // which sends onDeselected only to titles not already deselected.
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) continue;
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (indicator != null) indicator.onPageSelected(position);
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
