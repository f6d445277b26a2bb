/*
 * Dagger-style factory that builds a new MineVerifyHelper on every get call from the provider's
 * current context. create only wraps the constructor, and the assert checks the provider only when
 * assertions are enabled.
 */
package mine.verify;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineVerifyHelperFactory implements Factory<MineVerifyHelper> {
  private final Provider<Context> contextProvider;

  public MineVerifyHelperFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MineVerifyHelper get() {
    return new MineVerifyHelper(contextProvider.get());
  }

  public static Factory<MineVerifyHelper> create(Provider<Context> contextProvider) {
    return new MineVerifyHelperFactory(contextProvider);
  }
}
