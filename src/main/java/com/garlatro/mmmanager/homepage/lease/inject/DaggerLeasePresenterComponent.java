/*
 * Builds a smaller graph that injects models into presenter instances created elsewhere. It needs
 * only a ContextModule, since no view or presenter is produced here, and Builder.build rejects a
 * missing one. initialize builds a model provider for each of the four screens from Context and
 * Lifecycle, then wraps it in that presenter's members injector. Each inject method runs the
 * matching injector on the presenter it is given. Its providers are separate objects from those in
 * DaggerLeaseComponent, even though the wiring is the same.
 */
package com.garlatro.mmmanager.homepage.lease.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.homepage.lease.model.ChildLeaseModel;
import com.garlatro.mmmanager.homepage.lease.model.ChildLeaseModel_Factory;
import com.garlatro.mmmanager.homepage.lease.model.ChildWantedModel;
import com.garlatro.mmmanager.homepage.lease.model.ChildWantedModel_Factory;
import com.garlatro.mmmanager.homepage.lease.model.LeaseDetailsModel;
import com.garlatro.mmmanager.homepage.lease.model.LeaseDetailsModel_Factory;
import com.garlatro.mmmanager.homepage.lease.model.WantedDetailsModel;
import com.garlatro.mmmanager.homepage.lease.model.WantedDetailsModel_Factory;
import com.garlatro.mmmanager.homepage.lease.presenter.ChildLeasePresenter;
import com.garlatro.mmmanager.homepage.lease.presenter.ChildLeasePresenter_MembersInjector;
import com.garlatro.mmmanager.homepage.lease.presenter.ChildWantedPresenter;
import com.garlatro.mmmanager.homepage.lease.presenter.ChildWantedPresenter_MembersInjector;
import com.garlatro.mmmanager.homepage.lease.presenter.LeaseDetailsPresenter;
import com.garlatro.mmmanager.homepage.lease.presenter.LeaseDetailsPresenter_MembersInjector;
import com.garlatro.mmmanager.homepage.lease.presenter.WantedDetailsPresenter;
import com.garlatro.mmmanager.homepage.lease.presenter.WantedDetailsPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLeasePresenterComponent implements LeasePresenterComponent {
  private Provider<Context> provideContextProvider;
  private Provider<Lifecycle> provideLifecycleProvider;
  private Provider<ChildLeaseModel> childLeaseModelProvider;
  private MembersInjector<ChildLeasePresenter> childLeasePresenterMembersInjector;
  private Provider<ChildWantedModel> childWantedModelProvider;
  private MembersInjector<ChildWantedPresenter> childWantedPresenterMembersInjector;
  private Provider<LeaseDetailsModel> leaseDetailsModelProvider;
  private MembersInjector<LeaseDetailsPresenter> leaseDetailsPresenterMembersInjector;
  private Provider<WantedDetailsModel> wantedDetailsModelProvider;
  private MembersInjector<WantedDetailsPresenter> wantedDetailsPresenterMembersInjector;

  /**
   * Private: created only through Builder.build after the ContextModule check.
   */
  private DaggerLeasePresenterComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }


  /**
   * Each model provider must be assigned before the members injector that wraps it, because create
   * captures the reference at that moment; the no-op injector means the models get no field
   * injection of their own.
   */
  private void initialize(final Builder builder) {  
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);
    this.provideLifecycleProvider = ContextModule_ProvideLifecycleFactory.create(builder.contextModule);
    // Every model factory takes the same Context and Lifecycle provider pair.
    this.childLeaseModelProvider = ChildLeaseModel_Factory.create(MembersInjectors.<ChildLeaseModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.childLeasePresenterMembersInjector = ChildLeasePresenter_MembersInjector.create(childLeaseModelProvider);
    this.childWantedModelProvider = ChildWantedModel_Factory.create(MembersInjectors.<ChildWantedModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.childWantedPresenterMembersInjector = ChildWantedPresenter_MembersInjector.create(childWantedModelProvider);
    this.leaseDetailsModelProvider = LeaseDetailsModel_Factory.create(MembersInjectors.<LeaseDetailsModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.leaseDetailsPresenterMembersInjector = LeaseDetailsPresenter_MembersInjector.create(leaseDetailsModelProvider);
    this.wantedDetailsModelProvider = WantedDetailsModel_Factory.create(MembersInjectors.<WantedDetailsModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.wantedDetailsPresenterMembersInjector = WantedDetailsPresenter_MembersInjector.create(wantedDetailsModelProvider);
  }

  @Override
  public void inject(ChildLeasePresenter presenter) {  
    childLeasePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(ChildWantedPresenter presenter) {  
    childWantedPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(LeaseDetailsPresenter presenter) {  
    leaseDetailsPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(WantedDetailsPresenter presenter) {  
    wantedDetailsPresenterMembersInjector.injectMembers(presenter);
  }

  /**
   * Holds only the ContextModule; unlike the LeaseComponent builder, it has no LeaseModule setter.
   */
  public static final class Builder {
    private ContextModule contextModule;
    
    private Builder() {  
    }
    
    /**
     * Throws IllegalStateException naming ContextModule if contextModule was never set.
     */
    public LeasePresenterComponent build() {  
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLeasePresenterComponent(this);
    }
    
    /**
     * Rejects null at once through checkNotNull, before build runs.
     */
    public Builder contextModule(ContextModule contextModule) {  
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
