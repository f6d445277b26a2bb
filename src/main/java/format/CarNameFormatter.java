package format;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.util.MyUtils;
import com.garlatro.mmmanager.util.DateUtils;

import common.CommonUtils;

/**
 * Display helpers of the lease, wanted and job detail screens; the general ones come from
 * CommonUtils.
 */
public class CarNameFormatter extends CommonUtils {

    /** Brand and model, whichever are present, joined by a space. */
    public static String formatBrandCar(String brand, String car) {
        return joinNames(brand, car);
    }

    /** Lease form code: 1 dry lease, 2 wet lease, anything else unrestricted. */
    public static String getLeaseTypeName(int leaseType) {
        return MyUtils.getLeaseType(leaseType);
    }

    /** Price direction code: 0 unrestricted, 1 上租, 2 下租. */
    public static String getCloseTypeName(int closeType) {
        return MyUtils.getType(closeType);
    }

    /** A seconds timestamp as "yyyy-MM-dd"; an empty or zero time means no limit, "不限". */
    public static String formatTime(Object seconds) {
        long value = toLong(seconds);
        return value <= 0 ? "不限" : DateUtils.formatSeconds(value, "yyyy-MM-dd");
    }

    public static String format(Object seconds) {
        return formatTime(seconds);
    }

    /** Free text of a listing, or "暂无" when there is none. */
    public static String formatDescription(String text) {
        String value = valueOrEmpty(text);
        return value.length() == 0 ? "暂无" : value;
    }

    public static String formatRemark(String text) {
        return formatDescription(text);
    }

    /** Sets a person's name, or "暂无" when there is none. */
    public static void setNameText(TextView view, String name) {
        view.setText(formatDescription(name));
    }

    public static void loadAvatar(String path, ImageView imageView, Context context) {
        loadImage(path, imageView, context, R.mipmap.ic_mine_portrait_default);
    }

    /** Whole number of the text; empty or unparsable give 0. */
    public static int toInt(Object value) {
        return (int) toLong(value);
    }
}
