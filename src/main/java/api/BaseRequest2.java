package api;

import com.garlatro.netlib.AbstractConfig;

public abstract class BaseRequest2 extends AbstractConfig {

    @Override
    protected void initialize() {
        // Login parameters must be added before the copy, or objectValues would miss uid/token.
        UserParams.getInstance().addLoginParams(stringValues);
        objectValues.putAll(stringValues);
    }
}
