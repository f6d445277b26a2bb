package app.config;

import android.content.Context;

import bqmm.emoji.EmojiManager;

/**
 * Centralized resource identifier lookup.
 */
public class ResourceLookup {

    /**
     * Get a single resource ID by name.
     *
     * @param context Context
     * @param defType Resource type ("id", "drawable", "xml", etc.)
     * @param id      Resource name
     * @return Resource ID, or 0 if not found
     * @throws ClassNotFoundException if R class not found
     */
    public static int getResourceId(Context context, String defType, String id) throws ClassNotFoundException {
        // Tries the normal resource lookup first; reflection on R runs only when it returns 0.
        int resultId;
        resultId = EmojiManager.getInstance().getContext2().getResources().getIdentifier(id, defType,
                EmojiManager.getInstance().getContext2().getPackageName());

        if (resultId == 0) {
            // The app key is used as the R package name when set, otherwise the context package
            // name.
            String rClassPath = EmojiManager.getInstance().getAppKey() != null ? EmojiManager.getInstance().getAppKey() : EmojiManager.getInstance().getContext2().getPackageName();
            Class<?> srcClass = Class.forName(rClassPath + ".R");
            Class<?>[] cLasses = srcClass.getClasses();
            Class<?> targetDin = null;
            for (Class<?> din : cLasses) {
                // Nested R classes are named like R$drawable, so the part after '$' is matched
                // against defType.
                if (din.getName().split("\\$")[1].equals(defType)) {
                    targetDin = din;
                    break;
                }
            }
            // No nested class for this type leaves the result at 0.
            if (targetDin == null) {
                return resultId;
            }

            // A missing or inaccessible field also leaves 0, the "not found" value.
            try {
                resultId = targetDin.getField(id).getInt(targetDin);
            } catch (IllegalAccessException e) {
            } catch (NoSuchFieldException e) {
            }
        }
        return resultId;
    }

    /**
     * Get an array of resource IDs.
     *
     * @param context    Context
     * @param defType    Resource type
     * @param arrayName  Array resource name
     * @return Array of resource IDs, or null if not found
     * @throws ClassNotFoundException if R class not found
     */
    public static int[] getResourceIntArray(Context context, String defType, String arrayName) throws ClassNotFoundException {
        // Unlike getResourceId, this skips the getIdentifier lookup, since arrays of IDs such as
        // styleable entries exist only as R fields.
        String rClassPath = EmojiManager.getInstance().getAppKey() != null ? EmojiManager.getInstance().getAppKey() : context.getPackageName();
        Class<?> srcClass = Class.forName(rClassPath + ".R");
        Class<?>[] cLasses = srcClass.getClasses();
        Class<?> targetDin = null;
        for (int i = 0; i < cLasses.length; i++) {
            if (cLasses[i].getName().split("\\$")[1].equals(defType)) {
                targetDin = cLasses[i];
                break;
            }
        }
        int[] target = null;
        try {

            if (targetDin != null && targetDin.getField(arrayName).get(targetDin) != null) {
                // Only array-valued fields are cast to int[]; a plain int field gives null.
                if (targetDin.getField(arrayName).get(targetDin).getClass().isArray()) {
                    target = (int[]) (targetDin.getField(arrayName).get(targetDin));
                }
            }
        } catch (IllegalAccessException e) {
        } catch (NoSuchFieldException e) {
        }
        return target;
    }
}
