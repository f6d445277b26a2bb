/*
 * Builds and holds the object graph that injects the job and recruit presenters, each of which
 * receives its model. A caller obtains a Builder from builder(), supplies a ContextModule, and
 * calls build(). The constructor then runs initialize() once, which wires providers in dependency
 * order. First come the shared Context and Lifecycle providers. Next, for each of the ten
 * presenter types, a model provider is built and a members injector is created over it. Each
 * inject overload afterwards only delegates to the matching injector, so all wiring cost is paid
 * at build time.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.model.JobListModel;
import com.garlatro.mmmanager.Jobabout.model.JobListModel_Factory;
import com.garlatro.mmmanager.Jobabout.model.JobPreviewModel;
import com.garlatro.mmmanager.Jobabout.model.JobPreviewModel_Factory;
import com.garlatro.mmmanager.Jobabout.model.JobRecruitListModel;
import com.garlatro.mmmanager.Jobabout.model.JobRecruitListModel_Factory;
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
import com.garlatro.mmmanager.Jobabout.presenter.JobListPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.JobPreviewPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.JobPreviewPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.JobRecruitListPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.JobRecruitListPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.PublishJobPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.PublishJobPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.PublishJobWantedGoodPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.PublishJobWantedGoodPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.PublishRecruitPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.PublishRecruitPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.RecruitListPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.RecruitListPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.RecruitPriviewPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.RecruitPriviewPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCarPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCarPresenter_MembersInjector;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCityPresenter;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCityPresenter_MembersInjector;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the presenter-injection interface; every field below is assigned exactly once in
 * initialize() and never reassigned, so an instance is fully wired as soon as its constructor
 * returns.
 */
public final class DaggerJobAboutPresenterComment implements JobAboutPresenterComment {
  /**
   * Shared by all ten model factories, so every model draws its Context from the same
   * ContextModule instance given to the Builder.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Also shared by every model factory, alongside provideContextProvider.
   */
  private Provider<Lifecycle> provideLifecycleProvider;

  /**
   * Fields come in pairs, a model provider followed by the members injector that reads it, one
   * pair per presenter type.
   */
  private Provider<JobPreviewModel> jobPreviewModelProvider;

  private MembersInjector<JobPreviewPresenter> jobPreviewPresenterMembersInjector;

  private Provider<JobRecruitListModel> jobRecruitListModelProvider;

  private MembersInjector<JobRecruitListPresenter> jobRecruitListPresenterMembersInjector;

  private Provider<PublishJobModel> publishJobModelProvider;

  private MembersInjector<PublishJobPresenter> publishJobPresenterMembersInjector;

  private Provider<PublishJobWantedGoodModel> publishJobWantedGoodModelProvider;

  private MembersInjector<PublishJobWantedGoodPresenter>
      publishJobWantedGoodPresenterMembersInjector;

  private Provider<PublishRecruitModel> publishRecruitModelProvider;

  private MembersInjector<PublishRecruitPresenter> publishRecruitPresenterMembersInjector;

  private Provider<RecruitPriviewModel> recruitPriviewModelProvider;

  private MembersInjector<RecruitPriviewPresenter> recruitPriviewPresenterMembersInjector;

  private Provider<SelectJobCarModel> selectJobCarModelProvider;

  private MembersInjector<SelectJobCarPresenter> selectJobCarPresenterMembersInjector;

  private Provider<SelectJobCityModel> selectJobCityModelProvider;

  private MembersInjector<SelectJobCityPresenter> selectJobCityPresenterMembersInjector;

  private Provider<JobListModel> jobListModelProvider;

  private MembersInjector<JobListPresenter> jobListPresenterMembersInjector;

  private Provider<RecruitListModel> recruitListModelProvider;

