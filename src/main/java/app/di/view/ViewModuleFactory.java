/*
 * Dagger factory that returns ViewModule's view on each get.
 */
package app.di.view;

import app.contract2.MvpContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModuleFactory implements Factory<MvpContract.MainView>  {
  private static final boolean assertionsOff;
  private final ViewModule module;

  static {
    // The null-module check is disabled, so a null module only fails later in get.
    assertionsOff = true;
  }

  public ViewModuleFactory(ViewModule module) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public MvpContract.MainView get() {
    // If provideView returns null, for example because the module was built with a null view, this
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MvpContract.MainView> create(ViewModule module) {
    return new ViewModuleFactory(module);
  }


}
