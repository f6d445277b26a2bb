/*
 * Builds RecruitPreviewModel instances for injection. get() calls the context and lifecycle
 * providers, constructs the model and runs membersInjector on it before returning it.
 */
package recruit.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.garlatro.netlib.LifecycleProvider;

import javax.inject.Provider;

public final class RecruitPreviewModelFactory implements Factory<RecruitPreviewModel> {
  /**
   * The static block sets this to true, so none of the three null checks in the constructor can
   * throw.
   */
  private static final boolean assertionsOff;
  private final MembersInjector<RecruitPreviewModel> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider> netClientProvider;

  static {
    assertionsOff = true;
  }

  public RecruitPreviewModelFactory(
      MembersInjector<RecruitPreviewModel> membersInjector,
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
  public RecruitPreviewModel get() {
    // A new RecruitPreviewModel is created on each call; if a provider returns null, the model
    // constructor receives it unchanged.
    return MembersInjectors.injectMembers(
        membersInjector, new RecruitPreviewModel(contextProvider.get(), netClientProvider.get()));
  }

  /**
   * Returns a new factory built from the given injector and two providers.
   */
  public static Factory<RecruitPreviewModel> create(
      MembersInjector<RecruitPreviewModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netClientProvider) {
    return new RecruitPreviewModelFactory(membersInjector, contextProvider, netClientProvider);
  }
}
