/*
 * Wraps CategoryCallbackModule as a Factory of SelectionCallback; get delegates to provide, which
 * returns the module's stored callback and throws NullPointerException with a fixed message when
 * the stored value is null.
 */
package filter.inject;

import filter.callback.FilterCallbacks.SelectionCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryCallbackModule_ProvideFactory implements Factory<SelectionCallback> {
    private static final boolean $assertionsDisabled;

    private final CategoryCallbackModule module;

    static {
        $assertionsDisabled = true;
    }

    public CategoryCallbackModule_ProvideFactory(CategoryCallbackModule module) {
        // Never taken because the flag is always true; a null module fails later, at provide.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public SelectionCallback get() {
        return provide();
    }

    public SelectionCallback provide() {
        return Preconditions.checkNotNull(module.provideCategoryCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SelectionCallback> create(CategoryCallbackModule module) {
        return new CategoryCallbackModule_ProvideFactory(module);
    }
}
