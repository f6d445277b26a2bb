/*
 * Builds RecruitListModel instances. Each get() pulls a context and a lifecycle provider,
 * constructs the model, and passes it through membersInjector before returning it.
 */
package recruit.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.garlatro.netlib.LifecycleProvider;

import javax.inject.Provider;

public final class RecruitListModelFactory implements Factory<RecruitListModel> {
  /**
   * Always true, so a null injector or provider gets past the constructor and fails only in get().
   */
  private static final boolean assertionsOff;
  private final MembersInjector<RecruitListModel> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider> netClientProvider;

  static {
    assertionsOff = true;
  }

  public RecruitListModelFactory(
      MembersInjector<RecruitListModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netClientProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
    if (!assertionsOff && netClientProvider == null) {
      throw new AssertionError();
    }
    this.netClientProvider = netClientProvider;
  }

  @Override
  public RecruitListModel get() {
    // Every call constructs a new model, so presenters that each ask this factory get separate
    // RecruitListModel objects.
    return MembersInjectors.injectMembers(
        membersInjector, new RecruitListModel(contextProvider.get(), netClientProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments.
   */
  public static Factory<RecruitListModel> create(
      MembersInjector<RecruitListModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netClientProvider) {
    return new RecruitListModelFactory(membersInjector, contextProvider, netClientProvider);
  }
}
