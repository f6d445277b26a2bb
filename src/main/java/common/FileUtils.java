package common;

import android.content.Context;

import com.garlatro.mmmanager.util.FileUtil;

import java.io.File;

/**
 * Files of the emoji keyboard: downloaded packages live in the cache directory under
 * mmemoji_cache/&lt;package&gt;/, thumbnails as THUMB_&lt;emoji&gt;.png and images as
 * IMAGE_&lt;emoji&gt;.gif.
 */
public class FileUtils {

    public static final int TYPE_THUMB = 1;
    public static final int TYPE_IMAGE = 2;

    private FileUtils() {
    }

    /** The cache directory the emoji files are stored under (external when available). */
    private static File cacheRoot(Context context) {
        File external = context.getExternalCacheDir();
        return external != null ? external : context.getCacheDir();
    }

    /** Path of an emoji's thumbnail (type 1) or image (type 2). */
    public static String getEmojiFilePath(Context context, String packageId, String emojiGuid, int type) {
        File dir = new File(cacheRoot(context), "mmemoji_cache" + File.separator + packageId);
        String name = type == TYPE_THUMB ? "THUMB_" + emojiGuid + ".png" : "IMAGE_" + emojiGuid + ".gif";
        return new File(dir, name).getAbsolutePath();
    }

    public static String getEmojiPath(Context context, String packageGuid, String emojiGuid, int type) {
        return getEmojiFilePath(context, packageGuid, emojiGuid, type);
    }

    /** Deletes a directory (given relative to the cache directory) with its content. */
    public static boolean deleteDirectory(Context context, String relativePath) {
        return FileUtil.delete(new File(cacheRoot(context), relativePath));
    }
}
