/*
 * Builds RecruitInfoPresenter instances. get() pulls a context, a recruit info view and a
 * lifecycle provider and constructs the presenter, which already attaches to the view and runs
 * injectDetails. It then applies membersInjector, which sets model once more from its provider.
 */
package presenter2;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.garlatro.netlib.LifecycleProvider;

import javax.inject.Provider;

import recruit.contract.RecruitContract;

public final class RecruitInfoPresenterFactory implements Factory<RecruitInfoPresenter> {
  /**
   * Always true, so none of the constructor's null checks runs; a null argument is stored and
   * surfaces as a NullPointerException in get().
   */
  private static final boolean assertionsOff;
  private final MembersInjector<RecruitInfoPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RecruitContract.RecruitInfoView> viewProvider;
  private final Provider<LifecycleProvider> netClientProvider;

  static {
    assertionsOff = true;
  }

  public RecruitInfoPresenterFactory(
      MembersInjector<RecruitInfoPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<RecruitContract.RecruitInfoView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
    if (!assertionsOff && viewProvider == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider;
    if (!assertionsOff && netClientProvider == null) {
      throw new AssertionError();
    }
    this.netClientProvider = netClientProvider;
  }

  @Override
  public RecruitInfoPresenter get() {
    // MembersInjectors.injectMembers applies the injector and returns the same instance, so the
    // caller gets the presenter after both model assignments.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecruitInfoPresenter(
            contextProvider.get(), viewProvider.get(), netClientProvider.get()));
  }

  /**
   * Static shortcut that returns a new factory built from the same four arguments.
   */
  public static Factory<RecruitInfoPresenter> create(
      MembersInjector<RecruitInfoPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<RecruitContract.RecruitInfoView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    return new RecruitInfoPresenterFactory(
        membersInjector, contextProvider, viewProvider, netClientProvider);
  }
}
