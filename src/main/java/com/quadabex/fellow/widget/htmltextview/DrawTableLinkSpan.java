/*
 * Draws the text that replaces an HTML table, in the link color and at the paint's size unless
 * set, in place of the table's own cell text.
 */
package com.quadabex.fellow.widget.htmltextview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class DrawTableLinkSpan extends ReplacementSpan {

    /**
     * The text shown in place of a table unless setTableLinkText changes it.
     */
    private static final String DEFAULT_TABLE_LINK_TEXT = "查看表格";

    protected String tableLinkText = DEFAULT_TABLE_LINK_TEXT;
    /**
     * A value of zero or below keeps the text size of the paint the layout passes in.
     */
    protected float textSize = -1;
    protected int textColor = Color.parseColor("#2395FE");

    /**
     * Copies all three settings into a new span, so each table gets its own span and this one
     * serves only as a template.
     */
    public DrawTableLinkSpan newInstance() {
        DrawTableLinkSpan span = new DrawTableLinkSpan();
        span.setTableLinkText(tableLinkText);
        span.setTextSize(textSize);
        span.setTextColor(textColor);
        return span;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint linkPaint = linkPaint(paint);
        if (fm != null) {
            // Filling fm with the link paint's metrics lets a larger textSize make the line tall
            // enough for the link.
            linkPaint.getFontMetricsInt(fm);
        }
        // Rounding up keeps the reserved width from being narrower than the drawn text.
        return (int) Math.ceil(linkPaint.measureText(tableLinkText));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Draws on the baseline y given by the layout and ignores the replaced characters in text.
        canvas.drawText(tableLinkText, x, y, linkPaint(paint));
    }

    private Paint linkPaint(Paint paint) {
        // The copy keeps the color and size changes out of the paint the layout reuses for other
        // text.
        Paint linkPaint = new Paint(paint);
        linkPaint.setColor(textColor);
        if (textSize > 0) {
            linkPaint.setTextSize(textSize);
        }
        return linkPaint;
    }

    public void setTableLinkText(String tableLinkText) {
        this.tableLinkText = tableLinkText;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
