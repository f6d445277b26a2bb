/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.userInfoCache.RongUserInfoManager): not the
 * vendor's code. Keeps in memory the user info handed to RongIM.refreshUserInfoCache and asks the
 * app's UserInfoProvider for ids it does not hold.
 */
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new HashMap<>();
    private boolean cacheUserInfo = true;
    private RongIM.UserInfoProvider provider;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** When false, user info is not kept and every look-up goes to the provider. */
    public synchronized void setIsCacheUserInfo(boolean cacheUserInfo) {
        this.cacheUserInfo = cacheUserInfo;
        if (!cacheUserInfo) {
            cache.clear();
        }
    }

    public synchronized void setUserInfoProvider(RongIM.UserInfoProvider provider) {
        this.provider = provider;
    }

    public synchronized void setUserInfo(UserInfo info) {
        if (info != null && info.getUserId() != null && cacheUserInfo) {
            cache.put(info.getUserId(), info);
        }
    }

    /** The cached info, else what the provider answers (null while it loads asynchronously). */
    public UserInfo getUserInfo(String userId) {
        RongIM.UserInfoProvider p;
        synchronized (this) {
            UserInfo cached = cache.get(userId);
            if (cached != null || userId == null) {
                return cached;
            }
            p = provider;
        }
        if (p == null) {
            return null;
        }
        UserInfo info = p.getUserInfo(userId);
        setUserInfo(info);
        return info;
    }
}
