/*
 * Builds and holds the recruit screens' object graph from a DependencyModule and a RecruitModule,
 * then fills the fields of six screen types on request. The private constructor runs initialize()
 * once. It wires three features the same way: a model provider feeds a presenter members injector.
 * That injector, together with the context, network client and a module view, yields a presenter
 * provider, which backs the screens' injectors. Callers go through newBuilder(), set both modules
 * and call build(); the inject methods only delegate to the stored injectors.
 */
package inject;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.homepage.home.HomeRecruitFragment;
import com.garlatro.mmmanager.homepage.home.HomeRecruitFragmentMembersInjector;
import com.garlatro.mmmanager.jobabout.job.activity.PublishSuccessActivity;
import com.garlatro.mmmanager.jobabout.job.activity.PublishSuccessActivity_MembersInjector;
import com.garlatro.mmmanager.jobabout.job.activity.RecruitListActivity;
import com.garlatro.mmmanager.jobabout.job.fargment.RecruitListFragment;
import com.garlatro.mmmanager.jobabout.job.fargment.RecruitListFragment_MembersInjector;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity_MembersInjector;
import com.garlatro.mmmanager.Jobabout.recruit.RecruitPriviewActivity;
import com.garlatro.mmmanager.Jobabout.recruit.RecruitPriviewActivity_MembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import presenter2.PublishJobWantedGoodPresenter;
import presenter2.PublishJobWantedGoodPresenterFactory;
import presenter2.PublishJobWantedGoodPresenter_MembersInjector;
import presenter2.RecruitInfoPresenter;
import presenter2.RecruitInfoPresenterFactory;
import presenter2.RecruitInfoPresenter_MembersInjector;
import presenter2.RecruitListPresenter;
import presenter2.RecruitListPresenterFactory;
import presenter2.RecruitListPresenter_MembersInjector;

import recruit.contract.RecruitContract;
import recruit.model.PublishJobWantedGoodModel;
import recruit.model.PublishJobWantedGoodModelFactory;
import recruit.model.RecruitListModel;
import recruit.model.RecruitListModelFactory;
import recruit.model.RecruitPreviewModel;
import recruit.model.RecruitPreviewModelFactory;

import javax.inject.Provider;

public final class RecruitActivityComponent implements RecruitComponent {
  /**
   * Always true after the static block, so the builder null check in the constructor never runs.
   */
  private static final boolean assertionsDisabled;

  /**
   * Shared by all three model and presenter factories, as is requestProvider below; both come from
   * the same DependencyModule.
   */
  private Provider<Context> contextProvider;

  private Provider<LifecycleProvider> requestProvider;

  private Provider<PublishJobWantedGoodModel> jobRepositoryProvider;

  /**
   * Completes a presenter after construction from the job model provider; it is handed to the
   * presenter factory rather than applied directly here.
   */
  private MembersInjector<PublishJobWantedGoodPresenter> applyPresenterInjector;

  private Provider<RecruitContract.ActionView> applyViewProvider;

  private Provider<PublishJobWantedGoodPresenter> applyPresenterProvider;

  private MembersInjector<PublishSuccessActivity> publishSuccessInjector;

  private Provider<RecruitPreviewModel> detailRepositoryProvider;

  private MembersInjector<RecruitInfoPresenter> detailPresenterInjector;

  private Provider<RecruitContract.RecruitInfoView> detailViewProvider;

  private Provider<RecruitInfoPresenter> detailPresenterProvider;

  private MembersInjector<RecruitDetailsActivity> recruitDetailsInjector;

  private MembersInjector<RecruitPriviewActivity> recruitPriviewInjector;

  private Provider<RecruitListModel> listRepositoryProvider;

  private MembersInjector<RecruitListPresenter> listPresenterInjector;

  private Provider<RecruitContract.RecruitListView> listViewProvider;

  private Provider<RecruitListPresenter> listPresenterProvider;

  private MembersInjector<RecruitListFragment> recruitListInjector;

  private MembersInjector<HomeRecruitFragment> homeRecruitInjector;

  static {
    assertionsDisabled = true;
  }

