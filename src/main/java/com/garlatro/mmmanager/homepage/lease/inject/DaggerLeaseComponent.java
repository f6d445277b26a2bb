/*
 * Builds the object graph that gives the two lease list fragments and the two detail activities
 * their presenters. Builder collects a LeaseModule, which supplies the view, and a ContextModule,
 * which supplies Context and Lifecycle; build rejects either if missing, and the constructor then
 * wires all providers once in initialize. Each screen uses the same chain: a model provider from
 * Context and Lifecycle, a presenter members injector from that model provider, a presenter
 * factory from the injector, Context, view and Lifecycle, and a members injector that sets the
 * screen's presenter field. The inject methods just run that last injector.
 */
package com.garlatro.mmmanager.homepage.lease.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity_MembersInjector;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity_MembersInjector;
import com.garlatro.mmmanager.homepage.lease.contract.LeaseContract;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildLeaseFragment;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildLeaseFragment_MembersInjector;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildWantedFragment;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildWantedFragment_MembersInjector;
import com.garlatro.mmmanager.homepage.lease.model.ChildLeaseModel;
import com.garlatro.mmmanager.homepage.lease.model.ChildLeaseModel_Factory;
import com.garlatro.mmmanager.homepage.lease.model.ChildWantedModel;
import com.garlatro.mmmanager.homepage.lease.model.ChildWantedModel_Factory;
import com.garlatro.mmmanager.homepage.lease.model.LeaseDetailsModel;
import com.garlatro.mmmanager.homepage.lease.model.LeaseDetailsModel_Factory;
import com.garlatro.mmmanager.homepage.lease.model.WantedDetailsModel;
import com.garlatro.mmmanager.homepage.lease.model.WantedDetailsModel_Factory;
import com.garlatro.mmmanager.homepage.lease.presenter.ChildLeasePresenter;
import com.garlatro.mmmanager.homepage.lease.presenter.ChildLeasePresenter_Factory;
import com.garlatro.mmmanager.homepage.lease.presenter.ChildLeasePresenter_MembersInjector;
import com.garlatro.mmmanager.homepage.lease.presenter.ChildWantedPresenter;
import com.garlatro.mmmanager.homepage.lease.presenter.ChildWantedPresenter_Factory;
import com.garlatro.mmmanager.homepage.lease.presenter.ChildWantedPresenter_MembersInjector;
import com.garlatro.mmmanager.homepage.lease.presenter.LeaseDetailsPresenter;
import com.garlatro.mmmanager.homepage.lease.presenter.LeaseDetailsPresenter_Factory;
import com.garlatro.mmmanager.homepage.lease.presenter.LeaseDetailsPresenter_MembersInjector;
import com.garlatro.mmmanager.homepage.lease.presenter.WantedDetailsPresenter;
import com.garlatro.mmmanager.homepage.lease.presenter.WantedDetailsPresenter_Factory;
import com.garlatro.mmmanager.homepage.lease.presenter.WantedDetailsPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLeaseComponent implements LeaseComponent {
  /**
   * Context and Lifecycle providers are shared by all four chains; no provider here is wrapped for
   * caching, so each get goes back to its factory.
   */
  private Provider<Context> provideContextProvider;
  private Provider<Lifecycle> provideLifecycleProvider;
  private Provider<ChildLeaseModel> childLeaseModelProvider;
  private MembersInjector<ChildLeasePresenter> childLeasePresenterMembersInjector;
  /**
   * Reads the view from the LeaseModule on each get; it is non-null only if the module was built
   * with a ChildLeaseView, otherwise the factory throws NullPointerException.
   */
  private Provider<LeaseContract.ChildLeaseView> provideChildLeaseViewProvider;
  private Provider<ChildLeasePresenter> childLeasePresenterProvider;
  private MembersInjector<ChildLeaseFragment> childLeaseFragmentMembersInjector;
  private Provider<ChildWantedModel> childWantedModelProvider;
  private MembersInjector<ChildWantedPresenter> childWantedPresenterMembersInjector;
  private Provider<LeaseContract.ChildWantedView> provideChildWantedViewProvider;
  private Provider<ChildWantedPresenter> childWantedPresenterProvider;
  private MembersInjector<ChildWantedFragment> childWantedFragmentMembersInjector;
  private Provider<LeaseDetailsModel> leaseDetailsModelProvider;
  private MembersInjector<LeaseDetailsPresenter> leaseDetailsPresenterMembersInjector;
  private Provider<LeaseContract.LeaseDetailsView> provideLeaseDetailsViewProvider;
  private Provider<LeaseDetailsPresenter> leaseDetailsPresenterProvider;
  private MembersInjector<LeaseDetailsActivity> leaseDetailsActivityMembersInjector;
  private Provider<WantedDetailsModel> wantedDetailsModelProvider;
  private MembersInjector<WantedDetailsPresenter> wantedDetailsPresenterMembersInjector;
  private Provider<LeaseContract.WantedDetailsView> provideWantedDetailsViewProvider;
  private Provider<WantedDetailsPresenter> wantedDetailsPresenterProvider;
  private MembersInjector<WantedDetailsActivity> wantedDetailsActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked that both modules are set.
   */
  private DaggerLeaseComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point; the constructor is private, so a component exists only after Builder.build passes
   * its checks.
   */
  public static Builder builder() {  
    return new Builder();
  }


  /**
   * Order matters: each assignment reads providers set by earlier lines, so moving a create call
   * above its inputs would capture null. Model factories get a no-op members injector, so nothing
   * is field-injected into the models themselves.
   */
  private void initialize(final Builder builder) {  
    // Context and Lifecycle both come from the same ContextModule instance, so every screen's
    // model and presenter draws on one source.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);
    this.provideLifecycleProvider = ContextModule_ProvideLifecycleFactory.create(builder.contextModule);
    this.childLeaseModelProvider = ChildLeaseModel_Factory.create(MembersInjectors.<ChildLeaseModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.childLeasePresenterMembersInjector = ChildLeasePresenter_MembersInjector.create(childLeaseModelProvider);
    this.provideChildLeaseViewProvider = LeaseModule_ProvideChildLeaseViewFactory.create(builder.leaseModule);
    // Combines injector, Context, view and Lifecycle. LeaseModule keeps only the view passed to
    // its constructor, so a component built for a ChildLeaseView has null views in the other three
    // chains.
    this.childLeasePresenterProvider = ChildLeasePresenter_Factory.create(childLeasePresenterMembersInjector, provideContextProvider, provideChildLeaseViewProvider, provideLifecycleProvider);
    this.childLeaseFragmentMembersInjector = ChildLeaseFragment_MembersInjector.create(childLeasePresenterProvider);
    this.childWantedModelProvider = ChildWantedModel_Factory.create(MembersInjectors.<ChildWantedModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.childWantedPresenterMembersInjector = ChildWantedPresenter_MembersInjector.create(childWantedModelProvider);
    this.provideChildWantedViewProvider = LeaseModule_ProvideChildWantedViewFactory.create(builder.leaseModule);
    this.childWantedPresenterProvider = ChildWantedPresenter_Factory.create(childWantedPresenterMembersInjector, provideContextProvider, provideChildWantedViewProvider, provideLifecycleProvider);
    this.childWantedFragmentMembersInjector = ChildWantedFragment_MembersInjector.create(childWantedPresenterProvider);
    this.leaseDetailsModelProvider = LeaseDetailsModel_Factory.create(MembersInjectors.<LeaseDetailsModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.leaseDetailsPresenterMembersInjector = LeaseDetailsPresenter_MembersInjector.create(leaseDetailsModelProvider);
    this.provideLeaseDetailsViewProvider = LeaseModule_ProvideLeaseDetailsViewFactory.create(builder.leaseModule);
    this.leaseDetailsPresenterProvider = LeaseDetailsPresenter_Factory.create(leaseDetailsPresenterMembersInjector, provideContextProvider, provideLeaseDetailsViewProvider, provideLifecycleProvider);
    // Activities receive their presenter the same way as fragments: a members injector driven by
    // the presenter provider.
    this.leaseDetailsActivityMembersInjector = LeaseDetailsActivity_MembersInjector.create(leaseDetailsPresenterProvider);
    this.wantedDetailsModelProvider = WantedDetailsModel_Factory.create(MembersInjectors.<WantedDetailsModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.wantedDetailsPresenterMembersInjector = WantedDetailsPresenter_MembersInjector.create(wantedDetailsModelProvider);
    this.provideWantedDetailsViewProvider = LeaseModule_ProvideWantedDetailsViewFactory.create(builder.leaseModule);
    this.wantedDetailsPresenterProvider = WantedDetailsPresenter_Factory.create(wantedDetailsPresenterMembersInjector, provideContextProvider, provideWantedDetailsViewProvider, provideLifecycleProvider);
    this.wantedDetailsActivityMembersInjector = WantedDetailsActivity_MembersInjector.create(wantedDetailsPresenterProvider);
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
  public void inject(ChildLeaseFragment fragment) {  
    childLeaseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChildWantedFragment fragment) {  
    childWantedFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LeaseDetailsActivity activity) {  
    leaseDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WantedDetailsActivity activity) {  
    wantedDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both modules are required: the setters reject null at once through checkNotNull, and build
   * throws IllegalStateException naming whichever module class is missing, ContextModule checked
   * first.
   */
  public static final class Builder {
    private LeaseModule leaseModule;
    private ContextModule contextModule;
    
    private Builder() {  
    }
    
    public LeaseComponent build() {  
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (leaseModule == null) {
        throw new IllegalStateException(LeaseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLeaseComponent(this);
    }
    
    /**
     * Calling a setter twice keeps the last module passed.
     */
    public Builder leaseModule(LeaseModule leaseModule) {  
      this.leaseModule = Preconditions.checkNotNull(leaseModule);
      return this;
    }
    
    public Builder contextModule(ContextModule contextModule) {  
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
