/*
 * Creates a MainPresenter from the view provider's current value each time get or createPresenter
 * is called, then runs the members injector on it before returning it.
 */
package main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import main.contract.MainContract;

public final class MainPresenter_Factory implements Factory {
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<MainContract.MainView> viewProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public MainPresenter_Factory(MembersInjector<MainPresenter> membersInjector, Provider<MainContract.MainView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public MainPresenter createPresenter() {
    // The presenter is fully constructed before the injector runs on it. With the no-op injector
    // used by the component, the same instance comes back unchanged.
    return MembersInjectors.injectMembers(membersInjector, new MainPresenter(viewProvider.get()));
  }

  public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector, Provider<MainContract.MainView> viewProvider) {
    return new MainPresenter_Factory(membersInjector, viewProvider);
  }
}