  private MembersInjector<RecruitListPresenter> recruitListPresenterMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing ContextModule;
   * the assert is checked only when JVM assertions are enabled.
   */
  private DaggerJobAboutPresenterComment(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers; the returned Builder has no module set yet, so contextModule(...)
   * must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each model factory is handed provider fields that must already be
   * assigned, and each presenter injector is handed its model provider, so moving a line above its
   * inputs would pass null into a factory.
   */
  private void initialize(final Builder builder) {

    // Both the context and lifecycle factories read the same builder.contextModule, which build()
    // guarantees is non-null.
    this.provideContextProvider =
        ContextModule_ProvideContextFactory.create(builder.contextModule);

    this.provideLifecycleProvider =
        ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

    // The noOp members injector means the factory performs no field injection on the model; the
    // model receives only the context and lifecycle providers passed here. No caching wrapper is
    // placed around the factory.
    this.jobPreviewModelProvider =
        JobPreviewModel_Factory.create(
            MembersInjectors.<JobPreviewModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    // The injector keeps the model provider and fills the presenter's injected members from it
    // when injectMembers is called.
    this.jobPreviewPresenterMembersInjector =
        JobPreviewPresenter_MembersInjector.create(jobPreviewModelProvider);

    // The same model-then-injector step is repeated below for each remaining presenter type,
    // always with the same two shared providers; a new presenter type would need its own pair of
    // fields and a matching block here.
    this.jobRecruitListModelProvider =
        JobRecruitListModel_Factory.create(
            MembersInjectors.<JobRecruitListModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.jobRecruitListPresenterMembersInjector =
        JobRecruitListPresenter_MembersInjector.create(jobRecruitListModelProvider);

    this.publishJobModelProvider =
        PublishJobModel_Factory.create(
            MembersInjectors.<PublishJobModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.publishJobPresenterMembersInjector =
        PublishJobPresenter_MembersInjector.create(publishJobModelProvider);

    this.publishJobWantedGoodModelProvider =
        PublishJobWantedGoodModel_Factory.create(
            MembersInjectors.<PublishJobWantedGoodModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.publishJobWantedGoodPresenterMembersInjector =
        PublishJobWantedGoodPresenter_MembersInjector.create(publishJobWantedGoodModelProvider);

    this.publishRecruitModelProvider =
        PublishRecruitModel_Factory.create(
            MembersInjectors.<PublishRecruitModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.publishRecruitPresenterMembersInjector =
        PublishRecruitPresenter_MembersInjector.create(publishRecruitModelProvider);

    this.recruitPriviewModelProvider =
        RecruitPriviewModel_Factory.create(
            MembersInjectors.<RecruitPriviewModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.recruitPriviewPresenterMembersInjector =
        RecruitPriviewPresenter_MembersInjector.create(recruitPriviewModelProvider);

    this.selectJobCarModelProvider =
        SelectJobCarModel_Factory.create(
            MembersInjectors.<SelectJobCarModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.selectJobCarPresenterMembersInjector =
        SelectJobCarPresenter_MembersInjector.create(selectJobCarModelProvider);

    this.selectJobCityModelProvider =
        SelectJobCityModel_Factory.create(
            MembersInjectors.<SelectJobCityModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.selectJobCityPresenterMembersInjector =
        SelectJobCityPresenter_MembersInjector.create(selectJobCityModelProvider);

    this.jobListModelProvider =
        JobListModel_Factory.create(
            MembersInjectors.<JobListModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.jobListPresenterMembersInjector =
        JobListPresenter_MembersInjector.create(jobListModelProvider);

    this.recruitListModelProvider =
        RecruitListModel_Factory.create(
            MembersInjectors.<RecruitListModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.recruitListPresenterMembersInjector =
        RecruitListPresenter_MembersInjector.create(recruitListModelProvider);
  }

  /**
   * Writes the model into an already-constructed presenter, so it has to be called before the
   * presenter first uses that model; the other inject overloads behave the same way for their own
   * types.
   */
  @Override
  public void inject(JobPreviewPresenter presenter) {
    jobPreviewPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(JobRecruitListPresenter presenter) {
    jobRecruitListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(PublishJobPresenter presenter) {
    publishJobPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(PublishJobWantedGoodPresenter presenter) {
    publishJobWantedGoodPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(PublishRecruitPresenter presenter) {
    publishRecruitPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(RecruitPriviewPresenter presenter) {
    recruitPriviewPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(SelectJobCarPresenter presenter) {
    selectJobCarPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(SelectJobCityPresenter presenter) {
    selectJobCityPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(JobListPresenter presenter) {
    jobListPresenterMembersInjector.injectMembers(presenter);
  }

  /**
   * Last of the ten overloads; Java chooses among them by the static type of the argument.
   */
  @Override
  public void inject(RecruitListPresenter presenter) {
    recruitListPresenterMembersInjector.injectMembers(presenter);
  }

  /**
   * Collects the single required module before the component is constructed; it is mutable and
   * intended to be used once per component.
   */
  public static final class Builder {
    /**
     * Stays null until contextModule(...) is called, and build() checks for exactly that state.
     */
    private ContextModule contextModule;

    /**
     * Private so that instances come only from DaggerJobAboutPresenterComment.builder().
     */
    private Builder() {}

    /**
     * With no contextModule, build() throws IllegalStateException whose message names the module's
     * canonical class name, e.g. "com.garlatro.mmmanager.app.ContextModule must be set".
     */
    public JobAboutPresenterComment build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      // Passes this Builder itself, and initialize() reads contextModule from it.
      return new DaggerJobAboutPresenterComment(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on null, so a null module fails
     * here rather than in build(). A second call replaces the first module, and the method returns
     * this so that calls can be chained before build().
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
