// Stand-in for TextBanner me.haowen.textbanner.adapter.SimpleTextBannerAdapter: one line of text per item, in the given item layout.
package me.haowen.textbanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.haowen.textbanner.TextBanner;

public class SimpleTextBannerAdapter extends TextBanner.Adapter {
    private final Context context;
    private final int layoutId;
    private final List<?> data;

    public SimpleTextBannerAdapter(Context context, int layoutId, List<?> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewData(View convertView, int position) {
        TextView textView = findTextView(convertView);
        if (textView != null) textView.setText(String.valueOf(data.get(position)));
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
