/*
 * Dagger-style factory for LoginPresenter. Each get call pulls one context, one forget-password
 * view and one lifecycle provider, constructs the presenter, and runs the members injector over it
 * before returning it. The static create method just forwards its arguments to the constructor.
 * Null providers are caught by the asserts only when assertions are enabled.
 */
package mine.presenter;

import android.content.Context;

import app.login.contract.LoginContracts;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LoginContracts.ForgetPasswordView> verifyViewProvider;
  private final Provider<LifecycleProvider> clientProvider;

  public LoginPresenter_MembersInjector_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContracts.ForgetPasswordView> verifyViewProvider,
      Provider<LifecycleProvider> clientProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert verifyViewProvider != null;
    this.verifyViewProvider = verifyViewProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public LoginPresenter get() {
    // The presenter's constructor already injects itself through its own component, so member
    // injection here acts on an instance that has been through that step. Each call returns a
    // distinct presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter(
            contextProvider.get(), verifyViewProvider.get(), clientProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContracts.ForgetPasswordView> verifyViewProvider,
      Provider<LifecycleProvider> clientProvider) {
    return new LoginPresenter_MembersInjector_Factory(
        membersInjector, contextProvider, verifyViewProvider, clientProvider);
  }
}
