package com.garlatro.mmmanager.util;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;

/**
 * Paths of picked media and their object names on the file host.
 */
public class MediaPathUtil {

    private MediaPathUtil() {
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** The file to show or upload: the compressed copy when there is one, else the original. */
    public static String getMediaPath(LocalMedia media) {
        if (media == null) return null;
        return media.isCompressed() && !isBlank(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
    }

    /**
     * Object name for an image upload of the user, in the folder of the module: 1 devices and
     * sales, 2 reports, 3 income and outlay records. The extension of the file is kept.
     */
    public static String buildUploadPath(String uid, String path, int module) {
        String folder = module == 2 ? "report" : module == 3 ? "account" : "equipment";
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String ext = dot >= 0 && dot > path.lastIndexOf('/') ? path.substring(dot) : ".jpg";
        return "app/" + uid + "/" + folder + "/image/" + DateUtils.getDateTime("yyyy-MM-dd") + "/"
                + DateUtils.getDateTime("yyyyMMddHHmmssSSS") + ext;
    }
}
