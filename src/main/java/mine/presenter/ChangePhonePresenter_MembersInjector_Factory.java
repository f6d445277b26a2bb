/*
 * Dagger-style factory that calls the ChangePhonePresenter constructor with one value from each of
 * the context, view and client providers. It then passes the new instance through the members
 * injector and returns it. The static create method only wraps the same four arguments. The
 * constructor's asserts reject null arguments only when the JVM runs with assertions enabled;
 * otherwise a null is stored and fails later in get.
 */
package mine.presenter;

import android.content.Context;

import app.login.contract.LoginContracts;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhonePresenter_MembersInjector_Factory
    implements Factory<ChangePhonePresenter> {
  private final MembersInjector<ChangePhonePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LoginContracts.PasswordLoginView> viewProvider;
  private final Provider<LifecycleProvider> clientProvider;

  public ChangePhonePresenter_MembersInjector_Factory(
      MembersInjector<ChangePhonePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContracts.PasswordLoginView> viewProvider,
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
  public ChangePhonePresenter get() {
    // Each call yields a new presenter, and that presenter's constructor has already run its own
    // component injection before the members injector acts on it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChangePhonePresenter(
            contextProvider.get(), viewProvider.get(), clientProvider.get()));
  }

  public static Factory<ChangePhonePresenter> create(
      MembersInjector<ChangePhonePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContracts.PasswordLoginView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    return new ChangePhonePresenter_MembersInjector_Factory(
        membersInjector, contextProvider, viewProvider, clientProvider);
  }
}
