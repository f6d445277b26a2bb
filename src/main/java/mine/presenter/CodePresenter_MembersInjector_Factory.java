/*
 * Dagger-style factory for CodePresenter. get constructs it from the current context, login view
 * and lifecycle provider values, runs the members injector over it, and returns the same instance.
 * create is a static wrapper over the constructor. The asserts catch null providers only when
 * assertions are enabled at run time.
 */
package mine.presenter;

import android.content.Context;

import app.login.contract.LoginContracts;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CodePresenter_MembersInjector_Factory implements Factory<CodePresenter> {
  private final MembersInjector<CodePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LoginContracts.LoginView> viewProvider;
  private final Provider<LifecycleProvider> clientProvider;

  public CodePresenter_MembersInjector_Factory(
      MembersInjector<CodePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContracts.LoginView> viewProvider,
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
  public CodePresenter get() {
    // Constructing the presenter already calls setPresenter on the view, so the view is tied to
    // this instance before member injection runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CodePresenter(contextProvider.get(), viewProvider.get(), clientProvider.get()));
  }

  public static Factory<CodePresenter> create(
      MembersInjector<CodePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContracts.LoginView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    return new CodePresenter_MembersInjector_Factory(
        membersInjector, contextProvider, viewProvider, clientProvider);
  }
}
