/*
 * Adapts FollowModule to a Dagger Factory. Each get call asks the module for its view and throws
 * NullPointerException with a fixed message when that view is null, so a null view fails when it
 * is looked up.
 */
package follow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import follow.contract.FollowContract.FollowView;

public final class FollowModuleProvideFactory implements Factory<FollowView> {
  private final FollowModule module;

  public FollowModuleProvideFactory(FollowModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FollowView get() {
    return Preconditions.checkNotNull(
        module.provideFollowView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowView> create(FollowModule module) {
    return new FollowModuleProvideFactory(module);
  }
}
