/*
 * Stores the TransportAddressCallback given at construction and returns that one instance whenever
 * the graph asks for a TransportAddressCallback.
 */
package filter.inject;

import dagger.Module;
import dagger.Provides;

import filter.callback.FilterCallbacks.TransportAddressCallback;

@Module
public class BrandCallbackModule {

    private TransportAddressCallback callback;

    public BrandCallbackModule(TransportAddressCallback callback) {
        this.callback = callback;
    }

    @Provides
    TransportAddressCallback provideBrandCallback() {
        return callback;
    }
}
