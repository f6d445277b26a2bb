/*
 * Sets the model field of a PublishJobWantedGoodPresenter from a provider, either through
 * injectMembers with the provider stored at construction or through the static injectModel with a
 * provider passed on each call.
 */
package presenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

import recruit.model.PublishJobWantedGoodModel;

public final class PublishJobWantedGoodPresenter_MembersInjector
    implements MembersInjector<PublishJobWantedGoodPresenter> {
  private static final boolean assertionsOff;
  private final Provider<PublishJobWantedGoodModel> modelProvider;

  static {
    assertionsOff = true;
  }

  public PublishJobWantedGoodPresenter_MembersInjector(
      Provider<PublishJobWantedGoodModel> modelProvider) {
    if (!assertionsOff && modelProvider == null) {
      throw new AssertionError();
    }
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(PublishJobWantedGoodPresenter instance) {
    // A null instance is rejected here with an explicit NullPointerException, even though the
    // provider null check above never runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static MembersInjector<PublishJobWantedGoodPresenter> createInjector(
      Provider<PublishJobWantedGoodModel> modelProvider) {
    return new PublishJobWantedGoodPresenter_MembersInjector(modelProvider);
  }

  /**
   * Skips the null check of injectMembers, so a null instance fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectModel(
      PublishJobWantedGoodPresenter instance,
      Provider<PublishJobWantedGoodModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
