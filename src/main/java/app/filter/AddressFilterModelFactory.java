/*
 * Supplies AddressFilterModel instances for dependency injection. Each get() constructs a new
 * model from the current values of the context, lifecycle and builder providers, then runs the
 * members injector on it before returning it. create is the static entry point that wraps the four
 * collaborators.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressFilterModelFactory implements Factory<AddressFilterModel> {
  /**
   * Fixed to true in the static block, so the constructor's null checks never throw and null
   * arguments are stored as passed.
   */
  private static final boolean assertionsOff;

  private final MembersInjector<AddressFilterModel> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> netClientProvider;

  private final Provider<PopupFilter.PopupFilterBuilder> builderProvider;

  static {
    assertionsOff = true;
  }

  public AddressFilterModelFactory(
      MembersInjector<AddressFilterModel> membersInjector,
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
  public AddressFilterModel get() {
    // Constructor arguments come first and member injection second, so injected members are set
    // only after the constructor has run; nothing is cached between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new AddressFilterModel(contextProvider.get(), netClientProvider.get(), builderProvider.get()));
  }

  public static Factory<AddressFilterModel> create(
      MembersInjector<AddressFilterModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netClientProvider,
      Provider<PopupFilter.PopupFilterBuilder> builderProvider) {
    return new AddressFilterModelFactory(membersInjector, contextProvider, netClientProvider, builderProvider);
  }
}
