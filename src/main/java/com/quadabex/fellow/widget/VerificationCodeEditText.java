/*
 * A code input drawn as a row of cells, one digit in each. The field takes digits only, up to the
 * number of cells, keeps the cursor at the end, and reports every change and, once all cells are
 * filled, the whole code. Cells are underlined by default; setStrokeStyle draws a rounded box
 * around each one instead. The cell that takes the next digit is drawn in the main color.
 */
package com.quadabex.fellow.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.quadabex.fellow.R;

public class VerificationCodeEditText extends AppCompatEditText {

    /**
     * For the edit that fills the last cell, onVerCodeChanged is called first and onInputCompleted
     * follows.
     */
    public interface OnVerificationCodeChangedListener {
        /**
         * The arguments come straight from TextWatcher.onTextChanged: start is where the edit
         * began, before is how many characters it replaced, and count is how many it added.
         */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);
    }

    /**
     * The cell count. It sizes the length filter in init, the measured width and the drawing loop,
     * and no setter changes it.
     */
    private int figures = 4;
    private boolean strokeStyle = false;
    private OnVerificationCodeChangedListener listener;

    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();
    /**
     * Pixels per dp. The fixed sizes below are given in dp and multiplied by this value.
     */
    private final float density = getResources().getDisplayMetrics().density;

    public VerificationCodeEditText(Context context) {
        super(context);
        init();
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With the background removed, only the cells drawn in onDraw frame the field.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps edits at figures characters, matching the number of cells onDraw fills.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        cellPaint.setStyle(Paint.Style.STROKE);
        cellPaint.setStrokeWidth(density);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onVerCodeChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves exactly figures characters. Deleting and
                // retyping the last digit therefore reports the code again.
                if (listener != null && s.length() == figures) {
                    listener.onInputCompleted(s);
                }
            }
        });
    }

    /**
     * Only one listener is kept. A new call replaces the old one, and null turns the callbacks
     * off.
     */
    public void setOnCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    public void setStrokeStyle() {
        // Nothing resets this flag, so once it is set every cell stays a rounded box.
        strokeStyle = true;
        invalidate();
    }

    public int getFigures() {
        return figures;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Digits are only added or removed at the end.
        Editable text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            // setSelection calls back into this method, but with the cursor already at the end the
            // check fails and the recursion stops.
            setSelection(text.length());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 56 dp of height and 56 dp of width per cell. onDraw then fits the cells into
        // whatever size the parent grants.
        int height = resolveSize((int) (56 * density), heightMeasureSpec);
        int width = resolveSize((int) (figures * 56 * density), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The EditText's own text and cursor are not drawn; each digit goes into its cell.
        float gap = 12 * density;
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Each cell is a square. Its side is the width left after the 12 dp gaps, shared among the
        // cells, or the padded height if that is smaller. For example, density 2, four cells, 480
        // px width and no padding: the gaps take 72 px, (480 − 72) / 4 = 102, and the 112 px
        // height keeps 102.
        float size = Math.min((available - gap * (figures - 1)) / figures, getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        // Width not used by the squares and gaps is split evenly on both sides, which centres the
        // row.
        float startX = getPaddingLeft() + (available - size * figures - gap * (figures - 1)) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        // Digits are drawn with the view's own paint, so its text size and typeface apply. Centre
        // alignment makes x the middle of the cell.
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int mainColor = ContextCompat.getColor(getContext(), R.color.mainColor);
        int lineColor = ContextCompat.getColor(getContext(), R.color.lightText);
        for (int i = 0; i < figures; i++) {
            float left = startX + i * (size + gap);
            cell.set(left, top, left + size, top + size);
            // The cell at index length takes the next digit. When every cell is full, or the field
            // lacks focus, no cell is highlighted.
            cellPaint.setColor(i == length && isFocused() ? mainColor : lineColor);
            if (strokeStyle) {
                canvas.drawRoundRect(cell, 4 * density, 4 * density, cellPaint);
            } else {
                canvas.drawLine(cell.left, cell.bottom, cell.right, cell.bottom, cellPaint);
            }
            if (i < length) {
                // Subtracting half of ascent plus descent puts the glyphs' vertical middle on the
                // cell centre. Ascent is negative: ascent −30 and descent 8 place the baseline 11
                // px below the centre.
                float baseline = cell.centerY() - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), cell.centerX(), baseline, textPaint);
            }
        }
    }
}
