/*
 * Builds the object graph for the publish screens from a ContextModule and a PublishModule, then
 * fills the fields of the nine publish activities on request. initialize wires each screen as a
 * chain. The shared context and lifecycle providers feed a model provider, and the model provider
 * feeds a presenter members injector. That injector plus the screen's view provider feed the
 * presenter provider, which in turn feeds the activity's members injector. The inject methods only
 * run those activity injectors, so presenters and models are obtained when an activity is
 * injected, not when the component is constructed. Instances are made only through Builder, which
 * rejects missing modules.
 */
package com.garlatro.mmmanager.publish.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.publish.activity.BorrowPublishActivity;
import com.garlatro.mmmanager.publish.activity.BorrowPublishActivity_MembersInjector;
import com.garlatro.mmmanager.publish.activity.BorrowPublishPreviewActivity;
import com.garlatro.mmmanager.publish.activity.BorrowPublishPreviewActivity_MembersInjector;
import com.garlatro.mmmanager.publish.activity.FixPublishActivity;
import com.garlatro.mmmanager.publish.activity.FixPublishActivity_MembersInjector;
import com.garlatro.mmmanager.publish.activity.FixReportActivity;
import com.garlatro.mmmanager.publish.activity.FixReportActivity_MembersInjector;
import com.garlatro.mmmanager.publish.activity.MaintainCommitActivity;
import com.garlatro.mmmanager.publish.activity.MaintainCommitActivity_MembersInjector;
import com.garlatro.mmmanager.publish.activity.MaintainCommodityActivity;
import com.garlatro.mmmanager.publish.activity.MaintainCommodityActivity_MembersInjector;
import com.garlatro.mmmanager.publish.activity.MaintainPublishActivity;
import com.garlatro.mmmanager.publish.activity.MaintainPublishActivity_MembersInjector;
import com.garlatro.mmmanager.publish.activity.RentPublishActivity;
import com.garlatro.mmmanager.publish.activity.RentPublishActivity_MembersInjector;
import com.garlatro.mmmanager.publish.activity.RentPublishPreviewActivity;
import com.garlatro.mmmanager.publish.activity.RentPublishPreviewActivity_MembersInjector;
import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.model.BorrowPublishModel;
import com.garlatro.mmmanager.publish.model.BorrowPublishModel_Factory;
import com.garlatro.mmmanager.publish.model.BorrowPublishPreviewModel;
import com.garlatro.mmmanager.publish.model.BorrowPublishPreviewModel_Factory;
import com.garlatro.mmmanager.publish.model.FixPublishModel;
import com.garlatro.mmmanager.publish.model.FixPublishModel_Factory;
import com.garlatro.mmmanager.publish.model.FixReportModel;
import com.garlatro.mmmanager.publish.model.FixReportModel_Factory;
import com.garlatro.mmmanager.publish.model.MaintainCommitModel;
import com.garlatro.mmmanager.publish.model.MaintainCommitModel_Factory;
import com.garlatro.mmmanager.publish.model.MaintainCommodityModel;
import com.garlatro.mmmanager.publish.model.MaintainCommodityModel_Factory;
import com.garlatro.mmmanager.publish.model.MaintainPublishModel;
import com.garlatro.mmmanager.publish.model.MaintainPublishModel_Factory;
import com.garlatro.mmmanager.publish.model.RentPublishModel;
import com.garlatro.mmmanager.publish.model.RentPublishModel_Factory;
import com.garlatro.mmmanager.publish.model.RentPublishPreviewModel;
import com.garlatro.mmmanager.publish.model.RentPublishPreviewModel_Factory;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPresenter;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPresenter_Factory;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPreviewPresenter;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPreviewPresenter_Factory;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPreviewPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.FixPublishPresenter;
import com.garlatro.mmmanager.publish.presenter.FixPublishPresenter_Factory;
import com.garlatro.mmmanager.publish.presenter.FixPublishPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.FixReportPresenter;
import com.garlatro.mmmanager.publish.presenter.FixReportPresenter_Factory;
import com.garlatro.mmmanager.publish.presenter.FixReportPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.MaintainCommitPresenter;
import com.garlatro.mmmanager.publish.presenter.MaintainCommitPresenter_Factory;
import com.garlatro.mmmanager.publish.presenter.MaintainCommitPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.MaintainCommodityPresenter;
import com.garlatro.mmmanager.publish.presenter.MaintainCommodityPresenter_Factory;
import com.garlatro.mmmanager.publish.presenter.MaintainCommodityPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.MaintainPublishPresenter;
import com.garlatro.mmmanager.publish.presenter.MaintainPublishPresenter_Factory;
import com.garlatro.mmmanager.publish.presenter.MaintainPublishPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.RentPublishPresenter;
import com.garlatro.mmmanager.publish.presenter.RentPublishPresenter_Factory;
import com.garlatro.mmmanager.publish.presenter.RentPublishPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.RentPublishPreviewPresenter;
import com.garlatro.mmmanager.publish.presenter.RentPublishPreviewPresenter_Factory;
import com.garlatro.mmmanager.publish.presenter.RentPublishPreviewPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPublishComponent implements PublishComponent {
  /**
   * One members injector per activity; each is assigned in initialize and used only by the
   * matching inject overload.
   */
  private MembersInjector<BorrowPublishActivity> borrowPublishActivityMembersInjector;

  /**
   * Model providers for each screen; none is wrapped in a caching provider in this class, so each
   * get() goes back to its factory.
   */
  private Provider<BorrowPublishModel> borrowPublishModelProvider;

  /**
   * Presenter members injectors; each was created with only its screen's model provider, so
   * anything it injects into a presenter comes from that provider.
   */
  private MembersInjector<BorrowPublishPresenter> borrowPublishPresenterMembersInjector;

  /**
   * Presenter providers, each backed by a factory that holds the presenter injector and the
   * context, view and lifecycle providers.
   */
  private Provider<BorrowPublishPresenter> borrowPublishPresenterProvider;

  private MembersInjector<BorrowPublishPreviewActivity>
      borrowPublishPreviewActivityMembersInjector;

  private Provider<BorrowPublishPreviewModel> borrowPublishPreviewModelProvider;

  private MembersInjector<BorrowPublishPreviewPresenter>
      borrowPublishPreviewPresenterMembersInjector;

  private Provider<BorrowPublishPreviewPresenter> borrowPublishPreviewPresenterProvider;

  private MembersInjector<FixPublishActivity> fixPublishActivityMembersInjector;

  private Provider<FixPublishModel> fixPublishModelProvider;

  private MembersInjector<FixPublishPresenter> fixPublishPresenterMembersInjector;

  private Provider<FixPublishPresenter> fixPublishPresenterProvider;

  private MembersInjector<FixReportActivity> fixReportActivityMembersInjector;

  private Provider<FixReportModel> fixReportModelProvider;

  private MembersInjector<FixReportPresenter> fixReportPresenterMembersInjector;

  private Provider<FixReportPresenter> fixReportPresenterProvider;

  private MembersInjector<MaintainCommitActivity> maintainCommitActivityMembersInjector;

  private Provider<MaintainCommitModel> maintainCommitModelProvider;

  private MembersInjector<MaintainCommitPresenter> maintainCommitPresenterMembersInjector;

  private Provider<MaintainCommitPresenter> maintainCommitPresenterProvider;

  private MembersInjector<MaintainCommodityActivity> maintainCommodityActivityMembersInjector;

  private Provider<MaintainCommodityModel> maintainCommodityModelProvider;

  private MembersInjector<MaintainCommodityPresenter> maintainCommodityPresenterMembersInjector;

  private Provider<MaintainCommodityPresenter> maintainCommodityPresenterProvider;

  private MembersInjector<MaintainPublishActivity> maintainPublishActivityMembersInjector;

  private Provider<MaintainPublishModel> maintainPublishModelProvider;

  private MembersInjector<MaintainPublishPresenter> maintainPublishPresenterMembersInjector;

  private Provider<MaintainPublishPresenter> maintainPublishPresenterProvider;

  /**
   * The context and lifecycle providers are shared by the model and presenter factories, and they
   * also back getContext and getLifecycle.
   */
  private Provider<Context> provideContextProvider;

  /**
   * View providers, one per screen contract, each reading from the PublishModule given to the
   * Builder.
   */
  private Provider<PublishContract.BorrowPublishPreviewView>
      provideBorrowPublishPreviewViewProvider;

  private Provider<PublishContract.BorrowPublishView> provideBorrowPublishViewProvider;

  private Provider<PublishContract.FixPublishView> provideFixPublishViewProvider;

  private Provider<PublishContract.FixReportView> provideFixReportViewProvider;

  /**
   * Lifecycle provider from ContextModule; it is passed to every presenter factory and to all
   * model factories except the fix report one.
   */
  private Provider<Lifecycle> provideLifecycleProvider;

  private Provider<PublishContract.MaintainCommitView> provideMaintainCommitViewProvider;

  private Provider<PublishContract.MaintainCommodityView> provideMaintainCommodityViewProvider;

  private Provider<PublishContract.MaintainPublishView> provideMaintainPublishViewProvider;

  private Provider<PublishContract.RentPublishPreviewView> provideRentPublishPreviewViewProvider;

  private Provider<PublishContract.RentPublishView> provideRentPublishViewProvider;

  private MembersInjector<RentPublishActivity> rentPublishActivityMembersInjector;

  private Provider<RentPublishModel> rentPublishModelProvider;

  private MembersInjector<RentPublishPresenter> rentPublishPresenterMembersInjector;

  private Provider<RentPublishPresenter> rentPublishPresenterProvider;

  private MembersInjector<RentPublishPreviewActivity> rentPublishPreviewActivityMembersInjector;

  private Provider<RentPublishPreviewModel> rentPublishPreviewModelProvider;

  private MembersInjector<RentPublishPreviewPresenter> rentPublishPreviewPresenterMembersInjector;

  private Provider<RentPublishPreviewPresenter> rentPublishPreviewPresenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked both modules.
   */
  private DaggerPublishComponent(Builder builder) {
    // The assert is only evaluated when Java assertions are enabled; otherwise a null builder
    // would instead fail on the first builder.contextModule read in initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder; both contextModule and publishModule must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector field in dependency order. A factory receives the value a
   * field holds at the moment create is called, so each provider must be assigned before any
   * factory that takes it, or that factory would keep null.
   */
  private void initialize(final Builder builder) {

    // Context and lifecycle come first because every model and presenter factory below takes them.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);

    this.provideLifecycleProvider =
        ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

    // The no-op members injector means the model gets no field injection after its constructor
    // runs.
    this.borrowPublishModelProvider =
        BorrowPublishModel_Factory.create(
            MembersInjectors.<BorrowPublishModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    // The presenter injector is given only the model provider, which is why the model provider has
    // to be assigned first.
    this.borrowPublishPresenterMembersInjector =
        BorrowPublishPresenter_MembersInjector.create(borrowPublishModelProvider);

    // The view object is supplied by the PublishModule instance passed to the Builder.
    this.provideBorrowPublishViewProvider =
        PublishModule_ProvideBorrowPublishViewFactory.create(builder.publishModule);

    // The borrow and rent presenter factories take context before view; the other presenter
    // factories take view before context, so the argument order must follow each factory's create
    // signature.
    this.borrowPublishPresenterProvider =
        BorrowPublishPresenter_Factory.create(
            borrowPublishPresenterMembersInjector,
            provideContextProvider,
            provideBorrowPublishViewProvider,
            provideLifecycleProvider);

    // The activity injector takes the presenter provider, so a presenter is requested only when
    // inject(BorrowPublishActivity) runs.
    this.borrowPublishActivityMembersInjector =
        BorrowPublishActivity_MembersInjector.create(borrowPublishPresenterProvider);

    // The borrow preview chain repeats the same four steps with its own model, view and presenter
    // types.
    this.borrowPublishPreviewModelProvider =
        BorrowPublishPreviewModel_Factory.create(
            MembersInjectors.<BorrowPublishPreviewModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    // The preview presenter injector likewise depends only on the preview model provider.
    this.borrowPublishPreviewPresenterMembersInjector =
        BorrowPublishPreviewPresenter_MembersInjector.create(borrowPublishPreviewModelProvider);

    this.provideBorrowPublishPreviewViewProvider =
        PublishModule_ProvideBorrowPublishPreviewViewFactory.create(builder.publishModule);

    // View comes before context here, unlike in the borrow presenter factory above.
    this.borrowPublishPreviewPresenterProvider =
        BorrowPublishPreviewPresenter_Factory.create(
            borrowPublishPreviewPresenterMembersInjector,
            provideBorrowPublishPreviewViewProvider,
            provideContextProvider,
            provideLifecycleProvider);

    // The activity injector is built last, since it needs the finished presenter provider.
    this.borrowPublishPreviewActivityMembersInjector =
        BorrowPublishPreviewActivity_MembersInjector.create(borrowPublishPreviewPresenterProvider);

    // Fix publish chain: model, presenter injector, view, presenter, then activity injector, in
    // the same dependency order.
    this.fixPublishModelProvider =
        FixPublishModel_Factory.create(
            MembersInjectors.<FixPublishModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.fixPublishPresenterMembersInjector =
        FixPublishPresenter_MembersInjector.create(fixPublishModelProvider);

    this.provideFixPublishViewProvider =
        PublishModule_ProvideFixPublishViewFactory.create(builder.publishModule);

    // The fix publish presenter factory uses the view-then-context order.
    this.fixPublishPresenterProvider =
        FixPublishPresenter_Factory.create(
            fixPublishPresenterMembersInjector,
            provideFixPublishViewProvider,
            provideContextProvider,
            provideLifecycleProvider);

    this.fixPublishActivityMembersInjector =
        FixPublishActivity_MembersInjector.create(fixPublishPresenterProvider);

    // Unlike the other models, the fix report model factory takes only the context provider, with
    // no no-op injector and no lifecycle.
    this.fixReportModelProvider = FixReportModel_Factory.create(provideContextProvider);

    this.fixReportPresenterMembersInjector =
        FixReportPresenter_MembersInjector.create(fixReportModelProvider);

    this.provideFixReportViewProvider =
        PublishModule_ProvideFixReportViewFactory.create(builder.publishModule);

    // The fix report presenter still receives lifecycle even though its model does not.
    this.fixReportPresenterProvider =
        FixReportPresenter_Factory.create(
            fixReportPresenterMembersInjector,
            provideFixReportViewProvider,
            provideContextProvider,
            provideLifecycleProvider);

    // The report activity injector reaches the context-only model through the presenter provider
    // chain.
    this.fixReportActivityMembersInjector =
        FixReportActivity_MembersInjector.create(fixReportPresenterProvider);

    // Maintain commit chain, in the same model-to-activity order as the chains above.
    this.maintainCommitModelProvider =
        MaintainCommitModel_Factory.create(
            MembersInjectors.<MaintainCommitModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.maintainCommitPresenterMembersInjector =
        MaintainCommitPresenter_MembersInjector.create(maintainCommitModelProvider);

    this.provideMaintainCommitViewProvider =
        PublishModule_ProvideMaintainCommitViewFactory.create(builder.publishModule);

    this.maintainCommitPresenterProvider =
        MaintainCommitPresenter_Factory.create(
            maintainCommitPresenterMembersInjector,
            provideMaintainCommitViewProvider,
            provideContextProvider,
            provideLifecycleProvider);

    this.maintainCommitActivityMembersInjector =
        MaintainCommitActivity_MembersInjector.create(maintainCommitPresenterProvider);

    // The maintain commodity model again gets the no-op injector plus context and lifecycle,
    // unlike the fix report model.
    this.maintainCommodityModelProvider =
        MaintainCommodityModel_Factory.create(
            MembersInjectors.<MaintainCommodityModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.maintainCommodityPresenterMembersInjector =
        MaintainCommodityPresenter_MembersInjector.create(maintainCommodityModelProvider);

    this.provideMaintainCommodityViewProvider =
        PublishModule_ProvideMaintainCommodityViewFactory.create(builder.publishModule);

    this.maintainCommodityPresenterProvider =
        MaintainCommodityPresenter_Factory.create(
            maintainCommodityPresenterMembersInjector,
            provideMaintainCommodityViewProvider,
            provideContextProvider,
            provideLifecycleProvider);

    this.maintainCommodityActivityMembersInjector =
        MaintainCommodityActivity_MembersInjector.create(maintainCommodityPresenterProvider);

    this.maintainPublishModelProvider =
        MaintainPublishModel_Factory.create(
            MembersInjectors.<MaintainPublishModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.maintainPublishPresenterMembersInjector =
        MaintainPublishPresenter_MembersInjector.create(maintainPublishModelProvider);

    this.provideMaintainPublishViewProvider =
        PublishModule_ProvideMaintainPublishViewFactory.create(builder.publishModule);

    // The maintain publish presenter follows the view-before-context order, as do the commit and
    // commodity presenters above.
    this.maintainPublishPresenterProvider =
        MaintainPublishPresenter_Factory.create(
            maintainPublishPresenterMembersInjector,
            provideMaintainPublishViewProvider,
            provideContextProvider,
            provideLifecycleProvider);

    this.maintainPublishActivityMembersInjector =
        MaintainPublishActivity_MembersInjector.create(maintainPublishPresenterProvider);

    this.rentPublishModelProvider =
        RentPublishModel_Factory.create(
            MembersInjectors.<RentPublishModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.rentPublishPresenterMembersInjector =
        RentPublishPresenter_MembersInjector.create(rentPublishModelProvider);

    this.provideRentPublishViewProvider =
        PublishModule_ProvideRentPublishViewFactory.create(builder.publishModule);

    // The rent presenter, like the borrow presenter, takes context before view.
    this.rentPublishPresenterProvider =
        RentPublishPresenter_Factory.create(
            rentPublishPresenterMembersInjector,
            provideContextProvider,
            provideRentPublishViewProvider,
            provideLifecycleProvider);

    this.rentPublishActivityMembersInjector =
        RentPublishActivity_MembersInjector.create(rentPublishPresenterProvider);

    // Last chain. Its final activity injector is the last field assigned, after which every inject
    // overload has a non-null injector.
    this.rentPublishPreviewModelProvider =
        RentPublishPreviewModel_Factory.create(
            MembersInjectors.<RentPublishPreviewModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.rentPublishPreviewPresenterMembersInjector =
        RentPublishPreviewPresenter_MembersInjector.create(rentPublishPreviewModelProvider);

    this.provideRentPublishPreviewViewProvider =
        PublishModule_ProvideRentPublishPreviewViewFactory.create(builder.publishModule);

    // The rent preview presenter takes view before context, unlike the rent publish presenter
    // above.
    this.rentPublishPreviewPresenterProvider =
        RentPublishPreviewPresenter_Factory.create(
            rentPublishPreviewPresenterMembersInjector,
            provideRentPublishPreviewViewProvider,
            provideContextProvider,
            provideLifecycleProvider);

    this.rentPublishPreviewActivityMembersInjector =
        RentPublishPreviewActivity_MembersInjector.create(rentPublishPreviewPresenterProvider);
  }

  /**
   * Calls the context provider on each invocation; whether the same Context comes back depends on
   * ContextModule.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  /**
   * Same delegation, for the lifecycle provider used by the models and presenters.
   */
  @Override
  public Lifecycle getLifecycle() {
    return provideLifecycleProvider.get();
  }

  /**
   * Runs field injection on the given activity. A presenter is requested from
   * borrowPublishPresenterProvider at this point, and that provider draws on the model, view,
   * context and lifecycle providers.
   */
  @Override
  public void inject(BorrowPublishActivity activity) {
    borrowPublishActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BorrowPublishPreviewActivity activity) {
    borrowPublishPreviewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each inject overload is chosen by the activity's static type, so an activity held in a
   * variable of a supertype matches none of these overloads and does not compile.
   */
  @Override
  public void inject(FixPublishActivity activity) {
    fixPublishActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The report screen's injection draws on a model factory that receives no lifecycle provider.
   */
  @Override
  public void inject(FixReportActivity activity) {
    fixReportActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MaintainCommitActivity activity) {
    maintainCommitActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MaintainCommodityActivity activity) {
    maintainCommodityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MaintainPublishActivity activity) {
    maintainPublishActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RentPublishActivity activity) {
    rentPublishActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Preview activity injection uses the preview presenter chain, which is separate from the rent
   * publish chain, so the two screens share no presenter or model providers.
   */
  @Override
  public void inject(RentPublishPreviewActivity activity) {
    rentPublishPreviewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two modules the graph reads from. The setters return the Builder so calls can be
   * chained, and the order in which they are called does not matter.
   */
  public static final class Builder {
    /**
     * Null until contextModule is called; build rejects that state.
     */
    private ContextModule contextModule;

    private PublishModule publishModule;

    private Builder() {}

    /**
     * Checks contextModule before publishModule, so when both are missing the exception names
     * ContextModule. Returns the PublishComponent interface type rather than this class.
     */
    public PublishComponent build() {
      if (contextModule == null) {
        // getCanonicalName gives the fully qualified module class name in the message.
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (publishModule == null) {
        throw new IllegalStateException(PublishModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * rather than at build; calling again replaces the earlier module.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Same null check; the stored module is what every view provider in initialize reads from.
     */
    public Builder publishModule(PublishModule publishModule) {
      this.publishModule = Preconditions.checkNotNull(publishModule);
      return this;
    }
  }
}
