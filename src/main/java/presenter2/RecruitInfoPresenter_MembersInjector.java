/*
 * Fills RecruitInfoPresenter.model from a RecruitPreviewModel provider, either through
 * injectMembers with the stored provider or through the static injectModel with a provider passed
 * in.
 */
package presenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

import recruit.model.RecruitPreviewModel;

public final class RecruitInfoPresenter_MembersInjector
    implements MembersInjector<RecruitInfoPresenter> {
  private static final boolean assertionsOff;
  private final Provider<RecruitPreviewModel> modelProvider;

  static {
    assertionsOff = true;
  }

  public RecruitInfoPresenter_MembersInjector(Provider<RecruitPreviewModel> modelProvider) {
    if (!assertionsOff && modelProvider == null) {
      throw new AssertionError();
    }
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(RecruitInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any model already set, such as the one injectDetails sets in the presenter
    // constructor.
    instance.model = modelProvider.get();
  }

  public static MembersInjector<RecruitInfoPresenter> createInjector(
      Provider<RecruitPreviewModel> modelProvider) {
    return new RecruitInfoPresenter_MembersInjector(modelProvider);
  }

  /**
   * No null check here: a null instance throws a NullPointerException on the assignment.
   */
  public static void injectModel(
      RecruitInfoPresenter instance, Provider<RecruitPreviewModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
