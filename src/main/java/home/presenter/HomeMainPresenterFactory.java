/*
 * Supplies HomeMainPresenter instances for injection. get calls newInstance, which takes a
 * Context, a HomeView and a LifecycleProvider from its providers, constructs the presenter and
 * then applies the members injector. The presenter constructor already injects model through its
 * own sub-component, so the members injector assigns model a second time. Each call yields a new
 * presenter, and each one registers itself with the view it was given.
 */
package home.presenter;

import android.content.Context;

import app.home.contract.HomeContract;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeMainPresenterFactory
implements Factory {
  private static final boolean assertionsOff;
  
  private final MembersInjector<HomeMainPresenter> membersInjector;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<HomeContract.HomeView> viewProvider;
  
  private final Provider<LifecycleProvider> netClientProvider;
  
  static  {
    // Always true here, so none of the constructor's null checks throws.
    assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return newInstance();
  }
  
  public HomeMainPresenterFactory(MembersInjector<HomeMainPresenter> membersInjector, Provider<Context> contextProvider, Provider<HomeContract.HomeView> viewProvider, Provider<LifecycleProvider> netClientProvider) {
    if (!assertionsOff && membersInjector == null)
      throw new AssertionError();
    this.membersInjector = membersInjector;
    if (!assertionsOff && contextProvider == null)
      throw new AssertionError();
    this.contextProvider = contextProvider;
    if (!assertionsOff && viewProvider == null)
      throw new AssertionError();
    this.viewProvider = viewProvider;
    if (!assertionsOff && netClientProvider == null)
      throw new AssertionError();
    this.netClientProvider = netClientProvider;
  }
  
  public HomeMainPresenter newInstance() {
    // Construction runs first, so setPresenter and the sub-component injection both happen before
    // injectMembers assigns model again.
    return MembersInjectors.injectMembers(this.membersInjector, new HomeMainPresenter(this.contextProvider.get(), this.viewProvider.get(), this.netClientProvider.get()));
  }
  
  public static Factory<HomeMainPresenter> create(MembersInjector<HomeMainPresenter> membersInjector, Provider<Context> contextProvider, Provider<HomeContract.HomeView> viewProvider, Provider<LifecycleProvider> netClientProvider) {
    return new HomeMainPresenterFactory(membersInjector, contextProvider, viewProvider, netClientProvider);
  }
}
