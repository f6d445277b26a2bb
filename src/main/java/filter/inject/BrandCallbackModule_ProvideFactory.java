/*
 * Turns BrandCallbackModule into a Factory of TransportAddressCallback: get forwards to provide,
 * which returns the module's stored callback or throws NullPointerException with a fixed message
 * if it is null.
 */
package filter.inject;

import filter.callback.FilterCallbacks.TransportAddressCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandCallbackModule_ProvideFactory implements Factory<TransportAddressCallback> {
    private static final boolean $assertionsDisabled;

    private final BrandCallbackModule module;

    static {
        $assertionsDisabled = true;
    }

    public BrandCallbackModule_ProvideFactory(BrandCallbackModule module) {
        // With the flag fixed at true this branch never runs, so a null module only surfaces as a
        // NullPointerException on the first provide.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public TransportAddressCallback get() {
        return provide();
    }

    public TransportAddressCallback provide() {
        return Preconditions.checkNotNull(module.provideBrandCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TransportAddressCallback> create(BrandCallbackModule module) {
        return new BrandCallbackModule_ProvideFactory(module);
    }
}
