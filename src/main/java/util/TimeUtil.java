package util;

/**
 * Time values in the form the backend stores them.
 */
public class TimeUtil {

    private TimeUtil() {
    }

    /** Now in seconds, as text. */
    public static String getCurrentTime() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }
}
