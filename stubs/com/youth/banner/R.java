// Stand-in for youth Banner 1.4's resource class com.youth.banner.R: the id its Banner gives to the inner ViewPager.
package com.youth.banner;

import android.view.View;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int bannerViewPager = View.generateViewId();
    }
}
