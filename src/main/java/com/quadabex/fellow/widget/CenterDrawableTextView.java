/*
 * Draws a TextView's compound drawable and its text as one group centered in the view, instead of
 * leaving the drawable pinned to an edge. Before the normal draw, preDraw picks the first present
 * compound drawable and sets a gravity that pushes the content toward that drawable's side.
 * onCenterDraw then shifts the canvas by half of the leftover space, so the pushed group lands in
 * the middle. preDraw is static and accepts any TextView, so it must simply run before that view's
 * super.onDraw.
 */
package com.quadabex.fellow.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class CenterDrawableTextView extends AppCompatTextView {

    public CenterDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterDrawableTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shift has to come first so that the superclass draws both the drawable and the text
        // onto the already translated canvas.
        preDraw(this, canvas);
        super.onDraw(canvas);
    }


    /**
     * Measures drawable, text, drawable padding and the two paddings along one axis, then
     * translates by half of what remains of the view's size on that axis.
     */
    private static void onCenterDraw(TextView textView, Canvas canvas, Drawable drawable, int direction) {
        int drawablePadding = textView.getCompoundDrawablePadding();
        switch (direction) {
            case Gravity.LEFT:
            case Gravity.RIGHT: {
                // Left gravity starts the content at the left edge, so it moves right; right
                // gravity starts it at the right edge, so it moves left.
                int sign = direction == Gravity.LEFT ? 1 : -1;
                // The whole text is measured as one line.
                float textWidth = textView.getPaint().measureText(textView.getText().toString());
                float drawableWidth = drawable.getIntrinsicWidth();
                // Example: a width of 300, text 100, drawable 24, drawable padding 8 and side
                // paddings 10 each give 152, so dx = 74.
                float allCount = drawableWidth + textWidth + drawablePadding + textView.getPaddingLeft() + textView.getPaddingRight();
                float dx = (textView.getWidth() - allCount) / 2;
                canvas.translate(sign * dx, 0);
                break;
            }
            case Gravity.TOP:
            case Gravity.BOTTOM: {
                int sign = direction == Gravity.TOP ? 1 : -1;
                Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
                // Ascent is negative, so this difference is the height of one text line.
                float h = fm.descent - fm.ascent;
                float drawableHeight = drawable.getIntrinsicHeight();
                float allCount = drawableHeight + h + drawablePadding + textView.getPaddingTop() + textView.getPaddingBottom();
                float dy = (textView.getHeight() - allCount) / 2;
                canvas.translate(0, sign * dy);
                break;
            }
            // Any other direction leaves the canvas unshifted.
            default:
                break;
        }
    }

    public static void preDraw(TextView textView, Canvas canvas) {

        // The array is ordered left, top, right, bottom.
        Drawable[] drawables = textView.getCompoundDrawables();

        // left, top, right, bottom: only the first present drawable is centered
        if (drawables != null) {
            if (drawables[0] != null) {
                // Gravity aligns the group flush to the drawable's side, which the translation in
                // onCenterDraw assumes.
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                onCenterDraw(textView, canvas, drawables[0], Gravity.LEFT);
            } else if (drawables[1] != null) {
                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                onCenterDraw(textView, canvas, drawables[1], Gravity.TOP);
            } else if (drawables[2] != null) {
                textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                onCenterDraw(textView, canvas, drawables[2], Gravity.RIGHT);
            } else if (drawables[3] != null) {
                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                onCenterDraw(textView, canvas, drawables[3], Gravity.BOTTOM);
            }
        }
    }
}
