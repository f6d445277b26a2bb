/*
 * Dagger Factory that builds a new MineVerifyModel on each get() from the Context its provider
 * yields; create() is a static shortcut to the constructor.
 */
package mine.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineVerifyModelFactory implements Factory<MineVerifyModel> {
    /**
     * Fixed at true, so the constructor's null check never runs and a null provider fails only at
     * get().
     */
    private static final boolean $assertionsOff = true;
    private final Provider<Context> contextProvider;

    public MineVerifyModelFactory(Provider<Context> contextProvider) {
        if (!$assertionsOff) {
            if (contextProvider == null) {
                throw new AssertionError();
            }
        }
        this.contextProvider = contextProvider;
    }

    @Override
    public MineVerifyModel get() {
        return new MineVerifyModel(contextProvider.get());
    }

    public static Factory<MineVerifyModel> create(Provider<Context> contextProvider) {
        return new MineVerifyModelFactory(contextProvider);
    }
}
