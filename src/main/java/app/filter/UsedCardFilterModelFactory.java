/*
 * Supplies UsedCardFilterModel instances for dependency injection. Each get() constructs a new
 * model from the current values of the context, lifecycle and builder providers, then runs the
 * members injector on it and returns that instance. create is the static entry point that wraps
 * the four collaborators; nothing is cached between calls.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UsedCardFilterModelFactory implements Factory<UsedCardFilterModel> {
  /**
   * Fixed to true in the static block, so the null checks below never throw and null arguments are
   * stored unchanged.
   */
  private static final boolean assertionsOff;

  private final MembersInjector<UsedCardFilterModel> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> netClientProvider;

  private final Provider<PopupFilter.PopupFilterBuilder> builderProvider;

  static {
    assertionsOff = true;
  }

  public UsedCardFilterModelFactory(
      MembersInjector<UsedCardFilterModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netClientProvider,
      Provider<PopupFilter.PopupFilterBuilder> builderProvider) {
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
    if (!assertionsOff && builderProvider == null) {
      throw new AssertionError();
    }
    this.builderProvider = builderProvider;
  }

  @Override
  public UsedCardFilterModel get() {
    // Member injection runs on the fully constructed model, so injected members are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UsedCardFilterModel(contextProvider.get(), netClientProvider.get(), builderProvider.get()));
  }

  public static Factory<UsedCardFilterModel> create(
      MembersInjector<UsedCardFilterModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netClientProvider,
      Provider<PopupFilter.PopupFilterBuilder> builderProvider) {
    return new UsedCardFilterModelFactory(membersInjector, contextProvider, netClientProvider, builderProvider);
  }
}
