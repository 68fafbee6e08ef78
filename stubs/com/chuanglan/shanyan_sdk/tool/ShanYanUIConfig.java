// Stand-in for ShanYan one-key login com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig: the look of the (never shown) one-key auth page.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {
    public final Map<String, Object> options;
    public final List<View> customViews;

    private ShanYanUIConfig(Builder builder) {
        this.options = new LinkedHashMap<>(builder.options);
        this.customViews = new ArrayList<>(builder.customViews);
    }

    public static class Builder {
        private final Map<String, Object> options = new LinkedHashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder set(String key, Object value) {
            options.put(key, value);
            return this;
        }

        public Builder setPrivacyOffsetX(int x) { return set("privacyOffsetX", x); }
        public Builder setPrivacyGravityHorizontalCenter(boolean center) { return set("privacyGravityHorizontalCenter", center); }
        public Builder setLogBtnImgPath(Drawable drawable) { return set("logBtnImg", drawable); }
        public Builder setNavReturnImgHidden(boolean hidden) { return set("navReturnImgHidden", hidden); }
        public Builder setLogBtnTextSize(int size) { return set("logBtnTextSize", size); }
        public Builder setLogBtnHeight(int height) { return set("logBtnHeight", height); }
        public Builder setLogBtnText(String text) { return set("logBtnText", text); }
        public Builder setLogBtnWidth(int width) { return set("logBtnWidth", width); }
        public Builder setLogBtnOffsetY(int y) { return set("logBtnOffsetY", y); }
        public Builder setNumberSize(int size) { return set("numberSize", size); }
        public Builder setNumFieldOffsetY(int y) { return set("numFieldOffsetY", y); }
        public Builder setNavText(String text) { return set("navText", text); }
        public Builder setLogoHidden(boolean hidden) { return set("logoHidden", hidden); }
        public Builder setSloganHidden(boolean hidden) { return set("sloganHidden", hidden); }
        public Builder setLogoOffsetX(int x) { return set("logoOffsetX", x); }
        public Builder setLogoOffsetY(int y) { return set("logoOffsetY", y); }
        public Builder setCheckBoxHidden(boolean hidden) { return set("checkBoxHidden", hidden); }
        public Builder setCheckBoxTipDisable(boolean disable) { return set("checkBoxTipDisable", disable); }
        public Builder setPrivacyOffsetBottomY(int y) { return set("privacyOffsetBottomY", y); }
        public Builder setPrivacyState(boolean checked) { return set("privacyState", checked); }
        public Builder setCheckBoxWH(int width, int height) { return set("checkBoxWH", new int[]{width, height}); }
        public Builder setCheckedImgPath(Drawable drawable) { return set("checkedImg", drawable); }
        public Builder setUncheckedImgPath(Drawable drawable) { return set("uncheckedImg", drawable); }
        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) {
            return set("privacyText", new String[]{text1, text2, text3, text4, text5});
        }
        public Builder setPrivacyCustomToastText(String text) { return set("privacyCustomToastText", text); }
        public Builder setPrivacyTextSize(int size) { return set("privacyTextSize", size); }
        public Builder setPrivacySmhHidden(boolean hidden) { return set("privacySmhHidden", hidden); }
        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return set("checkBoxMargin", new int[]{left, top, right, bottom});
        }
        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return set("appPrivacyColor", new int[]{baseColor, privacyColor});
        }

        /**
         * This stub keeps only the view and drops the finish and type flags and the click
         * listener, so the listener is never called. In the ShanYan SDK, the listener is called
         * when the custom view is tapped on the auth page.
         */
        public Builder addCustomView(View view, boolean finish, boolean type, ShanYanCustomInterface listener) {
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
