/*
 * Adapts PopupFilterModule2 as a provider of its FilterCallback. get() asks the module on every
 * call and passes the result through checkNotNull. A module built with a null callback therefore
 * fails on the first get() rather than when the factory is created.
 */
package filter.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import filter.callback.FilterCallbacks;

public final class PopupFilterModuleFactory implements Factory<FilterCallbacks.FilterCallback> {
  /**
   * Fixed to true, so the constructor's null check never throws.
   */
  private static final boolean assertionsOff;

  private final PopupFilterModule2 module;

  static {
    assertionsOff = true;
  }

  public PopupFilterModuleFactory(PopupFilterModule2 module) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public FilterCallbacks.FilterCallback get() {
    return Preconditions.checkNotNull(module.provideFilterSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterCallbacks.FilterCallback> create(PopupFilterModule2 module) {
    return new PopupFilterModuleFactory(module);
  }
}
