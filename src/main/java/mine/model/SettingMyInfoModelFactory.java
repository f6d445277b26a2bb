/*
 * Dagger Factory producing a fresh SettingMyInfoModel per get() call from whatever Context the
 * stored provider returns; create() just wraps the constructor.
 */
package mine.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingMyInfoModelFactory implements Factory<SettingMyInfoModel> {
    /**
     * With this constant true the null guard is skipped, so a null provider is stored and throws
     * only when get() dereferences it.
     */
    private static final boolean $assertionsOff = true;
    private final Provider<Context> contextProvider;

    public SettingMyInfoModelFactory(Provider<Context> contextProvider) {
        if (!$assertionsOff) {
            if (contextProvider == null) {
                throw new AssertionError();
            }
        }
        this.contextProvider = contextProvider;
    }

    @Override
    public SettingMyInfoModel get() {
        return new SettingMyInfoModel(contextProvider.get());
    }

    public static Factory<SettingMyInfoModel> create(Provider<Context> contextProvider) {
        return new SettingMyInfoModelFactory(contextProvider);
    }
}
