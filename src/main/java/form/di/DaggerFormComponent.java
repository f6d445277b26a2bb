/*
 * Builds the object graph for the form screen. The Builder requires both DependencyModule and
 * FormModule. initialize chains the context and network-client providers into seven presenter
 * factories, a ReleasePresenter members injector, the view provider from FormModule and, last, a
 * ReleasePresenter factory. That factory is handed to the FormActivity injector, so injectForm is
 * where the activity receives its presenter and everything behind it.
 */
package form.di;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import app.release.presenter.ReleasePresenter;
import app.release.presenter.ReleasePresenter_Factory;
import app.release.presenter.ReleasePresenter_MembersInjector;
import com.garlatro.mmmanager.form.FormActivity;
import com.garlatro.mmmanager.form.FormActivityMembersInjector;
import form.contract.FormContract.FormView;
import form.publish.JobWantedPresenterFactory;
import form.publish.JobWantedPresenter;
import form.publish.LeasePresenter;
import form.publish.LeasePresenterFactory;
import form.publish.PurchasePresenter;
import form.publish.PurchasePresenterFactory;
import form.publish.RecruitPublishPresenter;
import form.publish.RecruitPublishPresenterFactory;
import form.publish.RentPublishPresenter;
import form.publish.RentPublishPresenterFactory;
import form.publish.SellPublishPresenter;
import form.publish.SellPublishPresenterFactory;
import form.publish.TakeDownPresenter;
import form.publish.TakeDownPresenterFactory;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFormComponent implements FormComponent {
  private Provider<Context> contextProvider;

  private Provider<LifecycleProvider> netClientProvider;

  private Provider<SellPublishPresenter> sellPublishPresenterProvider;

  private Provider<PurchasePresenter> purchasePresenterProvider;

  private Provider<RecruitPublishPresenter> recruitPublishPresenterProvider;

  private Provider<JobWantedPresenter> jobWantedProvider;

  private Provider<LeasePresenter> leasePresenterProvider;

  private Provider<RentPublishPresenter> rentPublishPresenterProvider;

  private Provider<TakeDownPresenter> takeDownPresenterProvider;

  /**
   * Passed to ReleasePresenter_Factory together with the context, view and network-client
   * providers.
   */
  private MembersInjector<ReleasePresenter> formPresenterHolder;

  private Provider<FormView> formViewProvider;

  /**
   * Feeds formActivityInjector, which asks it for the presenter on each injectForm call.
   */
  private Provider<ReleasePresenter> formPresenterProvider;

  private MembersInjector<FormActivity> formActivityInjector;

  private DaggerFormComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  


      // Built before the presenter factories because each of them receives these two providers;
      // moving these lines down would pass null fields.
      this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.appModule);
      this.netClientProvider=DependencyModule_ProvideNetClientFactory.create(builder.appModule);
      // The noOp injectors mean each presenter is built only from the context and network client
      // passed to its constructor.
      this.sellPublishPresenterProvider= SellPublishPresenterFactory.create(MembersInjectors.<SellPublishPresenter>noOp(), contextProvider,netClientProvider);
      this.purchasePresenterProvider = PurchasePresenterFactory.create(MembersInjectors.<PurchasePresenter>noOp(), contextProvider,netClientProvider);
      this.recruitPublishPresenterProvider=RecruitPublishPresenterFactory.create(MembersInjectors.<RecruitPublishPresenter>noOp(), contextProvider,netClientProvider);
      this.jobWantedProvider=JobWantedPresenterFactory.create(MembersInjectors.<JobWantedPresenter>noOp(), contextProvider,netClientProvider);
      this.leasePresenterProvider = LeasePresenterFactory.create(MembersInjectors.<LeasePresenter>noOp(), contextProvider,netClientProvider);
      this.rentPublishPresenterProvider = RentPublishPresenterFactory.create(MembersInjectors.<RentPublishPresenter>noOp(), contextProvider,netClientProvider);
      this.takeDownPresenterProvider=TakeDownPresenterFactory.create(MembersInjectors.<TakeDownPresenter>noOp(), contextProvider,netClientProvider);
      // The seven providers are passed by position, so their order must match the injector's
      // parameters.
      this.formPresenterHolder=ReleasePresenter_MembersInjector.create(sellPublishPresenterProvider,purchasePresenterProvider,recruitPublishPresenterProvider,jobWantedProvider,leasePresenterProvider,rentPublishPresenterProvider,takeDownPresenterProvider);
      // Reads builder.formModule, which build() guarantees is non-null; the view it supplies is
      // checked for null each time it is requested.
      this.formViewProvider= FormViewFactory.create(builder.formModule);
     // Assembled only after its four inputs exist, and it reuses the same context and
     // network-client providers that back the presenter factories.
     this.formPresenterProvider=ReleasePresenter_Factory.create(formPresenterHolder,contextProvider,formViewProvider,netClientProvider);
      this.formActivityInjector=FormActivityMembersInjector.create(formPresenterProvider);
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
  public void injectForm(FormActivity activity) {  
    // Only sets the injected members of an activity that already exists, pulling its presenter
    // through formPresenterProvider.
    formActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FormModule formModule;

    private DependencyModule appModule;

    private Builder() {  
    }

    public FormComponent build() {    
      // Both modules are checked before construction, so initialize never reads a null module, and
      // the message names the class of the missing module.
      if (appModule == null) {  
        throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
      }
      if (formModule == null) {  
        throw new IllegalStateException(FormModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFormComponent(this);
    }

    public Builder formModule(FormModule formModule) {  
      // Null is rejected here with a NullPointerException, and the setter returns the Builder so
      // the two module calls can be chained in either order.
      this.formModule = Preconditions.checkNotNull(formModule);
      return this;
    }

    public Builder appModule(DependencyModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
