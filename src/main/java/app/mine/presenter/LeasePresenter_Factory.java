/*
 * Makes LeasePresenter objects for injection. get builds a new presenter from one value of each of
 * the three providers, then runs the stored members injector on it. create is a static way to
 * build the factory itself.
 */
package app.mine.presenter;

import android.content.Context;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.garlatro.netlib.LifecycleProvider;
import mine.publish.contract.PublishContracts.LeaseListView;

public final class LeasePresenter_Factory implements Factory<LeasePresenter> {
  private final MembersInjector<LeasePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LeaseListView> viewProvider;
  private final Provider<LifecycleProvider> clientProvider;

  @Override
  public LeasePresenter get() {
    return createInstance();
  }

  public LeasePresenter_Factory(
      MembersInjector<LeasePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseListView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    // Each asserted argument is checked only when Java assertions are enabled; without them, a
    // null provider surfaces only when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public LeasePresenter createInstance() {
    // Construction happens first, so the constructor's own PresenterInjector step runs before this
    // members injector does.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LeasePresenter(contextProvider.get(), viewProvider.get(), clientProvider.get()));
  }

  public static Factory<LeasePresenter> create(
      MembersInjector<LeasePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseListView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    return new LeasePresenter_Factory(
        membersInjector, contextProvider, viewProvider, clientProvider);
  }
}
