/*
 * Creates PurchasePresenter instances: each get() builds a new presenter from the current context
 * and network-client providers, then runs the given members injector on it before returning it.
 */
package form.publish;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchasePresenterFactory implements Factory<PurchasePresenter> {
  private final MembersInjector<PurchasePresenter> membersInjector;

  private final Provider<Context> context;

  private final Provider<LifecycleProvider> netClient;

  public PurchasePresenterFactory(

      MembersInjector<PurchasePresenter> membersInjector,

      Provider<Context> context,

      Provider<LifecycleProvider> netClient

      ) {  
    // These asserts run only with assertions enabled; create() is the usual path and passes its
    // arguments through unchanged.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert context != null;
    this.context = context;
    assert netClient != null;
    this.netClient = netClient;

  }

  @Override
  public PurchasePresenter get() {  
    // Nothing is cached, so each call returns a fresh presenter built from the values the two
    // providers give at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new PurchasePresenter(context.get(), netClient.get()));
  }

  public static Factory<PurchasePresenter> create(
      MembersInjector<PurchasePresenter> membersInjector,
      Provider<Context> context,
      Provider<LifecycleProvider> netClient
      ) {  
    return new PurchasePresenterFactory(membersInjector, context, netClient);
  }
}
