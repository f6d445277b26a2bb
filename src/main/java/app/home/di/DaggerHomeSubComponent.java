/*
 * Fills the fields of an existing HomeMainPresenter and constructs neither a view nor a presenter.
 * From a DependencyModule it derives context and network client providers and feeds them into a
 * HomeMainModel factory. That factory is handed to the presenter's members injector, and the
 * caller passes the instance to injectPresenter. Only the dependency module is needed, since no
 * view is involved.
 */
package app.home.di;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import home.model.HomeMainModel;
import home.model.HomeMainModelFactory;
import home.presenter.HomeMainPresenter;
import home.presenter.HomeMainPresenterMembersInjector;

import javax.inject.Provider;

public final class DaggerHomeSubComponent implements HomeSubComponent {
  private Provider<Context> contextProvider;

  private Provider<LifecycleProvider> clientProvider;

  private Provider<HomeMainModel> repositoryProvider;

  private MembersInjector<HomeMainPresenter> presenterInjector;

  private DaggerHomeSubComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.appModule);

    this.clientProvider =
        DependencyModule_ProvideNetClientFactory.create(builder.appModule);

    // As in the home component, the model is built from the context and client providers alone,
    // with a no-op members injector.
    this.repositoryProvider =
        HomeMainModelFactory.create(
            MembersInjectors.<HomeMainModel>noOp(), contextProvider, clientProvider);

    this.presenterInjector = HomeMainPresenterMembersInjector.create(repositoryProvider);
  }

  @Override
  public void injectPresenter(HomeMainPresenter presenter) {
    // Nothing is returned; the presenter passed in is filled through presenterInjector.
    presenterInjector.injectMembers(presenter);
  }

  public static final class Builder {
    private DependencyModule appModule;

    private Builder() {}

    public HomeSubComponent build() {
      // DependencyModule is the only required module; build throws IllegalStateException if
      // dependencyModule was never called.
      if (appModule == null) {
        throw new IllegalStateException(
            DependencyModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeSubComponent(this);
    }

    public Builder dependencyModule(DependencyModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
