package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide hand-over of objects between screens (the goods a detail page shows for the order
 * screen, cached reference lists), kept in memory by key.
 */
public class DataCache {

    private static final DataCache INSTANCE = new DataCache();

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private DataCache() {
    }

    public static DataCache getInstance() {
        return INSTANCE;
    }

    /** Keeps value under key; a null value forgets the key. */
    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    /** The value kept under key, or null. */
    public Object get(String key) {
        return values.get(key);
    }

    public Object getObject(String key) {
        return get(key);
    }
}
