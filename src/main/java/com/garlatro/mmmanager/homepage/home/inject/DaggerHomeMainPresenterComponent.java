/*
 * Supplies a HomeMainModel to an already created HomeMainPresenter and needs only a ContextModule,
 * which gives the model its context and lifecycle. initialize chains the model factory into the
 * presenter's member injector, and inject runs that injector on the instance it is given. The
 * presenter must therefore exist before inject is called.
 */
package com.garlatro.mmmanager.homepage.home.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.homepage.home.model.HomeMainModel;
import com.garlatro.mmmanager.homepage.home.model.HomeMainModel_Factory;
import com.garlatro.mmmanager.homepage.home.presenter.HomeMainPresenter;
import com.garlatro.mmmanager.homepage.home.presenter.HomeMainPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeMainPresenterComponent implements HomeMainPresenterComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  private Provider<HomeMainModel> homeMainModelProvider;

  private MembersInjector<HomeMainPresenter> homeMainPresenterMembersInjector;

  private DaggerHomeMainPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The context and lifecycle providers are set before the model factory that uses them. Because
   * the model provider does not cache, each inject call constructs a fresh model.
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);

    this.provideLifecycleProvider = ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

    this.homeMainModelProvider = HomeMainModel_Factory.create(MembersInjectors.<HomeMainModel>noOp(), provideContextProvider, provideLifecycleProvider);

    this.homeMainPresenterMembersInjector = HomeMainPresenter_MembersInjector.create(homeMainModelProvider);
  }

  @Override
  public void inject(HomeMainPresenter HomeMainPresenter) {
    homeMainPresenterMembersInjector.injectMembers(HomeMainPresenter);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private Builder() {
    }

    /**
     * Unlike the fragment component, this one needs no HomeModule because the view is not part of
     * this graph. build fails with an IllegalStateException if contextModule was never set.
     */
    public HomeMainPresenterComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeMainPresenterComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
