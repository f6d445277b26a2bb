/*
 * Forwards key-value cache calls to a replaceable KeyValueStore, held in one shared CacheProxy
 * instance. init plugs in the DefaultCache singleton after its engine is opened with the given
 * Context, and setDelegate can swap in another store. Until a delegate is set, each operation
 * returns a neutral value (null, false or zero) instead of reaching any store, so init or
 * setDelegate must run before anything is cached.
 */
package app.cache;

import android.content.Context;

import com.garlatro.netlib.KeyValueStore;

public class CacheProxy {

    private KeyValueStore delegate;

    public void init(Context context) {

        delegate = DefaultCache.getInstance().setContext(context);

    }

    public void setDelegate(KeyValueStore delegate) {
        this.delegate = delegate;
    }

    public KeyValueStore getDelegate() {
        return delegate;
    }

    public <T> T get(String key) {
        if (delegate != null) {
            return delegate.get(key);
        }

        return null;
    }

    public boolean remove(String key) {
        if (delegate != null) {
            return delegate.remove(key);
        }
        return false;
    }

    public <T> boolean put(String key, T value) {
        if (delegate != null) {
            return delegate.put(key, value);
        }
        return false;
    }

    /**
     * Empties the store; does nothing until a delegate is set.
     */
    public void clear() {
        if (delegate != null) {
            delegate.clear();
        }
    }

    public long size() {
        if (delegate != null) {
            return delegate.size();
        }
        return 0L;
    }
    public boolean isReady() {
        if (delegate != null) {
            return delegate.isEmpty();
        }
        return false;
    }

    public static CacheProxy getInstance() {
        return CacheProxyHolder.instance;
    }

    /**
     * The holder class creates the shared instance when getInstance first loads it, relying on JVM
     * class initialization to run that creation once.
     */
    private static class CacheProxyHolder {
        private static CacheProxy instance = new CacheProxy();
    }
}
