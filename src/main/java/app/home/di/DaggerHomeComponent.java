/*
 * Builds the home screen's object graph from a HomeModule and a DependencyModule. initialize
 * chains provider factories in dependency order. The module's view, the shared context and the
 * network client feed a HomeMainModel, and the model fills a HomeMainPresenter's members. The
 * presenter provider then feeds HomeMainFragment injection. getContext and getNetClient return the
 * dependency module's values, and injectFragment fills a fragment's fields. Instances come only
 * from Builder, which refuses to build while either module is missing.
 */
package app.home.di;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.homepage.home.HomeMainFragment;
import com.garlatro.mmmanager.homepage.home.HomeMainFragmentMembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import app.home.contract.HomeContract;

import home.model.HomeMainModel;
import home.model.HomeMainModelFactory;
import home.presenter.HomeMainPresenter;
import home.presenter.HomeMainPresenterFactory;
import home.presenter.HomeMainPresenterMembersInjector;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeContract.HomeView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<LifecycleProvider> clientProvider;

  private Provider<HomeMainModel> repositoryProvider;

  private MembersInjector<HomeMainPresenter> presenterInjector;

  private Provider<HomeMainPresenter> presenterProvider;

  private MembersInjector<HomeMainFragment> fragmentInjector;

  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.viewProvider = HomeModule_ProvideViewFactory.create(builder.homeModule);

    this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.appModule);

    this.clientProvider =
        DependencyModule_ProvideNetClientFactory.create(builder.appModule);

    // The model gets a no-op members injector, so it is built only from its constructor arguments:
    // the context and network client providers assigned just above.
    this.repositoryProvider =
        HomeMainModelFactory.create(
            MembersInjectors.<HomeMainModel>noOp(), contextProvider, clientProvider);

    this.presenterInjector = HomeMainPresenterMembersInjector.create(repositoryProvider);

    // Order matters: the factory receives presenterInjector and the three providers here, so each
    // must already be assigned when this line runs.
    this.presenterProvider =
        HomeMainPresenterFactory.create(
                presenterInjector, contextProvider, viewProvider, clientProvider);

    // Fragment injection draws a presenter from presenterProvider, which depends on every provider
    // set above, so this assignment comes last.
    this.fragmentInjector = HomeMainFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public LifecycleProvider getNetClient() {
    return clientProvider.get();
  }

  @Override
  public void injectFragment(HomeMainFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private DependencyModule appModule;

    private Builder() {}

    public HomeComponent build() {
      // appModule is checked before homeModule, so when both are missing the exception names
      // DependencyModule.
      if (appModule == null) {
        throw new IllegalStateException(
            DependencyModule.class.getCanonicalName() + " must be set");
      }
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // checkNotNull rejects null at once, so a null module fails in this setter rather than later
      // in build.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder dependencyModule(DependencyModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
