package com.quadabex.fellow.widget.htmltextview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.quadabex.fellow.util.HtmlUtil;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows HTML from a string or a raw resource as styled, clickable text. Each setHtml call builds a
 * new tag handler carrying the current table spans and list indent, so those setters only affect
 * later setHtml calls. The parsed result is optionally stripped of trailing newlines before being
 * set. A fresh LocalLinkMovementMethod is then installed, and the click listener wrapper asks it
 * whether a touch hit a link, so that a link tap does not also fire the view's own click.
 */
public class HtmlTextViewV2 extends AppCompatTextView {

    public static final String TAG = "HtmlTextView";
    public static final boolean DEBUG = false;

    /**
     * List indent in pixels, handed to the tag handler on every setHtml call.
     */
    private float indent = 24;

    // 是否删除文本末尾的换行符（默认删除）
    private boolean removeTrailingWhiteSpace = true;

    // 用于判断是否点击了链接，点击链接时不触发普通点击
    private LocalLinkMovementMethod movementMethod;

    // 自定义span
    private ClickableTableSpan clickableTableSpan;
    private DrawTableLinkSpan drawTableLinkSpan;

    public HtmlTextViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        movementMethod = new LocalLinkMovementMethod();
        setMovementMethod(movementMethod);
    }

    public HtmlTextViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HtmlTextViewV2(Context context) {
        this(context, null);
    }

    public void setHtml(int res) {
        setHtml(res, null);
    }

    public void setHtml(String content) {
        setHtml(content, null);
    }

    public void setHtml(int res, Html.ImageGetter imageGetter) {
        // The whole raw resource is read into one string before parsing.
        String contentString = convertStreamToString(getContext().getResources().openRawResource(res));
        setHtml(contentString, imageGetter);
    }

    public void setHtml(String content, final Html.ImageGetter imageGetter) {
        HtmlTagHandler tagHandler = new HtmlTagHandler(getPaint());
        tagHandler.setClickableTableSpan(clickableTableSpan);
        tagHandler.setDrawTableLinkSpan(drawTableLinkSpan);
        tagHandler.setListIndentPx(indent);

        if (content == null) {
            // Null content is shown as empty text rather than failing in replaceAll.
            content = "";
        }
        // HTML parsing folds raw newlines into whitespace, so they are turned into explicit breaks
        // to keep them visible.
        content = content.replaceAll("\n", "<br/>");
        if (removeTrailingWhiteSpace) {
            setText(removeHtmlBottomPadding(Html.fromHtml(content, imageGetter, tagHandler)));
        } else {
            setText(Html.fromHtml(content, imageGetter, tagHandler));
        }

        // After set text, reset the movement method for local span
        movementMethod = new LocalLinkMovementMethod();
        setMovementMethod(movementMethod);
        HtmlUtil.INSTANCE.setupLinkText(this, null);
    }

    @Deprecated
    public void setRemoveFromHtmlSpace(boolean removeFromHtmlSpace) {
        removeTrailingWhiteSpace = removeFromHtmlSpace;
    }

    /**
     * Remove the bottom padding introduced by HTML parsing.
     *
     * @param source A CharSequence, possibly with bottom padding introduced by HTML parsing.
     * @return A CharSequence without the bottom padding.
     */
    public static CharSequence removeHtmlBottomPadding(final CharSequence source) {
        if (source == null) {
            return null;
        }

        CharSequence text = source;

        // Drops every trailing newline one at a time, e.g. "ab\n\n" becomes "ab"; an all-newline
        // text ends up empty.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text = text.subSequence(0, text.length() - 1);
        }

        return text;
    }

    /**
     * Set whether --or not-- to remove the trailing white space(s) introduced by HTML parsing.
     */
    public void setRemoveTrailingWhiteSpace(final boolean removeTrailingWhiteSpace) {
        this.removeTrailingWhiteSpace = removeTrailingWhiteSpace;
    }

    private static String convertStreamToString(InputStream is) {
        // "\A" matches only at the start of input, so the whole stream is one token; an empty
        // stream has no token and yields "".
        try (Scanner s = new Scanner(is).useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    @Override
    public void setOnClickListener(final View.OnClickListener onClickListener) {

        // The given listener is wrapped, so clicks are routed through the link check below.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener still installs the wrapper, which then ignores clicks.
                if (onClickListener == null) {
                    return;
                }
                // A tap that the movement method marks as a link click is kept from the plain
                // click listener.
                if (movementMethod == null || !movementMethod.isLinkClicked()) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    public void setClickableTableSpan(ClickableTableSpan clickableTableSpan) {
        this.clickableTableSpan = clickableTableSpan;
    }

    public void setDrawTableLinkSpan(DrawTableLinkSpan drawTableLinkSpan) {
        this.drawTableLinkSpan = drawTableLinkSpan;
    }

    /**
     * 设置文本左边缩进值
     *
     * @param indent indent in pixels
     */
    public void setListIndentPx(float indent) {
        this.indent = indent;
    }
}
