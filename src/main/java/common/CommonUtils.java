package common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.util.DateUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Display helpers shared by the list rows and detail screens of machines, leases and devices.
 */
public class CommonUtils {

    protected CommonUtils() {
    }

    // ---- images -------------------------------------------------------------------------------

    /**
     * Loads a picture into the view. A path without "http" is an object name on the image host; an
     * empty path shows the placeholder.
     */
    public static void loadImage(String path, ImageView imageView, Context context, int placeholder) {
        if (TextUtils.isEmpty(path) || "null".equals(path)) {
            imageView.setImageResource(placeholder);
            return;
        }
        String url = path.startsWith("http") ? path : UrlConstant.ALIYUN_IMAGE_URL + path;
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadImage(String path, ImageView imageView, Context context) {
        loadImage(path, imageView, context, R.mipmap.default_machine_img);
    }

    public static void loadIcon(String path, ImageView imageView, Context context) {
        loadImage(path, imageView, context, R.mipmap.default_machine_img);
    }

    // ---- text ---------------------------------------------------------------------------------

    /** The value as text; null, empty or "null" give "". */
    public static String valueOrEmpty(Object value) {
        String text = value == null ? "" : String.valueOf(value).trim();
        return "null".equals(text) ? "" : text;
    }

    public static String toDisplayText(Object value) {
        return valueOrEmpty(value);
    }

    public static String safeText(Object value) {
        return valueOrEmpty(value);
    }

    public static String displayText(Object value) {
        return valueOrEmpty(value);
    }

    public static String formatText(Object value) {
        return valueOrEmpty(value);
    }

    /** Sets the text, treating null as "". */
    public static void setText(TextView view, String text) {
        view.setText(valueOrEmpty(text));
    }

    /** A title built by concatenating names, with the "null" of missing parts removed. */
    public static String buildTitle(String title) {
        return valueOrEmpty(title).replace("null", "");
    }

    public static String formatDeviceTitle(String title) {
        return buildTitle(title);
    }

    /** The present names joined by a space, e.g. brand and model. */
    public static String joinNames(String... names) {
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            String text = valueOrEmpty(name);
            if (text.length() == 0) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(text);
        }
        return sb.toString();
    }

    public static String combineNames(String first, String second) {
        return joinNames(first, second);
    }

    public static String formatBrandAndCar(String brand, String car) {
        return joinNames(brand, car);
    }

    /**
     * A price without trailing zeros, e.g. "12.50" gives "12.5"; an empty or zero price gives
     * "面议", text that is not a number is shown as it is.
     */
    public static String formatPrice(Object price) {
        String text = valueOrEmpty(price);
        if (text.length() == 0) return "面议";
        try {
            BigDecimal value = new BigDecimal(text);
            if (value.signum() == 0) return "面议";
            return new DecimalFormat("0.##").format(value);
        } catch (NumberFormatException e) {
            return text;
        }
    }

    public static String formatPriceText(Object price) {
        return formatPrice(price);
    }

    // ---- time ---------------------------------------------------------------------------------

    /** A seconds timestamp as "yyyy-MM-dd"; empty, zero or unparsable give "". */
    public static String formatTime(Object seconds) {
        long value = toLong(seconds);
        return value <= 0 ? "" : DateUtils.formatSeconds(value, "yyyy-MM-dd");
    }

    public static String formatDate(Object seconds) {
        return formatTime(seconds);
    }

    /** Now in seconds, as the backend stores update times. */
    public static String getCurrentTime() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    public static String currentTime() {
        return getCurrentTime();
    }

    public static String getCurrentTimestamp() {
        return getCurrentTime();
    }

    protected static long toLong(Object value) {
        try {
            return new BigDecimal(valueOrEmpty(value)).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
