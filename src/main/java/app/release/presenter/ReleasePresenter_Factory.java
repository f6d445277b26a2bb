/*
 * Creates ReleasePresenter instances on demand. Each get pulls a context, a view and a network
 * client from its providers and runs the constructor. It then applies the supplied members
 * injector to the new object and returns it.
 */
package app.release.presenter;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import form.contract.FormContract;

import javax.inject.Provider;

public final class ReleasePresenter_Factory implements Factory<ReleasePresenter> {
  private final MembersInjector<ReleasePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<FormContract.FormView> viewProvider;
  private final Provider<LifecycleProvider> clientProvider;

  public ReleasePresenter_Factory(
      MembersInjector<ReleasePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FormContract.FormView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    // Null providers are caught only by these assertions, which run only when assertions are
    // enabled; otherwise a null provider surfaces later as a NullPointerException in get.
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
  public ReleasePresenter get() {
    // The constructor already fills the handler fields through its own form component. The members
    // injector then runs on the finished object, so any field it sets replaces that value.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReleasePresenter(contextProvider.get(), viewProvider.get(), clientProvider.get()));
  }

  public static Factory<ReleasePresenter> create(
      MembersInjector<ReleasePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FormContract.FormView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    return new ReleasePresenter_Factory(
        membersInjector, contextProvider, viewProvider, clientProvider);
  }
}