  private RecruitActivityComponent(Builder builder) {
    if (!assertionsDisabled && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order: each factory receives the field values current at its
   * call. Moving a line above the one that sets one of its arguments would pass null instead of a
   * provider.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
        DependencyModule_ProvideContextFactory.create(builder.appModule);

    this.requestProvider =
        DependencyModule_ProvideNetClientFactory.create(builder.appModule);

    // Model factories get a no-op members injector, so models receive only their constructor
    // arguments, the context and network client providers.
    this.jobRepositoryProvider =
        PublishJobWantedGoodModelFactory.create(
            MembersInjectors.noOp(), contextProvider, requestProvider);

    this.applyPresenterInjector =
        PublishJobWantedGoodPresenter_MembersInjector.createInjector(
            jobRepositoryProvider);

    // A RecruitModule holds only the view it was constructed with, so get() on the other two view
    // factories throws in checkNotNull.
    this.applyViewProvider = ApplyViewFactory.create(builder.recruitModule);

    this.applyPresenterProvider =
        PublishJobWantedGoodPresenterFactory.create(
            applyPresenterInjector,
            contextProvider,
            applyViewProvider,
            requestProvider);

    this.publishSuccessInjector =
        PublishSuccessActivity_MembersInjector.create(applyPresenterProvider);

    this.detailRepositoryProvider =
        RecruitPreviewModelFactory.create(
            MembersInjectors.noOp(), contextProvider, requestProvider);

    this.detailPresenterInjector =
        RecruitInfoPresenter_MembersInjector.createInjector(detailRepositoryProvider);

    this.detailViewProvider = InfoViewFactory.create(builder.recruitModule);

    this.detailPresenterProvider =
        RecruitInfoPresenterFactory.create(
            detailPresenterInjector, contextProvider, detailViewProvider, requestProvider);

    // The details and preview screens share one presenter provider, as the list fragment and home
    // fragment do further down.
    this.recruitDetailsInjector =
        RecruitDetailsActivity_MembersInjector.create(detailPresenterProvider);

    this.recruitPriviewInjector =
        RecruitPriviewActivity_MembersInjector.create(detailPresenterProvider);

    this.listRepositoryProvider =
        RecruitListModelFactory.create(MembersInjectors.noOp(), contextProvider, requestProvider);

    this.listPresenterInjector =
        RecruitListPresenter_MembersInjector.createInjector(listRepositoryProvider);

    this.listViewProvider = ListViewFactory.create(builder.recruitModule);

    this.listPresenterProvider =
        RecruitListPresenterFactory.create(
            listPresenterInjector, contextProvider, listViewProvider, requestProvider);

    this.recruitListInjector = RecruitListFragment_MembersInjector.create(listPresenterProvider);

    this.homeRecruitInjector =
        HomeRecruitFragmentMembersInjector.create(listPresenterProvider);
  }

  /**
   * Each call goes back to the provider rather than a stored value, so what is returned depends on
   * DependencyModule's provide method.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public LifecycleProvider getNetClient() {
    return requestProvider.get();
  }

  /**
   * The no-op injector leaves every field of the activity as it was.
   */
  @Override
  public void inject(RecruitListActivity recruitListActivity) {
    MembersInjectors.noOp().injectMembers(recruitListActivity);
  }

  @Override
  public void inject(PublishSuccessActivity publishSuccessActivity) {
    publishSuccessInjector.injectMembers(publishSuccessActivity);
  }

  @Override
  public void inject(RecruitDetailsActivity recruitDetailsActivity) {
    recruitDetailsInjector.injectMembers(recruitDetailsActivity);
  }

  @Override
  public void inject(RecruitPriviewActivity recruitPriviewActivity) {
    recruitPriviewInjector.injectMembers(recruitPriviewActivity);
  }

  @Override
  public void inject(RecruitListFragment recruitListFragment) {
    recruitListInjector.injectMembers(recruitListFragment);
  }

  @Override
  public void inject(HomeRecruitFragment homeRecruitFragment) {
    homeRecruitInjector.injectMembers(homeRecruitFragment);
  }

  public static final class Builder {
    private DependencyModule appModule;

    private RecruitModule recruitModule;

    private Builder() {}

    /**
     * Both modules are required; a missing one is reported by its canonical class name before any
     * wiring happens.
     */
    public RecruitComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(
            DependencyModule.class.getCanonicalName() + " must be set");
      }
      if (recruitModule == null) {
        throw new IllegalStateException(
            RecruitModule.class.getCanonicalName() + " must be set");
      }
      return new RecruitActivityComponent(this);
    }

    /**
     * A null argument throws here at once, so build() only meets modules that were never set, not
     * ones set to null.
     */
    public Builder dependencyModule(DependencyModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder recruitModule(RecruitModule recruitModule) {
      this.recruitModule = Preconditions.checkNotNull(recruitModule);
      return this;
    }
  }
}
