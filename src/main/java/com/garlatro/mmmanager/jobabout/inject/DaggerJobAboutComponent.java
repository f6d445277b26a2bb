/*
 * Wires the job and recruit screens to their presenters and models through Dagger. A Builder
 * collects a ContextModule and a JobAboutModule, build checks that both are set, and the private
 * constructor runs initialize to link every provider once. For each screen, initialize builds the
 * same chain: a model factory fed by the shared Context and Lifecycle providers, a members
 * injector that puts that model into the presenter, a view provider taken from JobAboutModule, and
 * a presenter factory that combines them. Activity and fragment members injectors then take the
 * presenter provider, and each inject method hands its target to the matching injector. All chains
 * share the two ContextModule providers and the one JobAboutModule instance.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.job.activity.JobPreviewActivity;
import com.garlatro.mmmanager.Jobabout.job.activity.JobPreviewActivity_MembersInjector;
import com.garlatro.mmmanager.Jobabout.job.activity.JobRecruitListActivity;
import com.garlatro.mmmanager.Jobabout.job.activity.PublishJobActivity;
import com.garlatro.mmmanager.Jobabout.job.activity.PublishJobActivity_MembersInjector;
import com.garlatro.mmmanager.Jobabout.job.activity.SelectJobCarActivity;
import com.garlatro.mmmanager.Jobabout.job.activity.SelectJobCarActivity_MembersInjector;
import com.garlatro.mmmanager.Jobabout.job.activity.SelectJobCityActivity;
import com.garlatro.mmmanager.Jobabout.job.activity.SelectJobCityActivity_MembersInjector;
import com.garlatro.mmmanager.Jobabout.job.fargment.JobListFragment;
import com.garlatro.mmmanager.Jobabout.job.fargment.JobListFragment_MembersInjector;
import com.garlatro.mmmanager.Jobabout.model.JobListModel;
import com.garlatro.mmmanager.Jobabout.model.JobListModel_Factory;
import com.garlatro.mmmanager.Jobabout.model.JobPreviewModel;
import com.garlatro.mmmanager.Jobabout.model.JobPreviewModel_Factory;
import com.garlatro.mmmanager.Jobabout.model.PublishJobModel;
import com.garlatro.mmmanager.Jobabout.model.PublishJobModel_Factory;
import com.garlatro.mmmanager.Jobabout.model.PublishJobWantedGoodModel;
import com.garlatro.mmmanager.Jobabout.model.PublishJobWantedGoodModel_Factory;
import com.garlatro.mmmanager.Jobabout.model.PublishRecruitModel;
import com.garlatro.mmmanager.Jobabout.model.PublishRecruitModel_Factory;
import com.garlatro.mmmanager.Jobabout.model.RecruitListModel;
import com.garlatro.mmmanager.Jobabout.model.RecruitListModel_Factory;
import com.garlatro.mmmanager.Jobabout.model.RecruitPriviewModel;
import com.garlatro.mmmanager.Jobabout.model.RecruitPriviewModel_Factory;
import com.garlatro.mmmanager.Jobabout.model.SelectJobCarModel;
import com.garlatro.mmmanager.Jobabout.model.SelectJobCarModel_Factory;
import com.garlatro.mmmanager.Jobabout.model.SelectJobCityModel;
import com.garlatro.mmmanager.Jobabout.model.SelectJobCityModel_Factory;
import com.garlatro.mmmanager.Jobabout.presenter.JobListPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.JobListPresenter_Factory;
import com.garlatro.mmmanager.Jobabout.presenter.JobListPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.JobPreviewPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.JobPreviewPresenter_Factory;
import com.garlatro.mmmanager.Jobabout.presenter.JobPreviewPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.PublishJobPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.PublishJobPresenter_Factory;
import com.garlatro.mmmanager.Jobabout.presenter.PublishJobPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.PublishJobWantedGoodPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.PublishJobWantedGoodPresenter_Factory;
import com.garlatro.mmmanager.Jobabout.presenter.PublishJobWantedGoodPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.PublishRecruitPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.PublishRecruitPresenter_Factory;
import com.garlatro.mmmanager.Jobabout.presenter.PublishRecruitPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.RecruitListPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.RecruitListPresenter_Factory;
import com.garlatro.mmmanager.Jobabout.presenter.RecruitListPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.RecruitPriviewPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.RecruitPriviewPresenter_Factory;
import com.garlatro.mmmanager.Jobabout.presenter.RecruitPriviewPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCarPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCarPresenter_Factory;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCarPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCityPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCityPresenter_Factory;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCityPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.recruit.PublishRecruitActivity;
import com.garlatro.mmmanager.Jobabout.recruit.PublishRecruitActivity_MembersInjector;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Suppresses the unchecked and raw-type warnings from the typed noOp() calls and generic factory
 * create calls below.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerJobAboutComponent implements JobAboutComponent {
  // Calls into the ContextModule given to the builder; every model and presenter factory below and
  // getContext read from it.
  private Provider<Context> provideContextProvider;

  // Lifecycle counterpart of the Context provider, passed to every model and presenter factory and
  // returned by getLifecycle.
  private Provider<Lifecycle> provideLifecycleProvider;

  private Provider<JobPreviewModel> jobPreviewModelProvider;

  // Applied by the presenter factory right after it constructs a presenter, setting the
  // presenter's model from jobPreviewModelProvider.
  private MembersInjector<JobPreviewPresenter> jobPreviewPresenterMembersInjector;

  // The view object comes from JobAboutModule, so a presenter receives whatever view that module
  // hands out when the presenter is built.
  private Provider<JobAboutContract.JobPreviewView> provideJobPreviewViewProvider;

  // Each get() constructs a new presenter, because no scoping wrapper such as DoubleCheck is
  // placed around the factory.
  private Provider<JobPreviewPresenter> jobPreviewPresenterProvider;

  // Sets the activity's presenter field from jobPreviewPresenterProvider when
  // inject(JobPreviewActivity) runs.
  private MembersInjector<JobPreviewActivity> jobPreviewActivityMembersInjector;

  private Provider<PublishJobModel> publishJobModelProvider;

  private MembersInjector<PublishJobPresenter> publishJobPresenterMembersInjector;

  private Provider<JobAboutContract.PublishJobView> providePublishJobViewProvider;

  private Provider<PublishJobPresenter> publishJobPresenterProvider;

  private MembersInjector<PublishJobActivity> publishJobActivityMembersInjector;

  private Provider<PublishJobWantedGoodModel> publishJobWantedGoodModelProvider;

  private MembersInjector<PublishJobWantedGoodPresenter> publishJobWantedGoodPresenterMembersInjector;

  private Provider<JobAboutContract.PublishJobWantedGoodView> providePublishJobWantedGoodViewProvider;

  private Provider<PublishJobWantedGoodPresenter> publishJobWantedGoodPresenterProvider;

  private Provider<SelectJobCarModel> selectJobCarModelProvider;

  private MembersInjector<SelectJobCarPresenter> selectJobCarPresenterMembersInjector;

  private Provider<JobAboutContract.SelectJobCarView> provideSelectJobCarViewProvider;

  private Provider<SelectJobCarPresenter> selectJobCarPresenterProvider;

  private MembersInjector<SelectJobCarActivity> selectJobCarActivityMembersInjector;

  private Provider<SelectJobCityModel> selectJobCityModelProvider;

  private MembersInjector<SelectJobCityPresenter> selectJobCityPresenterMembersInjector;

  private Provider<JobAboutContract.SelectJobCityView> provideSelectJobCityViewProvider;

  private Provider<SelectJobCityPresenter> selectJobCityPresenterProvider;

  private MembersInjector<SelectJobCityActivity> selectJobCityActivityMembersInjector;

  private Provider<PublishRecruitModel> publishRecruitModelProvider;

  private MembersInjector<PublishRecruitPresenter> publishRecruitPresenterMembersInjector;

  private Provider<JobAboutContract.PublishRecruitView> providePublishRecruitViewProvider;

  private Provider<PublishRecruitPresenter> publishRecruitPresenterProvider;

  private MembersInjector<PublishRecruitActivity> publishRecruitActivityMembersInjector;

  private Provider<RecruitPriviewModel> recruitPriviewModelProvider;

  private MembersInjector<RecruitPriviewPresenter> recruitPriviewPresenterMembersInjector;

  private Provider<JobAboutContract.RecruitPriviewView> provideRecruitPriviewViewProvider;

  private Provider<RecruitPriviewPresenter> recruitPriviewPresenterProvider;

  private Provider<JobListModel> jobListModelProvider;

  private MembersInjector<JobListPresenter> jobListPresenterMembersInjector;

  private Provider<JobAboutContract.JobListView> provideJobListViewProvider;

  private Provider<JobListPresenter> jobListPresenterProvider;

  private MembersInjector<JobListFragment> jobListFragmentMembersInjector;

  private Provider<RecruitListModel> recruitListModelProvider;

  private MembersInjector<RecruitListPresenter> recruitListPresenterMembersInjector;

  private Provider<JobAboutContract.RecruitListView> provideRecruitListViewProvider;

  private Provider<RecruitListPresenter> recruitListPresenterProvider;

  // Only build() reaches this constructor, and only after both module checks have passed, so
  // initialize can read builder.contextModule and builder.jobAboutModule without null checks.
  private DaggerJobAboutComponent(Builder builder) {
    // Runs only when assertions are enabled; the real guard is the null checks in build.
    assert builder != null;
    initialize(builder);
  }

  // Callers chain contextModule(...) and jobAboutModule(...) on the result and then call build();
  // skipping either setter makes build throw.
  public static Builder builder() {
    return new Builder();
  }

  // Order matters here: each create call receives the current value of the fields it is passed, so
  // a provider used before its own line has run would be captured as null and fail at the first
  // get().
  private void initialize(final Builder builder) {
    // Both ContextModule factories are made first because every later model and presenter factory
    // takes them as arguments.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);
    this.provideLifecycleProvider = ContextModule_ProvideLifecycleFactory.create(builder.contextModule);
    // The noOp members injector means the model gets nothing beyond its constructor arguments, the
    // Context and the Lifecycle.
    this.jobPreviewModelProvider = JobPreviewModel_Factory.create(MembersInjectors.<JobPreviewModel>noOp(), provideContextProvider, provideLifecycleProvider);
    // The model provider is captured here, so every presenter this injector touches gets its own
    // freshly built model.
    this.jobPreviewPresenterMembersInjector = JobPreviewPresenter_MembersInjector.create(jobPreviewModelProvider);
    this.provideJobPreviewViewProvider = JobAboutModule_ProvideJobPreviewViewFactory.create(builder.jobAboutModule);
    // A get() call constructs the presenter from Context, view and Lifecycle, then runs the
    // members injector from the line above to set its model; one presenter request therefore also
    // builds one new model.
    this.jobPreviewPresenterProvider = JobPreviewPresenter_Factory.create(jobPreviewPresenterMembersInjector, provideContextProvider, provideJobPreviewViewProvider, provideLifecycleProvider);
    // Nothing is built here; the presenter is created later, when injectMembers runs on an
    // activity.
    this.jobPreviewActivityMembersInjector = JobPreviewActivity_MembersInjector.create(jobPreviewPresenterProvider);
    // The job-publishing chain follows the same model, members injector, view, presenter,
    // activity-injector order as the preview chain above.
    this.publishJobModelProvider = PublishJobModel_Factory.create(MembersInjectors.<PublishJobModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.publishJobPresenterMembersInjector = PublishJobPresenter_MembersInjector.create(publishJobModelProvider);
    this.providePublishJobViewProvider = JobAboutModule_ProvidePublishJobViewFactory.create(builder.jobAboutModule);
    this.publishJobPresenterProvider = PublishJobPresenter_Factory.create(publishJobPresenterMembersInjector, provideContextProvider, providePublishJobViewProvider, provideLifecycleProvider);
    this.publishJobActivityMembersInjector = PublishJobActivity_MembersInjector.create(publishJobPresenterProvider);
    // The wanted-goods chain reuses the same Context, Lifecycle and JobAboutModule as every other
    // chain.
    this.publishJobWantedGoodModelProvider = PublishJobWantedGoodModel_Factory.create(MembersInjectors.<PublishJobWantedGoodModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.publishJobWantedGoodPresenterMembersInjector = PublishJobWantedGoodPresenter_MembersInjector.create(publishJobWantedGoodModelProvider);
    this.providePublishJobWantedGoodViewProvider = JobAboutModule_ProvidePublishJobWantedGoodViewFactory.create(builder.jobAboutModule);
    this.publishJobWantedGoodPresenterProvider = PublishJobWantedGoodPresenter_Factory.create(publishJobWantedGoodPresenterMembersInjector, provideContextProvider, providePublishJobWantedGoodViewProvider, provideLifecycleProvider);
    // Car selection follows the same chain, ending in the injector used by
    // inject(SelectJobCarActivity).
    this.selectJobCarModelProvider = SelectJobCarModel_Factory.create(MembersInjectors.<SelectJobCarModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.selectJobCarPresenterMembersInjector = SelectJobCarPresenter_MembersInjector.create(selectJobCarModelProvider);
    this.provideSelectJobCarViewProvider = JobAboutModule_ProvideSelectJobCarViewFactory.create(builder.jobAboutModule);
    this.selectJobCarPresenterProvider = SelectJobCarPresenter_Factory.create(selectJobCarPresenterMembersInjector, provideContextProvider, provideSelectJobCarViewProvider, provideLifecycleProvider);
    this.selectJobCarActivityMembersInjector = SelectJobCarActivity_MembersInjector.create(selectJobCarPresenterProvider);
    // City selection follows the same chain, ending in the injector used by
    // inject(SelectJobCityActivity).
    this.selectJobCityModelProvider = SelectJobCityModel_Factory.create(MembersInjectors.<SelectJobCityModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.selectJobCityPresenterMembersInjector = SelectJobCityPresenter_MembersInjector.create(selectJobCityModelProvider);
    this.provideSelectJobCityViewProvider = JobAboutModule_ProvideSelectJobCityViewFactory.create(builder.jobAboutModule);
    this.selectJobCityPresenterProvider = SelectJobCityPresenter_Factory.create(selectJobCityPresenterMembersInjector, provideContextProvider, provideSelectJobCityViewProvider, provideLifecycleProvider);
    this.selectJobCityActivityMembersInjector = SelectJobCityActivity_MembersInjector.create(selectJobCityPresenterProvider);
    // The recruit-publishing chain ends in the injector used by inject(PublishRecruitActivity).
    this.publishRecruitModelProvider = PublishRecruitModel_Factory.create(MembersInjectors.<PublishRecruitModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.publishRecruitPresenterMembersInjector = PublishRecruitPresenter_MembersInjector.create(publishRecruitModelProvider);
    this.providePublishRecruitViewProvider = JobAboutModule_ProvidePublishRecruitViewFactory.create(builder.jobAboutModule);
    this.publishRecruitPresenterProvider = PublishRecruitPresenter_Factory.create(publishRecruitPresenterMembersInjector, provideContextProvider, providePublishRecruitViewProvider, provideLifecycleProvider);
    this.publishRecruitActivityMembersInjector = PublishRecruitActivity_MembersInjector.create(publishRecruitPresenterProvider);
    // The recruit preview chain is built the same way, from its own model factory and the
    // JobAboutModule view provider.
    this.recruitPriviewModelProvider = RecruitPriviewModel_Factory.create(MembersInjectors.<RecruitPriviewModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.recruitPriviewPresenterMembersInjector = RecruitPriviewPresenter_MembersInjector.create(recruitPriviewModelProvider);
    this.provideRecruitPriviewViewProvider = JobAboutModule_ProvideRecruitPriviewViewFactory.create(builder.jobAboutModule);
    this.recruitPriviewPresenterProvider = RecruitPriviewPresenter_Factory.create(recruitPriviewPresenterMembersInjector, provideContextProvider, provideRecruitPriviewViewProvider, provideLifecycleProvider);
    // The job list chain feeds a fragment rather than an activity; its last step is the fragment
    // members injector.
    this.jobListModelProvider = JobListModel_Factory.create(MembersInjectors.<JobListModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.jobListPresenterMembersInjector = JobListPresenter_MembersInjector.create(jobListModelProvider);
    this.provideJobListViewProvider = JobAboutModule_ProvideJobListViewFactory.create(builder.jobAboutModule);
    this.jobListPresenterProvider = JobListPresenter_Factory.create(jobListPresenterMembersInjector, provideContextProvider, provideJobListViewProvider, provideLifecycleProvider);
    this.jobListFragmentMembersInjector = JobListFragment_MembersInjector.create(jobListPresenterProvider);
    // The recruit list chain is built the same way, with its view coming from JobAboutModule.
    this.recruitListModelProvider = RecruitListModel_Factory.create(MembersInjectors.<RecruitListModel>noOp(), provideContextProvider, provideLifecycleProvider);
    this.recruitListPresenterMembersInjector = RecruitListPresenter_MembersInjector.create(recruitListModelProvider);
    this.provideRecruitListViewProvider = JobAboutModule_ProvideRecruitListViewFactory.create(builder.jobAboutModule);
    this.recruitListPresenterProvider = RecruitListPresenter_Factory.create(recruitListPresenterMembersInjector, provideContextProvider, provideRecruitListViewProvider, provideLifecycleProvider);
  }

  // Each call goes through the ContextModule factory again; whether the same Context comes back
  // depends on that module's provide method.
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  // Like getContext, each call asks the ContextModule factory afresh.
  @Override
  public Lifecycle getLifecycle() {
    return provideLifecycleProvider.get();
  }

  // Builds a new presenter, and with it a new model, and sets it on the activity; the component
  // must already be built.
  @Override
  public void inject(JobPreviewActivity activity) {
    jobPreviewActivityMembersInjector.injectMembers(activity);
  }

  // The no-op injector sets no fields, so this call leaves the activity as it was and builds no
  // presenter.
  @Override
  public void inject(JobRecruitListActivity activity) {
    MembersInjectors.<JobRecruitListActivity>noOp().injectMembers(activity);
  }

  // Gives the activity a new publish-job presenter built from the current JobAboutModule view.
  @Override
  public void inject(PublishJobActivity activity) {
    publishJobActivityMembersInjector.injectMembers(activity);
  }

  // Gives the activity a new car-selection presenter with its own model.
  @Override
  public void inject(SelectJobCarActivity activity) {
    selectJobCarActivityMembersInjector.injectMembers(activity);
  }

  // Gives the activity a new city-selection presenter with its own model.
  @Override
  public void inject(SelectJobCityActivity activity) {
    selectJobCityActivityMembersInjector.injectMembers(activity);
  }

  // Gives the activity a new recruit-publishing presenter with its own model.
  @Override
  public void inject(PublishRecruitActivity activity) {
    publishRecruitActivityMembersInjector.injectMembers(activity);
  }

  // Works like the activity overloads, but the presenter comes from the job list chain.
  @Override
  public void inject(JobListFragment fragment) {
    jobListFragmentMembersInjector.injectMembers(fragment);
  }

  // Holds the two modules until build(); both are required, and the same modules are then shared
  // by every provider chain.
  public static final class Builder {
    /**
     * Stays null until contextModule(...) is called; build checks it first.
     */
    private ContextModule contextModule;

    /**
     * Stays null until jobAboutModule(...) is called; every view provider is created from it.
     */
    private JobAboutModule jobAboutModule;

    /**
     * Private, so a Builder can only be obtained from DaggerJobAboutComponent.builder().
     */
    private Builder() {
    }

    /**
     * The checks run in order, so when both modules are missing the exception names ContextModule;
     * each call creates a separate component with its own providers.
     */
    public JobAboutComponent build() {
      if (contextModule == null) {
        // The message names the missing module's class, for example
        // "com.garlatro.mmmanager.app.ContextModule must be set".
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when ContextModule is set; the message names JobAboutModule in the same
      // format.
      if (jobAboutModule == null) {
        throw new IllegalStateException(JobAboutModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerJobAboutComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException on null, so a null module fails here rather than
     * in build; calling the setter again replaces the earlier module.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Same rules as contextModule: a null argument throws at once, and a later call replaces the
     * module that every view provider will use.
     */
    public Builder jobAboutModule(JobAboutModule jobAboutModule) {
      this.jobAboutModule = Preconditions.checkNotNull(jobAboutModule);
      return this;
    }
  }
}
