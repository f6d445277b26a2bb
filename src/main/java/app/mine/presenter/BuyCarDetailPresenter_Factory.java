/*
 * Builds BuyCarDetailPresenter objects from four held values: a members injector and providers for
 * the Context, the view and the LifecycleProvider. Each get call makes a new presenter, reading
 * each provider once, then runs the members injector on it before returning it. create is a static
 * shortcut for the constructor.
 */
package app.mine.presenter;

import android.content.Context;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.garlatro.netlib.LifecycleProvider;
import mine.publish.contract.PublishContracts.BuyCarDetailView;

public final class BuyCarDetailPresenter_Factory implements Factory<BuyCarDetailPresenter> {
  private final MembersInjector<BuyCarDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BuyCarDetailView> viewProvider;
  private final Provider<LifecycleProvider> clientProvider;

  @Override
  public BuyCarDetailPresenter get() {
    return createInstance();
  }

  public BuyCarDetailPresenter_Factory(
      MembersInjector<BuyCarDetailPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BuyCarDetailView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, in createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public BuyCarDetailPresenter createInstance() {
    // The constructor runs first; injectMembers then applies the members injector to the finished
    // presenter and returns that same object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BuyCarDetailPresenter(
            contextProvider.get(), viewProvider.get(), clientProvider.get()));
  }

  public static Factory<BuyCarDetailPresenter> create(
      MembersInjector<BuyCarDetailPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<BuyCarDetailView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    return new BuyCarDetailPresenter_Factory(
        membersInjector, contextProvider, viewProvider, clientProvider);
  }
}
