/*
 * Adapts SortFilterModule as a provider of its SortFilterBuilder. get() asks the module on every
 * call and passes the result through checkNotNull. A module built with a null builder therefore
 * fails on the first get() rather than when the factory is created.
 */
package filter.inject;

import com.garlatro.mmmanager.filter.SortFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortFilterModuleFactory implements Factory<SortFilter.SortFilterBuilder> {
  /**
   * Fixed to true, so the constructor's null check never throws.
   */
  private static final boolean assertionsOff;

  private final SortFilterModule module;

  static {
    assertionsOff = true;
  }

  public SortFilterModuleFactory(SortFilterModule module) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public SortFilter.SortFilterBuilder get() {
    return Preconditions.checkNotNull(module.provideSortFilterHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SortFilter.SortFilterBuilder> create(SortFilterModule module) {
    return new SortFilterModuleFactory(module);
  }
}
