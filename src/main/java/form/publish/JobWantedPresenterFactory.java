/*
 * Creates JobWantedPresenter instances: each get() builds a new presenter from the current context
 * and network-client providers, then runs the given members injector on it before returning it.
 */
package form.publish;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobWantedPresenterFactory implements Factory<JobWantedPresenter> {
  private final MembersInjector<JobWantedPresenter> membersInjector;

  private final Provider<Context> context;

  private final Provider<LifecycleProvider> netClient;

  public JobWantedPresenterFactory(

      MembersInjector<JobWantedPresenter> membersInjector,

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
  public JobWantedPresenter get() {  
    // Nothing is cached, so each call returns a fresh presenter built from the values the two
    // providers give at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new JobWantedPresenter(context.get(), netClient.get()));
  }

  public static Factory<JobWantedPresenter> create(
      MembersInjector<JobWantedPresenter> membersInjector,
      Provider<Context> context,
      Provider<LifecycleProvider> netClient
      ) {  
    return new JobWantedPresenterFactory(membersInjector, context, netClient);
  }
}
