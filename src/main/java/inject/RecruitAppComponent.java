/*
 * Builds the presenter-level graph from a DependencyModule alone. initialize() creates the context
 * and network client providers, three model providers on top of them, and one members injector per
 * presenter type. Unlike the screen component it needs no views and never constructs presenters;
 * the three inject methods fill fields of presenters created elsewhere. Callers obtain it through
 * builder(), set the dependency module and call build().
 */
package inject;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import presenter2.PublishJobWantedGoodPresenter;
import presenter2.PublishJobWantedGoodPresenter_MembersInjector;
import presenter2.RecruitInfoPresenter;
import presenter2.RecruitInfoPresenter_MembersInjector;
import presenter2.RecruitListPresenter;
import presenter2.RecruitListPresenter_MembersInjector;

import recruit.model.PublishJobWantedGoodModel;
import recruit.model.PublishJobWantedGoodModelFactory;
import recruit.model.RecruitListModel;
import recruit.model.RecruitListModelFactory;
import recruit.model.RecruitPreviewModel;
import recruit.model.RecruitPreviewModelFactory;

import javax.inject.Provider;

public final class RecruitAppComponent implements RecruitAppInjector {
  /**
   * Set to true in the static block, so the constructor's builder check is skipped.
   */
  private static final boolean assertionsDisabled;

  private Provider<Context> contextProvider;

  private Provider<LifecycleProvider> requestProvider;

  private Provider<PublishJobWantedGoodModel> jobRepositoryProvider;

  private MembersInjector<PublishJobWantedGoodPresenter> applyPresenterInjector;

  private Provider<RecruitPreviewModel> detailRepositoryProvider;

  private MembersInjector<RecruitInfoPresenter> detailPresenterInjector;

  private Provider<RecruitListModel> listRepositoryProvider;

  private MembersInjector<RecruitListPresenter> listPresenterInjector;

  static {
    assertionsDisabled = true;
  }

  private RecruitAppComponent(Builder builder) {
    if (!assertionsDisabled && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each model provider needs the context and client providers assigned first, and
   * each presenter injector needs its model provider, or it would receive null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
        DependencyModule_ProvideContextFactory.create(builder.appModule);

    this.requestProvider =
        DependencyModule_ProvideNetClientFactory.create(builder.appModule);

    // Models get a no-op members injector, so only their constructor arguments, context and
    // network client, reach them.
    this.jobRepositoryProvider =
        PublishJobWantedGoodModelFactory.create(
            MembersInjectors.noOp(), contextProvider, requestProvider);

    this.applyPresenterInjector =
        PublishJobWantedGoodPresenter_MembersInjector.createInjector(
            jobRepositoryProvider);

    this.detailRepositoryProvider =
        RecruitPreviewModelFactory.create(
            MembersInjectors.noOp(), contextProvider, requestProvider);

    this.detailPresenterInjector =
        RecruitInfoPresenter_MembersInjector.createInjector(detailRepositoryProvider);

    this.listRepositoryProvider =
        RecruitListModelFactory.create(MembersInjectors.noOp(), contextProvider, requestProvider);

    this.listPresenterInjector =
        RecruitListPresenter_MembersInjector.createInjector(listRepositoryProvider);
  }

  /**
   * The injected fields come from the model provider wired in initialize(), not from anything the
   * presenter already holds.
   */
  @Override
  public void injectApply(PublishJobWantedGoodPresenter applyPresenter) {
    applyPresenterInjector.injectMembers(applyPresenter);
  }

  @Override
  public void injectDetails(RecruitInfoPresenter infoPresenter) {
    detailPresenterInjector.injectMembers(infoPresenter);
  }

  @Override
  public void injectList(RecruitListPresenter listPresenter) {
    listPresenterInjector.injectMembers(listPresenter);
  }

  public static final class Builder {
    private DependencyModule appModule;

    private Builder() {}

    /**
     * Only the dependency module is required; leaving it unset fails here with its canonical class
     * name in the message.
     */
    public RecruitAppInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(
            DependencyModule.class.getCanonicalName() + " must be set");
      }
      return new RecruitAppComponent(this);
    }

    /**
     * A null argument is rejected immediately by checkNotNull rather than at build().
     */
    public Builder dependencyModule(DependencyModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
