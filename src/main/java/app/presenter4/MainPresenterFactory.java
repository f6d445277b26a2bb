/*
 * Dagger factory that builds a MainPresenter from the current context and view, then runs the
 * members injector on it. The constructor already fills helper through its own component, so when
 * the injector runs as well, the field ends up holding the injector's helper. Each get asks both
 * providers again and returns a new presenter.
 */
package app.presenter4;

import android.content.Context;

import app.contract2.MvpContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter>{

  private static final boolean assertionsOff;
  private final MembersInjector<MainPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<MvpContract.MainView> viewProvider;

  static {
    // Disables every null check in the constructor, so null arguments are stored and only fail
    // later in get.
    assertionsOff = true;
  }

  public MainPresenterFactory(MembersInjector<MainPresenter> membersInjector,
                              Provider<Context> contextProvider,
                              Provider<MvpContract.MainView> viewProvider){
    if(!assertionsOff && membersInjector == null){
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if(!assertionsOff && contextProvider == null){
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
    if(!assertionsOff && viewProvider == null){
      throw new AssertionError();
    }
    this.viewProvider = viewProvider;

  }

  @Override
  public MainPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(membersInjector, new MainPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector,
                                  Provider<Context> contextProvider,
                                  Provider<MvpContract.MainView> viewProvider){
    return new MainPresenterFactory(membersInjector, contextProvider, viewProvider);
  }

}
