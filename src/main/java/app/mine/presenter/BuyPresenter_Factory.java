/*
 * Makes BuyPresenter objects. Every get call reads the Context, ReleaseBuyView and
 * LifecycleProvider providers once each, passes them to the constructor, and then applies the
 * members injector to the new presenter. The static create method only wraps the constructor.
 */
package app.mine.presenter;

import android.content.Context;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.garlatro.netlib.LifecycleProvider;
import mine.publish.contract.PublishContracts.ReleaseBuyView;

public final class BuyPresenter_Factory implements Factory<BuyPresenter> {
  private final MembersInjector<BuyPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ReleaseBuyView> viewProvider;
  private final Provider<LifecycleProvider> clientProvider;

  @Override
  public BuyPresenter get() {
    return createInstance();
  }

  public BuyPresenter_Factory(
      MembersInjector<BuyPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<ReleaseBuyView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    // Java asserts are skipped unless assertions are enabled at run time, so a null here is not
    // always caught at construction.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public BuyPresenter createInstance() {
    // injectMembers returns the presenter it was given, after the injector has run on it, so no
    // further object is made.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BuyPresenter(
            contextProvider.get(), viewProvider.get(), clientProvider.get()));
  }

  public static Factory<BuyPresenter> create(
      MembersInjector<BuyPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<ReleaseBuyView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    return new BuyPresenter_Factory(
        membersInjector, contextProvider, viewProvider, clientProvider);
  }
}
