package api;

import android.support.v4.util.ArrayMap;

import com.garlatro.netlib.AbstractConfig;

import java.util.Map;

public abstract class BaseRequest2 extends AbstractConfig {

    /**
     * The body of the request being built: each call fills it, serialises it and clears it.
     */
    protected final Map<String, Object> params = new ArrayMap<>();

    @Override
    protected void initialize() {
        // Login parameters must be added before the copy, or objectValues would miss uid/token.
        UserParams.getInstance().addLoginParams(stringValues);
        objectValues.putAll(stringValues);
    }

    /**
     * Adds the logged-in user's uid and token to params, read at call time.
     */
    protected void addCommonParams() {
        ArrayMap<String, String> loginParams = new ArrayMap<>();
        UserParams.getInstance().addLoginParams(loginParams);
        params.putAll(loginParams);
    }
}
