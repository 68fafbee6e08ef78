/*
 * Handles the tags Html.fromHtml leaves alone: code (monospace), center (centred paragraph),
 * ordered and unordered lists with indented, numbered or bulleted items where the platform does
 * not draw them itself, and tables. A table's cells are kept as text, one row per line; when a
 * ClickableTableSpan or DrawTableLinkSpan is set, the table is instead collapsed into a link that
 * carries its HTML.
 */
package com.quadabex.fellow.widget.htmltextview;

import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AlignmentSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.TypefaceSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

public class HtmlTagHandler implements Html.TagHandler {

    private final TextPaint textPaint;
    private ClickableTableSpan clickableTableSpan;
    private DrawTableLinkSpan drawTableLinkSpan;
    /**
     * Indent in pixels per list level, applied as given without density scaling.
     */
    private float listIndentPx = 24;

    /**
     * One entry per open list: -1 for an unordered list, otherwise the number of the last item.
     */
    private final Deque<Integer> lists = new ArrayDeque<>();
    /**
     * Start offsets of open code, center and li elements share this one stack, and each closing
     * tag pops the most recent entry.
     */
    private final Deque<Integer> openStarts = new ArrayDeque<>();
    /**
     * The list depth of each open li when it opened. The depth of the enclosing item decides how
     * much margin the inner item adds.
     */
    private final Deque<Integer> openItemDepths = new ArrayDeque<>();
    /**
     * Rebuilt for each table. It holds only tags and cell text, without attributes.
     */
    private final StringBuilder tableHtml = new StringBuilder();
    private int tableStart = -1;
    private int cellStart = -1;

    public HtmlTagHandler(TextPaint textPaint) {
        this.textPaint = textPaint;
    }

    public void setClickableTableSpan(ClickableTableSpan clickableTableSpan) {
        this.clickableTableSpan = clickableTableSpan;
    }

    public void setDrawTableLinkSpan(DrawTableLinkSpan drawTableLinkSpan) {
        this.drawTableLinkSpan = drawTableLinkSpan;
    }

    public void setListIndentPx(float listIndentPx) {
        this.listIndentPx = listIndentPx;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Tags are matched without regard to case, so <UL> behaves like <ul>.
        String name = tag.toLowerCase();
        switch (name) {
            case "code":
            case "center":
                if (opening) {
                    openStarts.push(output.length());
                } else if (!openStarts.isEmpty()) {
                    Object span = name.equals("code")
                            ? new TypefaceSpan("monospace")
                            : new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after the closing tag out of
                    // the span.
                    output.setSpan(span, openStarts.pop(), output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                break;
            case "ul":
            case "ol":
                if (opening) {
                    // An ordered list starts its count at 0 so that its first item is numbered 1.
                    lists.push(name.equals("ul") ? -1 : 0);
                } else if (!lists.isEmpty()) {
                    lists.pop();
                }
                // Both opening and closing a list end the current line, so a list never shares a
                // line with the text around it.
                newLine(output);
                break;
            case "li":
                handleListItem(opening, output);
                break;
            case "table":
                if (opening) {
                    tableStart = output.length();
                    tableHtml.setLength(0);
                    tableHtml.append("<table>");
                } else {
                    tableHtml.append("</table>");
                    finishTable(output);
                }
                break;
            case "tr":
                if (opening) {
                    tableHtml.append("<tr>");
                } else {
                    tableHtml.append("</tr>");
                    // In the plain-text form each row ends its own line. Cells within a row are
                    // separated by the space added as each cell closes.
                    newLine(output);
                }
                break;
            case "td":
            case "th":
                if (opening) {
                    cellStart = output.length();
                    tableHtml.append('<').append(name).append('>');
                } else {
                    if (cellStart >= 0) {
                        // Copies the cell's characters as they stand in the output, so spans are
                        // dropped from the carried HTML.
                        tableHtml.append(output.subSequence(cellStart, output.length()));
                    }
                    tableHtml.append("</").append(name).append('>');
                    output.append(' ');
                    cellStart = -1;
                }
                break;
            default:
                break;
        }
    }

    private void handleListItem(boolean opening, Editable output) {
        if (opening) {
            newLine(output);
            openStarts.push(output.length());
            // The depth is the number of open lists, and at least 1 for an li outside any list.
            openItemDepths.push(Math.max(1, lists.size()));
            if (!lists.isEmpty() && lists.peek() >= 0) {
                // Pop, increment and push back keep the last number used on top, so the third item
                // of an ol gets 3.
                int number = lists.pop() + 1;
                lists.push(number);
                output.append(String.valueOf(number)).append(". ");
            } else {
                output.append("\u2022 ");
            }
        } else if (!openStarts.isEmpty()) {
            // The margin covers only the levels this item adds beyond the item around it. Leading
            // margins stack, so with 24 px a depth-2 item inside a depth-1 item gets 24 px of its
            // own plus the outer item's 24 px, 48 px in all.
            int depth = openItemDepths.isEmpty() ? Math.max(1, lists.size()) : openItemDepths.pop();
            int outer = openItemDepths.isEmpty() ? 0 : openItemDepths.peek();
            output.setSpan(new LeadingMarginSpan.Standard((int) (listIndentPx * Math.max(1, depth - outer))),
                    openStarts.pop(), output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newLine(output);
        }
    }

    private void finishTable(Editable output) {
        // With no link span set, the cell text stays in place as the table's content.
        if (tableStart < 0 || (clickableTableSpan == null && drawTableLinkSpan == null)) {
            tableStart = -1;
            return;
        }
        // Removes everything the table produced, including cell text, spaces and row breaks, from
        // its start to the end of the output.
        output.delete(tableStart, output.length());
        // One placeholder character carries the link spans.
        output.append('\uFFFC');
        int end = output.length();
        if (drawTableLinkSpan != null) {
            output.setSpan(drawTableLinkSpan.newInstance(), tableStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (clickableTableSpan != null) {
            ClickableTableSpan span = clickableTableSpan.newInstance();
            span.setTableHtml(tableHtml.toString());
            output.setSpan(span, tableStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Ends the line after the link so that text following the table starts below it.
        newLine(output);
        tableStart = -1;
    }

    private static void newLine(Editable output) {
        // Appends a break only to non-empty output that does not already end in one, so repeated
        // calls never create blank lines.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
