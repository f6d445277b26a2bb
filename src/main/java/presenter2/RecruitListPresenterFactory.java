/*
 * Builds RecruitListPresenter instances from providers of a context, a recruit list view and a
 * lifecycle provider. get() constructs the presenter, which attaches to the view and runs
 * injectList, then applies membersInjector, so model is assigned a second time.
 */
package presenter2;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.garlatro.netlib.LifecycleProvider;

import javax.inject.Provider;

import recruit.contract.RecruitContract;

public final class RecruitListPresenterFactory implements Factory<RecruitListPresenter> {
  /**
   * Static final and true, so none of the four null checks below can throw; a null provider is
   * only caught when get() calls it.
   */
  private static final boolean assertionsOff;
  private final MembersInjector<RecruitListPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RecruitContract.RecruitListView> viewProvider;
  private final Provider<LifecycleProvider> netClientProvider;

  static {
    assertionsOff = true;
  }

  public RecruitListPresenterFactory(
      MembersInjector<RecruitListPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<RecruitContract.RecruitListView> viewProvider,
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
  public RecruitListPresenter get() {
    // On every get() the three providers are called in argument order: context, then view, then
    // client.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecruitListPresenter(contextProvider.get(), viewProvider.get(), netClientProvider.get()));
  }

  /**
   * Returns a new factory wrapping the same four arguments.
   */
  public static Factory<RecruitListPresenter> create(
      MembersInjector<RecruitListPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<RecruitContract.RecruitListView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    return new RecruitListPresenterFactory(
        membersInjector, contextProvider, viewProvider, netClientProvider);
  }
}
