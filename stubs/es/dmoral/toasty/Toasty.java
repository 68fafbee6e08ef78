// Stand-in for Toasty es.dmoral.toasty.Toasty: toasts on a coloured rounded background, colours set once through Config.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts are centred text on a rounded error- or info-coloured background; Config copies the
 * current colours, and apply writes edits back.
 */
public class Toasty {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    private static int textColor = 0xFFFFFFFF;
    private static int errorColor = 0xFFD50000;
    private static int infoColor = 0xFF3F51B5;

    /**
     * withIcon is ignored in this stub, unlike Toasty, which shows an icon beside the text when it
     * is true.
     */
    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, errorColor, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, infoColor, duration);
    }

    @SuppressWarnings("deprecation")
    private static Toast custom(Context context, CharSequence message, int backgroundColor, int duration) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColor);
        text.setTextSize(16);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (12 * density);
        text.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(24 * density);
        text.setBackground(background);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(text);
        return toast;
    }

    public static class Config {
        private int textColor = Toasty.textColor;
        private int errorColor = Toasty.errorColor;
        private int infoColor = Toasty.infoColor;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Config setErrorColor(int errorColor) {
            this.errorColor = errorColor;
            return this;
        }

        public Config setInfoColor(int infoColor) {
            this.infoColor = infoColor;
            return this;
        }

        public void apply() {
            Toasty.textColor = textColor;
            Toasty.errorColor = errorColor;
            Toasty.infoColor = infoColor;
        }
    }
}
