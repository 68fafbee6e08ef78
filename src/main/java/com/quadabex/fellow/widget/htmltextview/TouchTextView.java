/*
 * Makes ClickableSpans in a TextView respond to touch without a movement method by attaching one
 * shared touch listener. On each down, up or cancel event the listener maps the touch point to a
 * text offset through the layout and looks for a ClickableSpan there. On down it marks the span
 * pressed and selects its range. On up it fires the span's click and clears the press. On cancel
 * it only clears it. Touches that miss a span, or land past the end of a line's text, fall through
 * to the view's own touch handling.
 */
package com.quadabex.fellow.widget.htmltextview;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class TouchTextView extends AppCompatTextView {

    public TouchTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Every instance shares one listener, which keeps no per-view state.
        setOnTouchListener(SpannableClickListener.defaultInstance());
    }

    public TouchTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchTextView(Context context) {
        this(context, null);
    }


    static class SpannableClickListener implements View.OnTouchListener {

        static private SpannableClickListener defaultInstance;

        static public SpannableClickListener defaultInstance() {

            if (defaultInstance == null) {

                defaultInstance = new SpannableClickListener();
            }

            return defaultInstance;
        }

        private SpannableClickListener() {

        }

        /**
         * Only URLSpanDefault has a pressed state, so other span types keep their selection here.
         */
        private void cancelPress(ClickableSpan span, Spannable text) {
            if (span instanceof URLSpanDefault) {
                clearPressed(text);

                Selection.removeSelection(text);
            }
        }

        /**
         * Clears the pressed state of every URLSpanDefault in the text.
         */
        private void clearPressed(Spannable text) {
            for (URLSpanDefault span : text.getSpans(0, text.length(), URLSpanDefault.class)) {
                span.setPressed(false);
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (!(v instanceof TextView)) {

                return v.onTouchEvent(event);
            }

            TextView textView = (TextView) v;

            CharSequence text = textView.getText();

            if (!(text instanceof Spanned)) {

                return v.onTouchEvent(event);
            }

            // A Spanned that is not Spannable is copied into a builder; selection changes then
            // apply to that copy.
            Spannable spannable = text instanceof Spannable ? (Spannable) text
                    : SpannableStringBuilder.valueOf(text);

            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN
                    || action == MotionEvent.ACTION_CANCEL) {

                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates to layout coordinates, e.g. x = 50 with total left
                // padding 10 and scrollX 0 gives 40.
                x -= textView.getTotalPaddingLeft();
                y -= textView.getTotalPaddingTop();

                x += textView.getScrollX();
                y += textView.getScrollY();

                Layout layout = textView.getLayout();

                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // getOffsetForHorizontal clamps to the line's last character, so without this
                // check a tap in empty space right of the text would hit a span ending there.
                if (layout.getLineWidth(line) <= x) {

                    clearPressed(spannable);

                    Selection.removeSelection(spannable);

                    return v.onTouchEvent(event);
                }

                // Only the first span found at the offset is used.
                ClickableSpan[] link = spannable.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {

                    if (action == MotionEvent.ACTION_UP) {

                        link[0].onClick(textView);

                        cancelPress(link[0], spannable);

                        // The up event is consumed after the click so the view does not also
                        // handle it.
                        return true;
                    }
                    else if (action == MotionEvent.ACTION_CANCEL) {

                        cancelPress(link[0], spannable);

                        return v.onTouchEvent(event);
                    }

                    // A down event reaches this point; consuming it keeps the following up event
                    // coming to this listener.
                    if (link[0] instanceof URLSpanDefault) {

                        ((URLSpanDefault) link[0]).setPressed(true);
                    }

                    // Selecting the span's range highlights the link while it is pressed.
                    Selection.setSelection(spannable, spannable.getSpanStart(link[0]),
                            spannable.getSpanEnd(link[0]));

                    return true;
                }
                else {

                    clearPressed(spannable);

                    Selection.removeSelection(spannable);
                }
            }

            return v.onTouchEvent(event);
        }
    }
}
