/*
 * Hands the list view stored in a RecruitModule to the injection graph: create() wraps a module in
 * a new factory, and each get() asks that module again and rejects a null view with the message
 * shown.
 */
package inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import recruit.contract.RecruitContract;

public final class ListViewFactory
    implements Factory<RecruitContract.RecruitListView> {
  private static final boolean assertionsDisabled;

  private final RecruitModule module;

  static {
    // Fixed at true, so the constructor's null check is skipped and a null module only fails
    // inside get().
    assertionsDisabled = true;
  }

  public ListViewFactory(RecruitModule module) {
    if (!assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public RecruitContract.RecruitListView get() {
    return Preconditions.checkNotNull(module.provideListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecruitContract.RecruitListView> create(RecruitModule module) {
    return new ListViewFactory(module);
  }
}
