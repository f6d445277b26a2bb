/*
 * Builds a PublishJobWantedGoodPresenter from three providers. get() pulls a context, an action
 * view and a lifecycle provider, runs the presenter constructor, then applies the members injector
 * to the result before returning it. The static create method only wraps the constructor.
 */
package presenter2;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.garlatro.netlib.LifecycleProvider;

import javax.inject.Provider;

import recruit.contract.RecruitContract;

public final class PublishJobWantedGoodPresenterFactory
    implements Factory<PublishJobWantedGoodPresenter> {
  /**
   * The static block sets this to true, so every null check in the constructor is skipped; a null
   * provider is stored and fails only later, when get() calls it.
   */
  private static final boolean assertionsOff;
  private final MembersInjector<PublishJobWantedGoodPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RecruitContract.ActionView> viewProvider;
  private final Provider<LifecycleProvider> netClientProvider;

  static {
    assertionsOff = true;
  }

  public PublishJobWantedGoodPresenterFactory(
      MembersInjector<PublishJobWantedGoodPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<RecruitContract.ActionView> viewProvider,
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

  /**
   * The constructor already calls view.setPresenter and the component's injectApply; the membersInjector
   * run here then replaces model with a second instance.
   */
  @Override
  public PublishJobWantedGoodPresenter get() {
    // Each call calls all three providers again and builds a new presenter, which attaches itself
    // to the view that viewProvider returned for that call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PublishJobWantedGoodPresenter(
            contextProvider.get(), viewProvider.get(), netClientProvider.get()));
  }

  /**
   * Returns a new factory; factories made by separate calls share nothing.
   */
  public static Factory<PublishJobWantedGoodPresenter> create(
      MembersInjector<PublishJobWantedGoodPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<RecruitContract.ActionView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    return new PublishJobWantedGoodPresenterFactory(
        membersInjector, contextProvider, viewProvider, netClientProvider);
  }
}
