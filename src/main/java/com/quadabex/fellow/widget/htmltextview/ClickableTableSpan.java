/*
 * The clickable link that stands in for an HTML table. The tag handler gives every table its own
 * copy, made by newInstance, carrying that table's HTML; onClick decides how to show it.
 */
package com.quadabex.fellow.widget.htmltextview;

import android.text.style.ClickableSpan;

public abstract class ClickableTableSpan extends ClickableSpan {

    protected String tableHtml;

    public void setTableHtml(String tableHtml) {
        this.tableHtml = tableHtml;
    }

    public String getTableHtml() {
        return tableHtml;
    }

    public abstract ClickableTableSpan newInstance();
}
