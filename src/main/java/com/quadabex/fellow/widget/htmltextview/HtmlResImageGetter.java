/*
 * Resolves an image name from HTML img sources to a drawable resource for Html.fromHtml, searching
 * the app's package first and then the platform "android" package. A found drawable gets bounds at
 * its intrinsic size. An unknown name is logged and yields null.
 */
package com.quadabex.fellow.widget.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

public class HtmlResImageGetter implements Html.ImageGetter {

    TextView container;

    public HtmlResImageGetter(TextView t) {
        container = t;
    }

    @Override
    public Drawable getDrawable(String source) {
        Context context = container.getContext();
        int id = context.getResources().getIdentifier(source, "drawable",
                context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(source, "drawable", "android");
        }
        if (id == 0) {
            Log.e(HtmlTextViewV2.TAG, "source could not be found: " + source);
            return null;
        } else {
            Drawable d = context.getResources().getDrawable(id);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;
        }
    }
}
