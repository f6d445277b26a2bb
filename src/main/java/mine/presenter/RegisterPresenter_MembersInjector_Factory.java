/*
 * Dagger-style factory for RegisterPresenter. get constructs one with the current context,
 * register view and lifecycle provider values, applies the members injector, and returns that
 * instance. create forwards to the constructor. The asserts only guard against null providers when
 * assertions are enabled.
 */
package mine.presenter;

import android.content.Context;

import app.login.contract.LoginContracts;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector_Factory
    implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LoginContracts.RegisterView> viewProvider;
  private final Provider<LifecycleProvider> clientProvider;

  public RegisterPresenter_MembersInjector_Factory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContracts.RegisterView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Member injection runs after the constructor's own component injection, so any field both of
    // them write keeps the value set here. Each call makes a new presenter, which itself builds a
    // new component.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RegisterPresenter(
            contextProvider.get(), viewProvider.get(), clientProvider.get()));
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContracts.RegisterView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    return new RegisterPresenter_MembersInjector_Factory(
        membersInjector, contextProvider, viewProvider, clientProvider);
  }
}
