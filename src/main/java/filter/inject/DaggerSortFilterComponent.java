/*
 * Wires a sort filter screen. A builder collects three modules, and initialize chains providers
 * from them: context and network client, the SortFilterBuilder, a model built from those, an
 * injector that puts that model into the presenter, the sort callback, a presenter factory, and
 * finally the injector used by inject(SortFilter). Each provider is created once in initialize and
 * none is wrapped for caching here, so objects are built by the factories whenever get() is
 * called. getContext and getNetClient expose the first two providers directly.
 */
package filter.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.filter.SortFilter;
import com.garlatro.mmmanager.filter.SortFilterMembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import app.filter.presenter.SortFilterPresenter;
import app.filter.presenter.SortFilterPresenterFactory;
import app.filter.presenter.SortFilterPresenterMembersInjector;

import filter.callback.FilterCallbacks;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSortFilterComponent implements SortFilterComponent {
  /**
   * Fixed to true, so the constructor's null check on builder never throws.
   */
  private static final boolean assertionsOff;
  private Provider<Context> contextProvider;
  private Provider<LifecycleProvider> netClientProvider;
  private Provider<SortFilter.SortFilterBuilder> sortFilterProvider;
  /**
   * This SortFilterPresenter, from app.filter, serves as the model; its full name keeps it apart
   * from the imported presenter class with the same simple name.
   */
  private Provider<app.filter.SortFilterPresenter> filterModelProvider;
  private MembersInjector<SortFilterPresenter> sortFilterPresenterInjector;
  private Provider<FilterCallbacks.SortCallback> sortCallbackProvider;
  private Provider<SortFilterPresenter> sortFilterPresenterProvider;
  private MembersInjector<SortFilter> sortFilterInjector;

  static {
    assertionsOff = true;
  }

  private DaggerSortFilterComponent(Builder builder) {
    if (!assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contextProvider =
        DependencyModule_ProvideContextFactory.create(builder.dependencyModule);

    this.netClientProvider =
        DependencyModule_ProvideNetClientFactory.create(builder.dependencyModule);

    this.sortFilterProvider =
        SortFilterModuleFactory.create(builder.sortFilterModule);

    // The no-op injector means the model gets nothing beyond its constructor arguments.
    this.filterModelProvider =
        app.filter.SortFilterPresenterFactory.create(
            MembersInjectors.noOp(),
            contextProvider,
            netClientProvider,
            sortFilterProvider);

    this.sortFilterPresenterInjector =
        SortFilterPresenterMembersInjector.create(filterModelProvider);

    this.sortCallbackProvider =
            SortCallbackModule_ProvideFactory.create(builder.sortCallbackModule);

    // The presenter factory receives sortFilterPresenterInjector, so every presenter it builds
    // gets its model field injected after construction.
    this.sortFilterPresenterProvider = app.filter.presenter.SortFilterPresenterFactory.create(
        sortFilterPresenterInjector,
        contextProvider,
        sortCallbackProvider,
        netClientProvider,
        sortFilterProvider);

    // SortFilter is injected last because its injector pulls a fresh presenter from
    // sortFilterPresenterProvider.
    this.sortFilterInjector =
        SortFilterMembersInjector.create(sortFilterPresenterProvider);
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public LifecycleProvider getNetClient() {
    return netClientProvider.get();
  }

  @Override
  public void inject(SortFilter SortFilter) {
    // Sets SortFilter's injected members through the chain built in initialize; the parameter
    // shares its name with its type.
    sortFilterInjector.injectMembers(SortFilter);
  }

  public static final class Builder {
    private DependencyModule dependencyModule;
    private SortFilterModule sortFilterModule;
    private SortCallbackModule sortCallbackModule;

    private Builder() {}

    /**
     * All three modules are required; a missing one fails here with an IllegalStateException
     * naming its class, before any wiring starts.
     */
    public SortFilterComponent build() {
      if (dependencyModule == null) {
        throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
      }
      if (sortFilterModule == null) {
        throw new IllegalStateException(SortFilterModule.class.getCanonicalName() + " must be set");
      }
      if (sortCallbackModule == null) {
        throw new IllegalStateException(SortCallbackModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSortFilterComponent(this);
    }

    public Builder setDependencyModule(DependencyModule dependencyModule) {
      // checkNotNull makes each setter throw at once on null, so build only has to check for
      // modules that were never set.
      this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
      return this;
    }

    public Builder setSortCallbackModule(SortCallbackModule sortCallbackModule) {
      this.sortCallbackModule = Preconditions.checkNotNull(sortCallbackModule);
      return this;
    }

    public Builder setSortFilterModule(SortFilterModule sortFilterModule) {
      this.sortFilterModule = Preconditions.checkNotNull(sortFilterModule);
      return this;
    }
  }
}
