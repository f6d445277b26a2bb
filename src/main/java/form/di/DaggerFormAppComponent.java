/*
 * Implements AppComponent by wiring providers by hand. The Builder takes the required
 * DependencyModule, and the private constructor calls initialize. initialize chains the context
 * and network-client providers into seven presenter factories, which then feed a members injector
 * for ReleasePresenter. After construction the providers are only read, so getContext,
 * getNetClient and injectPresenter all draw on the graph built once per component instance.
 */
package form.di;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import app.release.presenter.ReleasePresenter;
import app.release.presenter.ReleasePresenter_MembersInjector;
import form.publish.JobWantedPresenter;
import form.publish.JobWantedPresenterFactory;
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

public final class DaggerFormAppComponent implements AppComponent {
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
   * Holds the seven presenter providers and sets them on each ReleasePresenter passed to
   * injectPresenter.
   */
  private MembersInjector<ReleasePresenter> formPresenterHolder;

  private DaggerFormAppComponent(Builder builder) {  
    // Only checked when assertions are enabled; build() already refuses a Builder without a
    // module, and the constructor is reachable only through build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

      // Created first because each presenter factory below receives these two providers; moving
      // these lines down would hand null fields to those factories.
      this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.appModule);
      this.netClientProvider=DependencyModule_ProvideNetClientFactory.create(builder.appModule);
      // Each presenter factory gets a noOp members injector, so a presenter is built only from the
      // context and network client passed to its constructor.
      this.sellPublishPresenterProvider= SellPublishPresenterFactory.create(MembersInjectors.<SellPublishPresenter>noOp(), contextProvider,netClientProvider);
      this.purchasePresenterProvider = PurchasePresenterFactory.create(MembersInjectors.<PurchasePresenter>noOp(), contextProvider,netClientProvider);
      this.recruitPublishPresenterProvider=RecruitPublishPresenterFactory.create(MembersInjectors.<RecruitPublishPresenter>noOp(), contextProvider,netClientProvider);
      this.jobWantedProvider=JobWantedPresenterFactory.create(MembersInjectors.<JobWantedPresenter>noOp(), contextProvider,netClientProvider);
      this.leasePresenterProvider = LeasePresenterFactory.create(MembersInjectors.<LeasePresenter>noOp(), contextProvider,netClientProvider);
      this.rentPublishPresenterProvider = RentPublishPresenterFactory.create(MembersInjectors.<RentPublishPresenter>noOp(), contextProvider,netClientProvider);
      this.takeDownPresenterProvider=TakeDownPresenterFactory.create(MembersInjectors.<TakeDownPresenter>noOp(), contextProvider,netClientProvider);
      // The seven providers are passed by position, so their order must stay aligned with the
      // injector's parameter order.
      this.formPresenterHolder=ReleasePresenter_MembersInjector.create(sellPublishPresenterProvider,purchasePresenterProvider,recruitPublishPresenterProvider,jobWantedProvider,leasePresenterProvider,rentPublishPresenterProvider,takeDownPresenterProvider);
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }


    @Override
    public void injectPresenter(ReleasePresenter presenter) {
       // Injects into a presenter the caller has already created; nothing new is constructed here.
       formPresenterHolder.injectMembers(presenter);
    }

    @Override
    public LifecycleProvider getNetClient() {

      return netClientProvider.get();
    }

  public static final class Builder {
    private DependencyModule appModule;

    private Builder() {  
    }

    public AppComponent build() {    
      // Fails fast with the module's class name instead of letting initialize pass a null module
      // to the provider factories.
      if (appModule == null) {  
        throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFormAppComponent(this);
    }

    public Builder appModule(DependencyModule appModule) {  
      // checkNotNull rejects null with a NullPointerException at the setter call, and returning
      // this lets the call be chained before build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
