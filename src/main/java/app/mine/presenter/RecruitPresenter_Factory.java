/*
 * Makes RecruitPresenter objects. Each get call takes a Context, a RecruitView and a
 * LifecycleProvider from their providers, builds the presenter with them, and then applies the
 * stored members injector. The factory keeps no presenter, so callers get a new one each time.
 */
package app.mine.presenter;

import android.content.Context;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.garlatro.netlib.LifecycleProvider;
import mine.publish.contract.PublishContracts.RecruitView;

public final class RecruitPresenter_Factory implements Factory<RecruitPresenter> {
  private final MembersInjector<RecruitPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RecruitView> viewProvider;
  private final Provider<LifecycleProvider> clientProvider;

  @Override
  public RecruitPresenter get() {
    return createInstance();
  }

  public RecruitPresenter_Factory(
      MembersInjector<RecruitPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<RecruitView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    // These checks run only when Java assertions are on; otherwise they do not stop a null
    // provider.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public RecruitPresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecruitPresenter(
            contextProvider.get(), viewProvider.get(), clientProvider.get()));
  }

  /**
   * Static entry point that forwards its four arguments to the constructor and returns the factory
   * typed as Factory.
   */
  public static Factory<RecruitPresenter> create(
      MembersInjector<RecruitPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<RecruitView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    return new RecruitPresenter_Factory(
        membersInjector, contextProvider, viewProvider, clientProvider);
  }
}
