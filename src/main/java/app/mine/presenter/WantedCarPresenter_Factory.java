/*
 * Builds WantedCarPresenter objects. Each get() takes a context, view and LifecycleProvider from
 * their providers, constructs the presenter, then applies the members injector. Nothing is cached,
 * so each call gives a new presenter that registers itself with the view and runs its own
 * PresenterInjector during construction.
 */
package app.mine.presenter;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import mine.publish.contract.PublishContracts;

public final class WantedCarPresenter_Factory implements Factory<WantedCarPresenter> {

  private final MembersInjector<WantedCarPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PublishContracts.WantItemView> viewProvider;

  private final Provider<LifecycleProvider> netClientProvider;

  public WantedCarPresenter_Factory(
      MembersInjector<WantedCarPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<PublishContracts.WantItemView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    // The asserts check the arguments only when assertions are enabled. Without them a null
    // provider throws NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert netClientProvider != null;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public WantedCarPresenter get() {
    return createInstance();
  }

  public WantedCarPresenter createInstance() {
    // Member injection runs on the object after its constructor returns, so the constructor never
    // sees those injected fields.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WantedCarPresenter(contextProvider.get(), viewProvider.get(), netClientProvider.get()));
  }

  /**
   * create is equivalent to the constructor and returns the result as a Factory.
   */
  public static Factory<WantedCarPresenter> create(
      MembersInjector<WantedCarPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<PublishContracts.WantItemView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    return new WantedCarPresenter_Factory(
        membersInjector, contextProvider, viewProvider, netClientProvider);
  }
}
