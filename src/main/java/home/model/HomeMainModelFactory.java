/*
 * Builds HomeMainModel instances for injection. get delegates to newInstance, which takes a
 * Context and a LifecycleProvider from the providers on each call, passes them to the constructor
 * and then runs the members injector on the result. Each call therefore makes a new model, and
 * nothing is cached here; create is the static way to build the factory.
 */
package home.model;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeMainModelFactory
implements Factory {
  private static final boolean assertionsOff;
  
  private final MembersInjector<HomeMainModel> membersInjector;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<LifecycleProvider> netClientProvider;
  
  static  {
    // Set to true, so the constructor's null checks never throw and a null provider is stored as
    // given.
    assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return newInstance();
  }
  
  public HomeMainModelFactory(MembersInjector<HomeMainModel> membersInjector, Provider<Context> contextProvider, Provider<LifecycleProvider> netClientProvider) {
    if (!assertionsOff && membersInjector == null)
      throw new AssertionError();
    this.membersInjector = membersInjector;
    if (!assertionsOff && contextProvider == null)
      throw new AssertionError();
    this.contextProvider = contextProvider;
    if (!assertionsOff && netClientProvider == null)
      throw new AssertionError();
    this.netClientProvider = netClientProvider;
  }
  
  public HomeMainModel newInstance() {
    // Provider values are fetched on every call, so the model gets whatever Context and client the
    // providers return at that moment.
    return MembersInjectors.injectMembers(this.membersInjector, new HomeMainModel(this.contextProvider.get(), this.netClientProvider.get()));
  }
  
  public static Factory<HomeMainModel> create(MembersInjector<HomeMainModel> membersInjector, Provider<Context> contextProvider, Provider<LifecycleProvider> netClientProvider) {
    return new HomeMainModelFactory(membersInjector, contextProvider, netClientProvider);
  }
}
