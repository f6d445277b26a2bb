/*
 * Wires the MvpActivity object graph by hand from a ContextModule and an MvpModule. The Builder
 * collects both modules, and initialize chains their factories into providers. inject then passes
 * the activity to the members injector, which pulls a presenter from that chain. No provider here
 * caches its result, so each inject call builds a new MvpPresenter with a new MvpModel. getContext
 * and getLifecycle also call their module factories each time.
 */
package com.garlatro.mmmanager.mvpdemo.test.activity.component;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.mvpdemo.test.activity.MvpActivity;
import com.garlatro.mmmanager.mvpdemo.test.activity.MvpActivity_MembersInjector;
import com.garlatro.mmmanager.mvpdemo.test.activity.module.MvpModule;
import com.garlatro.mmmanager.mvpdemo.test.activity.module.MvpModule_ProvideMvpContractViewFactory;
import com.garlatro.mmmanager.mvpdemo.test.model.MvpModel;
import com.garlatro.mmmanager.mvpdemo.test.model.MvpModel_Factory;
import com.garlatro.mmmanager.mvpdemo.test.presenter.MvpPresenter;
import com.garlatro.mmmanager.mvpdemo.test.presenter.MvpPresenter_Factory;
import com.garlatro.mmmanager.mvpdemo.test.presenter.MvpPresenter_MembersInjector;
import com.garlatro.mmmanager.mvpdemo.test.pvcontract.MvpContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMvpComponent implements MvpComponent {
  private Provider<MvpContract.View> provideMvpContractViewProvider;

  private Provider<MvpPresenter> mvpPresenterProvider;

  private MembersInjector<MvpPresenter> mvpPresenterMembersInjector;

  private MembersInjector<MvpActivity> mvpActivityMembersInjector;

  private Provider<Context> provideContextProvider;

  private Provider<MvpModel> mvpModelProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  /**
   * This constructor is private, so only Builder.build reaches it, after both modules have been
   * checked.
   */
  private DaggerMvpComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order matters because each provider is created before any factory that takes it. The
   * context comes before the model, the model before the presenter injector, and the view and that
   * injector before the presenter factory, which the activity injector then wraps. Reading a field
   * before it is assigned would pass null into create.
   */
  private void initialize(final Builder builder) {  
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);
    this.provideLifecycleProvider = ContextModule_ProvideLifecycleFactory.create(builder.contextModule);
    this.mvpModelProvider = MvpModel_Factory.create(provideContextProvider);
    this.mvpPresenterMembersInjector = MvpPresenter_MembersInjector.create(mvpModelProvider);
    this.provideMvpContractViewProvider = MvpModule_ProvideMvpContractViewFactory.create(builder.mvpModule);
    this.mvpPresenterProvider = MvpPresenter_Factory.create(mvpPresenterMembersInjector, provideContextProvider, provideMvpContractViewProvider);
    this.mvpActivityMembersInjector = MvpActivity_MembersInjector.create(mvpPresenterProvider);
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
  public void inject(MvpActivity mvpActivity) {
    mvpActivityMembersInjector.injectMembers(mvpActivity);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private MvpModule mvpModule;

    private Builder() {  
    }

    /**
     * Throws IllegalStateException naming the first missing module, checking ContextModule before
     * MvpModule.
     */
    public MvpComponent build() {  
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (mvpModule == null) {
        throw new IllegalStateException(MvpModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMvpComponent(this);
    }

    /**
     * Null is rejected at once through Preconditions, so build only ever meets modules that were
     * never set.
     */
    public Builder mvpModule(MvpModule mvpModule) {  
      this.mvpModule = Preconditions.checkNotNull(mvpModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {  
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
