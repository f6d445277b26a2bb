/*
 * Presents PopupFilterModule's builder as a Factory; get forwards to provide, which returns the
 * stored builder or throws NullPointerException with a fixed message when it is null, and create
 * makes a new factory on each call.
 */
package filter.inject;

import com.garlatro.mmmanager.filter.PopupFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopupFilterModule_ProvideFactory implements Factory<PopupFilter.PopupFilterBuilder> {
    private static final boolean $assertionsDisabled;

    private final PopupFilterModule module;

    static {
        $assertionsDisabled = true;
    }

    public PopupFilterModule_ProvideFactory(PopupFilterModule module) {
        // Because the flag is always true this never runs; a null module only fails once provide
        // dereferences it.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public PopupFilter.PopupFilterBuilder get() {
        return provide();
    }

    public PopupFilter.PopupFilterBuilder provide() {
        return Preconditions.checkNotNull(module.providePopupFilter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PopupFilter.PopupFilterBuilder> create(PopupFilterModule module) {
        return new PopupFilterModule_ProvideFactory(module);
    }
}
