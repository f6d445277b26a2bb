/*
 * Fills an MvpPresenter's injected members from an ApplicationModule. The builder requires the
 * module, initialize chains a cached context provider into the MvpModel factory and then into the
 * presenter's members injector, and inject hands each presenter to that injector.
 */
package com.garlatro.mmmanager.mvpdemo.test.presenter.component;

import android.content.Context;

import com.garlatro.mmmanager.app.ApplicationModule;
import com.garlatro.mmmanager.app.ApplicationModule_ProvideContextFactory;
import com.garlatro.mmmanager.mvpdemo.test.model.MvpModel;
import com.garlatro.mmmanager.mvpdemo.test.model.MvpModel_Factory;
import com.garlatro.mmmanager.mvpdemo.test.presenter.MvpPresenter;
import com.garlatro.mmmanager.mvpdemo.test.presenter.MvpPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPresenterComponent implements PresenterComponent {
  private Provider<Context> provideContextProvider;

  private Provider<MvpModel> mvpModelProvider;

  private MembersInjector<MvpPresenter> mvpPresenterMembersInjector;

  private DaggerPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first context the module returns, so every MvpModel from this
    // component gets the same context.
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    // Must run after the context provider is set, since this factory reads that field.
    this.mvpModelProvider = MvpModel_Factory.create(provideContextProvider);

    this.mvpPresenterMembersInjector = MvpPresenter_MembersInjector.create(mvpModelProvider);
  }

  @Override
  public void inject(MvpPresenter mvpPresenter) {
    mvpPresenterMembersInjector.injectMembers(mvpPresenter);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public PresenterComponent build() {
      // A missing module fails here at build time, not later on injection.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPresenterComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected at once, so build's check only catches a module that was never set.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
