/*
 * Dagger factory that builds a new MvpHelper on every get, reading the Context from its provider
 * at that moment.
 */
package app.mvp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpHelperFactory implements Factory<MvpHelper>{

  private static final boolean assertionsOff;
  private final Provider<Context> contextProvider;

  static {
    // Because of this, a null provider is accepted here and only fails in get with
    // NullPointerException.
    assertionsOff = true ;
  }
  public MvpHelperFactory(Provider<Context> contextProvider){
    if(!assertionsOff && contextProvider==null){
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  @Override
  public MvpHelper get() {
    return new MvpHelper(contextProvider.get());
  }

  public static Factory<MvpHelper> create(Provider<Context> contextProvider){
    return new MvpHelperFactory(contextProvider);
  }

}
