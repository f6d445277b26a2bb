/*
 * Implements JobFilterComponent using the same first steps as DaggerSortFilterComponent: context
 * and network client from DependencyModule, the SortFilterBuilder from SortFilterModule, and an
 * app.filter.SortFilterPresenter model built from them. That model provider feeds an injector that
 * fills an existing app.filter.presenter.SortFilterPresenter. Callers get a builder, set both
 * modules, build, and then pass in a presenter they created themselves.
 */
package filter.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.filter.SortFilter;
import com.garlatro.netlib.LifecycleProvider;

import app.filter.presenter.SortFilterPresenter;
import app.filter.presenter.SortFilterPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUsedCardFilterComponent implements JobFilterComponent {
  /**
   * Fixed to true, so the constructor's null check on builder never throws.
   */
  private static final boolean assertionsOff;
  private Provider<Context> contextProvider;
  private Provider<LifecycleProvider> netClientProvider;
  private Provider<SortFilter.SortFilterBuilder> sortFilterProvider;
  private Provider<app.filter.SortFilterPresenter> filterModelProvider;
  private MembersInjector<SortFilterPresenter> sortFilterPresenterInjector;

  static {
    assertionsOff = true;
  }

  private DaggerUsedCardFilterComponent(Builder builder) {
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

    // The no-op members injector means the model is set up by its constructor alone.
    this.filterModelProvider =
        app.filter.SortFilterPresenterFactory.create(
            MembersInjectors.noOp(),
            contextProvider,
            netClientProvider,
            sortFilterProvider);

    this.sortFilterPresenterInjector =
        SortFilterPresenterMembersInjector.create(filterModelProvider);
  }

  /**
   * Injects members only into a presenter the caller already created; this component never
   * constructs the presenter.
   */
  @Override
  public void inject(SortFilterPresenter jobFilterPresenter) {
    sortFilterPresenterInjector.injectMembers(jobFilterPresenter);
  }

  public static final class Builder {
    private DependencyModule dependencyModule;
    private SortFilterModule sortFilterModule;

    private Builder() {}

    /**
     * Both modules are required; a missing one fails with an IllegalStateException naming its
     * class.
     */
    public JobFilterComponent build() {
      if (dependencyModule == null) {
        throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
      }
      if (sortFilterModule == null) {
        throw new IllegalStateException(SortFilterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUsedCardFilterComponent(this);
    }

    public Builder setDependencyModule(DependencyModule dependencyModule) {
      this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
      return this;
    }

    public Builder setSortFilterModule(SortFilterModule sortFilterModule) {
      this.sortFilterModule = Preconditions.checkNotNull(sortFilterModule);
      return this;
    }
  }
}
