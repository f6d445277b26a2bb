/*
 * Builds PublishJobWantedGoodModel instances. get() calls the context and lifecycle providers,
 * passes both to the model constructor, then runs membersInjector on the new model and returns it.
 */
package recruit.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.garlatro.netlib.LifecycleProvider;

import javax.inject.Provider;

public final class PublishJobWantedGoodModelFactory implements Factory<PublishJobWantedGoodModel> {
  /**
   * The static block sets this to true once, so the checks in the constructor never throw.
   */
  private static final boolean assertionsOff;
  private final MembersInjector<PublishJobWantedGoodModel> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider> netClientProvider;

  static {
    assertionsOff = true;
  }

  public PublishJobWantedGoodModelFactory(
      MembersInjector<PublishJobWantedGoodModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netClientProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
    if (!assertionsOff && netClientProvider == null) {
      throw new AssertionError();
    }
    this.netClientProvider = netClientProvider;
  }

  @Override
  public PublishJobWantedGoodModel get() {
    // The context provider is called before the client provider, since Java evaluates constructor
    // arguments left to right.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PublishJobWantedGoodModel(contextProvider.get(), netClientProvider.get()));
  }

  /**
   * Returns a new factory for the given injector and providers; get() builds a new model on every
   * call and keeps none.
   */
  public static Factory<PublishJobWantedGoodModel> create(
      MembersInjector<PublishJobWantedGoodModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netClientProvider) {
    return new PublishJobWantedGoodModelFactory(membersInjector, contextProvider, netClientProvider);
  }
}
