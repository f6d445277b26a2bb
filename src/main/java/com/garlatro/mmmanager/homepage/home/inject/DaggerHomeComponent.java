/*
 * Wires the home fragment's object graph by hand: a Builder collects a ContextModule and a
 * HomeModule, initialize turns them into a chain of providers, and inject hands the fragment a
 * HomeMainPresenter built from that chain. The model provider feeds the presenter's member
 * injector. That injector, together with the context, view and lifecycle providers, feeds the
 * presenter factory, which in turn feeds the fragment injector. getContext and getLifecycle read
 * straight from the ContextModule providers.
 */
package com.garlatro.mmmanager.homepage.home.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.homepage.home.HomeMainFragment;
import com.garlatro.mmmanager.homepage.home.HomeMainFragment_MembersInjector;
import com.garlatro.mmmanager.homepage.home.contract.HomeContract;
import com.garlatro.mmmanager.homepage.home.model.HomeMainModel;
import com.garlatro.mmmanager.homepage.home.model.HomeMainModel_Factory;
import com.garlatro.mmmanager.homepage.home.presenter.HomeMainPresenter;
import com.garlatro.mmmanager.homepage.home.presenter.HomeMainPresenter_Factory;
import com.garlatro.mmmanager.homepage.home.presenter.HomeMainPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  private Provider<HomeMainModel> homeMainModelProvider;

  private MembersInjector<HomeMainPresenter> homeMainPresenterMembersInjector;

  private Provider<HomeContract.HomeMainView> provideHomeMainViewProvider;

  private Provider<HomeMainPresenter> homeMainPresenterProvider;

  private MembersInjector<HomeMainFragment> homeMainFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call takes providers assigned on earlier lines, so moving a
   * line up would pass a null field. Factories such as HomeMainModel_Factory reject that through
   * their asserts when assertions are enabled.
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);

    this.provideLifecycleProvider = ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

    // No caching provider wraps this one, so every get builds a new HomeMainModel. The no-op
    // injector means the model needs nothing beyond its constructor arguments.
    this.homeMainModelProvider = HomeMainModel_Factory.create(MembersInjectors.<HomeMainModel>noOp(), provideContextProvider, provideLifecycleProvider);

    this.homeMainPresenterMembersInjector = HomeMainPresenter_MembersInjector.create(homeMainModelProvider);

    this.provideHomeMainViewProvider = HomeModule_ProvideHomeMainViewFactory.create(builder.homeModule);

    this.homeMainPresenterProvider = HomeMainPresenter_Factory.create(homeMainPresenterMembersInjector, provideContextProvider, provideHomeMainViewProvider, provideLifecycleProvider);

    this.homeMainFragmentMembersInjector = HomeMainFragment_MembersInjector.create(homeMainPresenterProvider);
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Lifecycle getLifecycle() {
    return provideLifecycleProvider.get();
  }

  @Override
  public void inject(HomeMainFragment homeMainFragment) {
    homeMainFragmentMembersInjector.injectMembers(homeMainFragment);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private ContextModule contextModule;

    private Builder() {
    }

    /**
     * Both modules are required, and a missing one fails here with an IllegalStateException naming
     * the module class rather than later during injection.
     */
    public HomeComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so build can only see null when this setter was never
     * called.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
