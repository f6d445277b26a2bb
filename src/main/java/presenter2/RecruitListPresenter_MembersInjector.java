/*
 * Sets RecruitListPresenter.model from a RecruitListModel provider; injectMembers uses the
 * provider given at construction, and injectModel takes one on each call.
 */
package presenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

import recruit.model.RecruitListModel;

public final class RecruitListPresenter_MembersInjector
    implements MembersInjector<RecruitListPresenter> {
  private static final boolean assertionsOff;
  private final Provider<RecruitListModel> modelProvider;

  static {
    assertionsOff = true;
  }

  public RecruitListPresenter_MembersInjector(Provider<RecruitListModel> modelProvider) {
    if (!assertionsOff && modelProvider == null) {
      throw new AssertionError();
    }
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(RecruitListPresenter instance) {
    // A null instance fails fast with a named message instead of failing inside the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static MembersInjector<RecruitListPresenter> createInjector(
      Provider<RecruitListModel> modelProvider) {
    return new RecruitListPresenter_MembersInjector(modelProvider);
  }

  /**
   * No null check; the provider is called once per invocation, and its result replaces the current
   * model.
   */
  public static void injectModel(
      RecruitListPresenter instance, Provider<RecruitListModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
