/*
 * Serves SortCallbackModule's stored callback as a Factory; get forwards to provide, which throws
 * NullPointerException with a fixed message if the callback is null.
 */
package filter.inject;

import filter.callback.FilterCallbacks.SortCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortCallbackModule_ProvideFactory implements Factory<SortCallback> {
    private static final boolean $assertionsDisabled;

    private final SortCallbackModule module;

    static {
        $assertionsDisabled = true;
    }

    public SortCallbackModule_ProvideFactory(SortCallbackModule module) {
        // Skipped since the flag is always true, so a null module is kept and breaks on the first
        // provide.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public SortCallback get() {
        return provide();
    }

    public SortCallback provide() {
        return Preconditions.checkNotNull(module.provideSortCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SortCallback> create(SortCallbackModule module) {
        return new SortCallbackModule_ProvideFactory(module);
    }
}
