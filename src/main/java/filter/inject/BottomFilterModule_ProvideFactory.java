/*
 * Exposes BottomFilterModule's builder as a Factory: get forwards to provide, which reads the
 * module's stored builder and throws NullPointerException with a fixed message when it is null.
 */
package filter.inject;

import com.garlatro.mmmanager.filter.BottomFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomFilterModule_ProvideFactory implements Factory<BottomFilter.Builder> {
    private static final boolean $assertionsDisabled;

    private final BottomFilterModule module;

    static {
        $assertionsDisabled = true;
    }

    public BottomFilterModule_ProvideFactory(BottomFilterModule module) {
        // The flag is always true, so this test never fires; a null module is stored and first
        // fails inside provide.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public BottomFilter.Builder get() {
        return provide();
    }

    public BottomFilter.Builder provide() {
        return Preconditions.checkNotNull(module.provideBottomFilter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BottomFilter.Builder> create(BottomFilterModule module) {
        return new BottomFilterModule_ProvideFactory(module);
    }
}
