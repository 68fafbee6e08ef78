/*
 * Shows a list of media items full screen in a dialog fragment, using a pager of photo, video and
 * audio pages, and animates an image rectangle between a source thumbnail and the screen on open
 * and close. Opening builds the view tree in onCreateDialog. It then either springs a bitmap copy
 * of the source ImageView from its on-screen rectangle to the fitted display rectangle before
 * attaching the adapter, or slides the pager up from the bottom. Closing runs prepareForDismiss,
 * which fixes the return target and the mask, and then playDismissAnimation, which hides the pager
 * and springs a copy of the current image to that target before the real dismiss. RootView turns
 * single-finger downward drags into scaling and fading of the pager, and on release it either
 * finishes or cancels the close. The isDismissing flag, finishOptions and the mask view are shared
 * by these steps, so the prepare-then-animate order matters.
 */
package com.quadabex.fellow.widget.photoPreview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ext.IntKt;
import com.quadabex.fellow.ext.ViewKt;
import com.quadabex.fellow.manager.ServiceAudioPlayerManager;
import com.quadabex.fellow.model.Attachment;
import com.quadabex.fellow.util.BitmapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class PhotoPreviewDialog extends DialogFragment {

    /**
     * Bundle keys under which newInstance stores the media list and the starting position;
     * onCreateDialog reads the values back with the same keys.
     */
    private static String KEY_MEDIAS = "KEY_MEDIAS";
    private static String KEY_INDEX = "KEY_INDEX";

    private FrameLayout animationView;
    private Rect parentVisibleRect;
    private View maskView;
    private ImageView fromImageView;
    /**
     * Filled from the activity's default display in initView; its heightPixels sets how far below
     * the screen the pager starts in playEmptyShowAnimation.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private RelativeLayout backgroundLayout;
    private RootView rootLayout;
    private PhotoViewPager viewPager;
    private List<SmMedia> mediaList;
    private PhotoPagerAdapter pagerAdapter;
    private OnPreviewFinishListener finishListener;
    /**
     * Holds the bitmap taken from the source thumbnail, keyed by media URL, so the adapter can
     * pass it to the matching page's setMedia; instantiateItem removes the entry once it is used,
     * so each bitmap is handed out once.
     */
    private HashMap<String, Bitmap> cachedInitialBitmap = new HashMap<>();
    //退出时选项，如位置等
    private PreviewFinishOptions finishOptions;
    /**
     * Set when a close starts (tap, back key, drag or dismiss call) and cleared when a drag is
     * cancelled or after the closing animation; dismiss returns early while it is true.
     */
    private boolean isDismissing = false;
    //启动时图片位置
    private int initialIndex;

    /**
     * Wraps a single attachment with its watermark as a one-item list opened at index 0.
     */
    public static PhotoPreviewDialog newInstance(Attachment attachment, String waterMark) {
        SmMedia media = SmMedia.Companion.fromAttachment(attachment);
        media.setWaterMark(waterMark);
        return newInstance(new ArrayList<SmMedia>(Collections.singletonList(media)),0);
    }

    /**
     * Arguments go into the Bundle rather than fields so they survive fragment re-creation;
     * initialIndex must be a valid position in medias because playShowAnimation and the adapter
     * index mediaList with it, and a null Integer fails on unboxing.
     */
    public static PhotoPreviewDialog newInstance(ArrayList<SmMedia> medias, Integer initialIndex) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_MEDIAS, medias);
        args.putInt(KEY_INDEX, initialIndex);
        PhotoPreviewDialog fragment = new PhotoPreviewDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    /**
     * Dialog消失前的一些操作
     */
    private void prepareForDismiss() {
        // Chooses where the image flies back to. The listener's answer for the current page wins;
        // without a listener the opening thumbnail is used at full alpha; otherwise an options
        // object with no view is created, which playDismissAnimation later fills with an
        // off-bottom rectangle.
        isDismissing = true;
        if (finishListener != null) {
            finishOptions = finishListener.onFinishPreview(viewPager.getCurrentItem());
        } else if (fromImageView != null) {
            finishOptions = new PreviewFinishOptions(fromImageView, 1);
        }


        if (finishOptions == null) {
            finishOptions = new PreviewFinishOptions(null, 1f);
        }
        int[] location = new int[2];
        // The target view's rectangle is converted to root-layout coordinates; for example, a
        // 100x80 thumbnail at screen (40, 300) with the root at screen (0, 24) gives toRect (40,
        // 276, 140, 356).
        if (finishOptions.imageView != null) {
            getRelativeLocationOnRoot(finishOptions.imageView, location);
            int width = finishOptions.imageView.getWidth();
            int height = finishOptions.imageView.getHeight();
            finishOptions.toRect = new RectF((float) location[0], (float) location[1], (float) location[0] + width, (float) location[1] + height);
            // Only an opaque return (alpha 1) shows the white mask over the target's spot; a
            // fading return leaves that spot uncovered.
            if (finishOptions.alpha == 1f) {
                maskView.setVisibility(View.VISIBLE);
                updateMaskViewRect(finishOptions.toRect);
            }
        }
    }

    /**
     * Dialog消失时Zoom动画
     *
     * @param centerAlpha 与中心的距离，越远则透明越高
     */
    private void playDismissAnimation(float centerAlpha) {
        final PreviewFinishOptions finishOptions = this.finishOptions;
        // The live pager is hidden and its players are released; from here on, a separate
        // ImageView in animationView carries the visual.
        viewPager.setVisibility(View.INVISIBLE);
        viewPager.releaseAllPlayers();
        animationView.setVisibility(View.VISIBLE);
        // Pages tag their PhotoView with the page position in instantiateItem, so this lookup
        // finds the current page's image; if none is found, or there are no options, the dialog
        // closes without animation.
        View view = viewPager.findViewWithTag(viewPager.getCurrentItem());


        if (view instanceof PhotoView && finishOptions != null) {
            PhotoView photoView = ((PhotoView) view);
            SmMedia currentMedia = mediaList.get(viewPager.getCurrentItem());
            Bitmap bitmap = BitmapUtils.drawableToBitmap(
                    photoView.getDrawable(), true
            );
            // The size falls back to the media's declared dimensions when the drawable cannot be
            // turned into a bitmap.
            int width = bitmap != null ? bitmap.getWidth() : currentMedia.getWidth();
            int height = bitmap != null ? bitmap.getHeight() : currentMedia.getHeight();
            RectF rect = photoView.getDisplayRect();
            // A missing or empty display rect is replaced by the rectangle the image would fill
            // when fitted to the root layout.
            if (rect == null || !(rect.width() > 0 && rect.height() > 0)) {
                rect = new PhotoDisplayRect(width, height, rootLayout.getWidth(), rootLayout.getHeight()).getDisplayRect();
            }


            // The display rect is in the pager's own coordinates; mapping it through the pager's
            // matrix applies the translation and scale left by a drag, so the animation starts
            // where the shrunken image actually appears.
            RectF transformRect = new RectF();
            viewPager.getMatrix().mapRect(transformRect, rect);

            // With no target view, the image drops out below the screen at the same size, centred
            // horizontally, with its top at the root's bottom edge; for example, a 1080-wide root
            // and an 800-wide image give left 140.
            if (finishOptions.toRect == null) {
                float x = (rootLayout.getWidth() - transformRect.width()) / 2.f;
                finishOptions.toRect = new RectF(x, rootLayout.getHeight(), x + transformRect.width(), rootLayout.getHeight() + transformRect.height());
            }
            // The background animation starts from 1 - centerAlpha, matching the darkness
            // onDraggingDown left behind (0.7 after a drag fraction of 0.3), and ends at 0.
            ViewKt.playBackgroundColorAnimation(backgroundLayout, 1 - centerAlpha, 0, 400);
            playTransitionViewAnimation(bitmap, transformRect, finishOptions.toRect, finishOptions.alpha, SpringConfig.fromBouncinessAndSpeed(1.0f, 20.0f), new OnAnimationFinishListener() {
                @Override
                public void onFinish() {
                    // Calling super.dismiss bypasses the overridden dismiss, whose isDismissing
                    // guard would otherwise return early; an IllegalStateException from it is
                    // printed instead of crashing.
                    try {
                        PhotoPreviewDialog.super.dismiss();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    isDismissing = false;
                }
            });
        } else {
            super.dismiss();
        }

    }

    /**
     * 没有指定启动位置，默认从底部弹入的动画
     */
    private void playEmptyShowAnimation() {
        // The adapter is attached at once because there is no transition image to wait for; as the
        // spring goes from 0 to 1, the pager moves from one screen height below to its resting
        // place.
        viewPager.setAdapter(pagerAdapter);
        Spring spring = SpringSystem.create().createSpring();
        spring.setSpringConfig(SpringConfig.fromBouncinessAndSpeed(2.f, 10.0f));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                viewPager.setTranslationY(
                        (float) (displayMetrics.heightPixels * (1 - spring.getCurrentValue())));
            }
        });
        spring.setEndValue(1);
    }

    /**
     * 播放弹入动画
     *
     * @param fromImageView 起点位置
     */
    private void playShowAnimation(final ImageView fromImageView) {
        // The pager stays hidden and without an adapter until the transition ends, so only the
        // flying copy is visible during the animation.
        viewPager.setVisibility(View.INVISIBLE);
        Bitmap bitmap = BitmapUtils.drawableToBitmap(
                fromImageView.getDrawable(), true
        );

        // The thumbnail's bitmap is cached under the initial media's URL so the adapter can pass
        // it to the initial page when that page is built.
        SmMedia currentMedia = mediaList.get(initialIndex);
        if (bitmap != null) {
            cachedInitialBitmap.put(currentMedia.getUrl(), bitmap);
        }
        int width = bitmap != null ? bitmap.getWidth() : currentMedia.getWidth();
        int height = bitmap != null ? bitmap.getHeight() : currentMedia.getHeight();

        // The target is the fitted display rectangle for the image's size inside the root, the
        // same calculation playDismissAnimation uses as its fallback; the start is the thumbnail's
        // rectangle in root coordinates.
        RectF toRect = new PhotoDisplayRect(width, height, rootLayout.getWidth(), rootLayout.getHeight()).getDisplayRect();
        int[] location = new int[2];
        getRelativeLocationOnRoot(fromImageView, location);
        RectF fromRect = new RectF((float) location[0], (float) location[1], (float) location[0] + fromImageView.getWidth(), (float) location[1] + fromImageView.getHeight());

        // The white mask covers the thumbnail's spot while its copy flies away.
        maskView.setVisibility(View.VISIBLE);

        updateMaskViewRect(fromRect);
        playTransitionViewAnimation(bitmap, fromRect, toRect, 1, SpringConfig.fromBouncinessAndSpeed(4, 20), new OnAnimationFinishListener() {
            @Override
            public void onFinish() {
                // On arrival, the copy is removed, the mask is hidden, and the pager is shown,
                // given its adapter and moved to the initial page; attaching the adapter only now
                // is what delays page creation until the transition is over.
                animationView.removeAllViews();
                animationView.setVisibility(View.INVISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                maskView.setVisibility(View.GONE);
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(initialIndex);
            }
        });

    }

    /**
     * 下拉时
     */
    private void onDraggingStart() {
        // The return target and mask are computed as soon as the drag begins, so releasing the
        // finger can go straight to playDismissAnimation with isDismissing already set.
        prepareForDismiss();
        viewPager.pauseAllPlayers();
    }

    /**
     * 下拉时的动作
     *
     * @param translateY 下拉距离
     * @param centerY    与中心点距离
     */
    private void onDraggingDown(int translateY, float centerY) {
        // centerY is the drag distance as a fraction of the root height; at 0.4 the pager shrinks
        // to scale 0.8 and the black background's alpha falls to 153.
        viewPager.setTranslationY(translateY);
        float scale = 1 - centerY * 0.5f;
        viewPager.setScaleX(scale);
        viewPager.setScaleY(scale);
        backgroundLayout.setBackgroundColor(Color.argb((int) (255 * (1 - centerY)), 0, 0, 0));
    }

    /**
     * 下拉完成时
     *
     * @param centerY 与中心点距离
     */
    private void onDragFinished(float centerY) {
        // A release past the threshold closes with the current drag fraction, so the background
        // fade starts from where the drag left it.
        playDismissAnimation(centerY);
    }

    /**
     * 下拉距离较小，没有达到预定距离，第二次弹入动画
     *
     * @param centerY 与中心点距离
     */
    private void onDragCancelled(float centerY) {
        // Clearing isDismissing and finishOptions undoes what onDraggingStart set, so a later
        // close recomputes the target. The spring brings translation back to 0 and scale back to 1
        // from wherever the drag left them, the background animates from 1 - centerY to 1, and the
        // mask is hidden only when the spring rests.
        isDismissing = false;
        finishOptions = null;
        final float currentScale = viewPager.getScaleX();
        final float currentTranslateY = viewPager.getTranslationY();
        ViewKt.playBackgroundColorAnimation(backgroundLayout, 1 - centerY, 1, 400);
        Spring spring = SpringSystem.create().createSpring();
        spring.setSpringConfig(SpringConfig.fromBouncinessAndSpeed(2, 10));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float value = (float) spring.getCurrentValue();
                viewPager.setTranslationY(currentTranslateY * (1 - value));
                viewPager.setScaleX(currentScale + (1 - currentScale) * value);
                viewPager.setScaleY(currentScale + (1 - currentScale) * value);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                spring.removeListener(this);
                maskView.setVisibility(View.GONE);
            }
        });
        spring.setEndValue(1);
    }


    /**
     * Places the white mask over a rectangle given in root coordinates, clipped vertically to the
     * presenter's visible screen area shifted into root coordinates. If show received no
     * presenter, the area is empty and the mask gets zero size.
     */
    private void updateMaskViewRect(RectF fromRect) {
        if (parentVisibleRect.width() > 0 && parentVisibleRect.height() > 0) {
            int[] location = new int[2];
            rootLayout.getLocationOnScreen(location);
            int top = (int) fromRect.top;
            int bottom = (int) fromRect.bottom;
            // For example, with the root at screen y 24, a visible area of 100..1800 and a rect of
            // 50..400: top becomes max(50, 76) = 76, bottom becomes min(400, 1776) = 400, and the
            // height is 324. The outer max keeps bottom at or above top, so the height is never
            // negative.
            top = Math.max(top, parentVisibleRect.top - location[1]);
            bottom = Math.max(top, Math.min(bottom, parentVisibleRect.bottom - location[1]));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) fromRect.width(), bottom - top);
            layoutParams.setMargins((int) fromRect.left, top, 0, 0);
            maskView.setLayoutParams(layoutParams);
        } else {
            maskView.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
        }
    }

    private interface OnAnimationFinishListener {
        void onFinish();
    }

    /**
     * Adds a new ImageView to animationView and moves its margins and size linearly from `from` to
     * `to` as the spring goes from 0 to 1, with alpha going from 1 to toAlpha. Bouncy configs
     * overshoot past 1, so the rectangle briefly passes `to` and settles back. With no bitmap, a
     * plain colour fills the rectangle: white when fading fully, otherwise the light background
     * colour.
     */
    private void playTransitionViewAnimation(Bitmap bitmap, final RectF from, final RectF to, final float toAlpha, SpringConfig springConfig, final OnAnimationFinishListener listener) {
        final ImageView transitionView = new ImageView(getActivity());
        transitionView.setImageBitmap(bitmap);
        if (bitmap == null) {
            if (toAlpha == 0) {
                transitionView.setBackgroundColor(Color.WHITE);
            } else {
                transitionView.setBackgroundColor(getActivity().getResources().getColor(R.color.lightBg));
            }
        }
        // CENTER_CROP keeps the bitmap's aspect ratio while the rectangle's shape changes between
        // the thumbnail and the full view.
        transitionView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        animationView.addView(transitionView);

        Spring spring = SpringSystem.create().createSpring();
        spring.setSpringConfig(springConfig);
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {

                double value = spring.getCurrentValue();
                int left = (int) getInterpolationValue(from.left, to.left, value);
                int top = (int) getInterpolationValue(from.top, to.top, value);
                int width = (int) getInterpolationValue(from.width(), to.width(), value);
                int height = (int) getInterpolationValue(from.height(), to.height(), value);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                layoutParams.setMargins(left, top, 0, 0);
                transitionView.setLayoutParams(layoutParams);
                transitionView.setAlpha(getInterpolationValue(1, toAlpha, value));
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                Log.e("REST:", String.valueOf(spring.getCurrentValue()));
                listener.onFinish();
                // Removing the listener after it fires keeps a later rest event from calling
                // onFinish a second time.
                spring.removeListener(this);
            }
        });
        spring.setEndValue(1);
    }

    /**
     * Gives the view's position relative to rootLayout by subtracting the root's screen position
     * from the view's screen position.
     */
    private void getRelativeLocationOnRoot(View fromImageView, int[] location) {
        int[] xy = new int[2];
        fromImageView.getLocationOnScreen(xy);
        int[] frameLocation = new int[2];
        rootLayout.getLocationOnScreen(frameLocation);
        location[0] = xy[0] - frameLocation[0];
        location[1] = xy[1] - frameLocation[1];
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Players are released here as well as in the closing animation, which covers a dialog
        // destroyed without that animation.
        viewPager.releaseAllPlayers();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Video and the shared audio player are paused both in onStop and in onPause, so playback
        // halts when the dialog leaves the foreground.
        viewPager.pauseAllPlayers();
    }

    @Override
    public void onPause() {
        viewPager.pauseAllPlayers();
        super.onPause();
    }

    @Override
    public void dismiss() {
        // Replaces the immediate close with the animated one; the guard ignores further calls
        // while a close is running, such as a second tap or a back key during a drag-started
        // close.
        if (isDismissing) {
            return;
        }

        prepareForDismiss();
        playDismissAnimation(0);
    }

    public void show(Context context, ImageView fromImageView) {
        show(context, fromImageView, null);
    }

    public void show(Context context, ImageView fromImageView, OnPreviewFinishListener finishListener) {
        // The source view and listener must be set before show(context), because onCreateDialog
        // runs later and reads fromImageView to choose the opening animation.
        this.finishListener = finishListener;
        this.fromImageView = fromImageView;
        show(context);
    }

    public void show(Context context) {
        // Only a presenter context supplies a visible area for clipping the mask. A context that
        // is not a FragmentActivity only logs, and nothing is shown.
        if (context instanceof PreviewDialogPresenter) {
            this.parentVisibleRect = ((PreviewDialogPresenter) context).visibleRectOnScreen();
        } else {
            this.parentVisibleRect = new Rect(0, 0, 0, 0);
        }
        if (context instanceof FragmentActivity) {
            show(((FragmentActivity) context).getSupportFragmentManager(), "photo_preview");
        } else {
            Log.e("Error", "Context 必须是FragmentActivity");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments are read before initView because the pager and adapter are built with
        // initialIndex and the adapter counts mediaList.
        mediaList = getArguments().getParcelableArrayList(KEY_MEDIAS);
        initialIndex = getArguments().getInt(KEY_INDEX, 0);
        initView();
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(rootLayout);
        // Copying the current window attributes and forcing MATCH_PARENT makes the dialog fill the
        // screen. The back key triggers on both its down and up events, but the second call to
        // dismiss is ignored by the isDismissing guard.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        return dialog;
    }

    private void initView() {
        // Child order sets the stacking: the mask at the bottom, then the black background, then
        // the pager, then animationView on top so the flying copy draws over everything. The
        // opening animation waits for the first global layout, because it needs the root's
        // measured size and screen position; the listener removes itself so it runs once.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        rootLayout = new RootView(getActivity());
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootParams);

        maskView = new View(getActivity());
        maskView.setBackgroundColor(Color.WHITE);
        maskView.setVisibility(View.GONE);
        rootLayout.addView(maskView);

        backgroundLayout = new RelativeLayout(getActivity());
        rootLayout.addView(backgroundLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewPager = new PhotoViewPager(getActivity(), initialIndex);
        viewPager.setPageMargin(IntKt.getDp(10));
        rootLayout.addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pagerAdapter = new PhotoPagerAdapter(initialIndex);
        animationView = new FrameLayout(getActivity());
        animationView.setClickable(false);
        rootLayout.addView(animationView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewKt.playBackgroundColorAnimation(backgroundLayout, 0, 1, 400);
        if (fromImageView != null) {
            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    playShowAnimation(fromImageView);
                    rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            playEmptyShowAnimation();
        }
    }

    /**
     * Decides at the first move past the touch slop whether a gesture is a single-finger downward
     * drag. If it is, RootView takes over the event stream and feeds distances to the dialog;
     * otherwise the gesture stays with the pager for the rest of that touch.
     */
    public class RootView extends RelativeLayout {

        private int initialTouchX = 0;
        private int initialTouchY = 0;
        private float touchSlot = 0.f;
        private boolean draggingDown = false;
        /**
         * Set once the slop check has run for the current gesture, so the drag decision is made
         * only once per touch.
         */
        private boolean draggingEventIgnored = false;
        /**
         * The y where the drag was recognised; distances are measured from here rather than from
         * touch-down, so the pager does not jump by the slop distance.
         */
        private int onDragStartY = 0;

        private void init() {
            touchSlot = (float) ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }

        public RootView(Context context) {
            super(context);
            init();
        }

        public RootView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }


        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                initialTouchX = (int) ev.getX();
                initialTouchY = (int) ev.getY();
                draggingDown = false;
                draggingEventIgnored = false;
                onDragStartY = 0;
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                float touchY = ev.getY();
                float touchX = ev.getX();
                int y = (int) Math.abs(touchY - initialTouchY);
                int x = (int) Math.abs(touchX - initialTouchX);
                if (y > touchSlot && !draggingEventIgnored) {
                    draggingEventIgnored = true;
                    // A drag counts only if it is mostly vertical, downward and with one finger.
                    // With a slop of 16, a move of 30 down and 10 sideways qualifies, while 30
                    // sideways and 20 down does not.
                    if (y > x && touchY > initialTouchY && ev.getPointerCount() == 1) {
                        draggingDown = true;
                        onDragStartY = (int) touchY;
                        onDraggingStart();
                        Log.i("onIntercept:", "Dragging down");
                        return true;
                    }
                }
            }

            // An IllegalArgumentException from the parent's interception is treated as not
            // intercepting.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (draggingDown) {
                // centerY is clamped at 0, so moving back above the start point does not enlarge
                // the pager. A release past 10% of the height closes the dialog (for example 200
                // px on a 1920 px root gives about 0.104), while a shorter release or an
                // ACTION_CANCEL springs back.
                float centerY = Math.max(0, (float) (int) (ev.getY() - onDragStartY) / getHeight());

                if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    onDraggingDown((int) (ev.getY() - onDragStartY), centerY);
                } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                    if (centerY > 0.1f) {
                        onDragFinished(centerY);
                    } else {
                        onDragCancelled(centerY);
                    }
                } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
                    onDragCancelled(centerY);
                }
                return true;
            }
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Builds one page view per media item, chosen by media type, and routes taps, back actions and
     * long presses to the dialog. Its initialIndex marks the page that opened the dialog and is
     * reset to -1 the first time that position is built, so only that first build is flagged to
     * the video view.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        private int initialIndex;
        private View mCurrentView;

        public PhotoPagerAdapter(int initialIndex) {
            this.initialIndex = initialIndex;
        }

        // 记录当前的View
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mCurrentView = (View) object;
        }

        // 获取当前的View
        public View getPrimaryItem() {
            return mCurrentView;
        }

        @Override
        public int getCount() {
            return mediaList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            boolean isInitialView = initialIndex == position;
            if (isInitialView) {
                initialIndex = -1;
            }
            SmMedia media = mediaList.get(position);
            // The thumbnail bitmap from the opening animation goes to the first page built for
            // that URL and is then dropped from the cache.
            Bitmap bitmap = cachedInitialBitmap.get(media.getUrl());
            if (bitmap != null) {
                cachedInitialBitmap.remove(media.getUrl());
            }

            // 2 为视频，3 为音频，其余按图片处理
            if (media.getMediaType() != Attachment.AUDIO && media.getMediaType() != Attachment.VIDEO) {
                PreviewPhotoView previewPhotoView = new PreviewPhotoView(container.getContext());
                previewPhotoView.setId(View.generateViewId());
                container.addView(previewPhotoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The tag is the page position, which playDismissAnimation passes to
                // findViewWithTag to find the current image.
                previewPhotoView.photoView.setTag(position);
                previewPhotoView.setMedia(media, bitmap, PhotoPreviewDialog.this);
                previewPhotoView.photoView.setOnViewTapListener(new OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        dismiss();
                    }
                });
                previewPhotoView.photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showActionDialog();
                        return false;
                    }
                });
                return previewPhotoView;
            } else if(media.getMediaType() == Attachment.VIDEO){
                PreviewVideoView previewVideoView = new PreviewVideoView(container.getContext());
                previewVideoView.setId(View.generateViewId());
                container.addView(previewVideoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                previewVideoView.getPhotoView().setTag(position);
                previewVideoView.setMedia(media, bitmap, isInitialView,PhotoPreviewDialog.this);
                previewVideoView.onBackListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                };
                previewVideoView.setCustomLongClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showActionDialog();
                    }
                });
                return previewVideoView;
            } else {
                PreviewAudioView previewAudioView = new PreviewAudioView(container.getContext());
                previewAudioView.setId(View.generateViewId());
                container.addView(previewAudioView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                previewAudioView.photoView.setTag(position);
                previewAudioView.setMedia(media, bitmap, PhotoPreviewDialog.this);

                previewAudioView.photoView.setOnViewTapListener(new OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        dismiss();
                    }
                });
                return previewAudioView;

            }


        }

        /**
         * 销毁位置item的View， 页面切换已经隐藏的图片
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the page and releasing its video player keeps pages scrolled out of range
            // from holding players.
            container.removeView((View)object);

            if (object instanceof PreviewVideoView) {
                ((PreviewVideoView) object).releasePlayer();
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public class PhotoViewPager extends ViewPager {

        /**
         * A selection landing on this starting position does not pause media; the field is reset
         * to -1 after the first selection, so every later page change pauses all players.
         */
        private int initialIndex = -1;

        public PhotoViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public PhotoViewPager(Context context, int initialIndex) {
            super(context);
            this.initialIndex = initialIndex;
            addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (PhotoViewPager.this.initialIndex != position) {
                        pauseAllPlayers();
                    }
                    PhotoViewPager.this.initialIndex = -1;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }


        /**
         * Stops the shared audio player and pauses every video page the pager currently holds as a
         * child; pages already destroyed are not reached.
         */
        public void pauseAllPlayers() {
            ServiceAudioPlayerManager.Companion.getShared().stop();

            for (int i = 0; i < this.getChildCount(); i++) {
                ViewGroup viewGroup = (ViewGroup) this.getChildAt(i);
                if (viewGroup instanceof PreviewVideoView) {
                    ((PreviewVideoView) viewGroup).pausePlayer();
                }
            }
        }


        /**
         * Unlike pauseAllPlayers, this releases only video pages and leaves the shared audio
         * player alone.
         */
        public void releaseAllPlayers() {
            for (int i = 0; i < this.getChildCount(); i++) {
                ViewGroup viewGroup = (ViewGroup) this.getChildAt(i);
                if (viewGroup instanceof PreviewVideoView) {
                    ((PreviewVideoView) viewGroup).releasePlayer();
                }
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {

            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Return target for the closing animation: the view to fly back to, the final alpha of the
     * flying copy, and toRect, which prepareForDismiss or playDismissAnimation fills in root
     * coordinates. An alpha of 1 also turns on the mask.
     */
    public static class PreviewFinishOptions {
        private RectF toRect;
        private ImageView imageView;
        private float alpha;

        public PreviewFinishOptions(ImageView imageView, float alpha) {
            this.imageView = imageView;
            this.alpha = alpha;
        }
    }

    /**
     * Linear interpolation: 0 gives start, 1 gives end, 0.5 gives the midpoint, and values past 1
     * from a bouncy spring extrapolate beyond end.
     */
    private float getInterpolationValue(float start, float end, double value) {
        return (float) (start + (end - start) * value);
    }

    /**
     * Called when a close begins, with the current page index; returning null, or options without
     * a view, makes the image drop off the bottom, and the opening thumbnail is then not used.
     */
    public interface OnPreviewFinishListener {
        PreviewFinishOptions onFinishPreview(int index);
    }

    /**
     * Implemented by the context passed to show; the returned rectangle is in screen coordinates
     * and limits where the mask may paint.
     */
    public interface PreviewDialogPresenter {
        Rect visibleRectOnScreen();
    }

    private void showActionDialog() {

    }

    private void downloadImage() {

    }
}
