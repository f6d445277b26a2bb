package session;

import android.webkit.CookieManager;

/**
 * The signed-in web session: the cookies the app's web pages hold. Cleared on logout.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
