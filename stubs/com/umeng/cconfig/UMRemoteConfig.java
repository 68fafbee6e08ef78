// Stand-in for Umeng remote config UMRemoteConfig (com.umeng.cconfig): the served abtest 1.0.0 needs Umeng common, which fails verification under Robolectric; with no Umeng cloud here, the values are the defaults of the app's XML.
package com.umeng.cconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.umeng.cconfig.listener.OnConfigStatusChangedListener;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class UMRemoteConfig {
    private static final UMRemoteConfig instance = new UMRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private RemoteConfigSettings settings;
    private OnConfigStatusChangedListener listener;
    private int defaultsResId;
    private Context context;

    private UMRemoteConfig() {
    }

    public static UMRemoteConfig getInstance() {
        return instance;
    }

    public synchronized void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** A defaultsMap of entry/key/value; read now if init has run, otherwise at init. */
    public synchronized void setDefaults(int xmlResId) {
        defaultsResId = xmlResId;
        if (context != null) readDefaults();
    }

    public synchronized void setOnNewConfigfecthed(OnConfigStatusChangedListener listener) {
        this.listener = listener;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (defaultsResId != 0) readDefaults();
    }

    /** Nothing is ever fetched here, so there is nothing to make active. */
    public void activeFetchConfig() {
    }

    public synchronized String getConfigValue(String key) {
        return defaults.get(key);
    }

    private void readDefaults() {
        try (XmlResourceParser parser = context.getResources().getXml(defaultsResId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) key = parser.getText().trim();
                    if (tag.equals("value")) value = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry") && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read remote config defaults", e);
        }
    }
}
