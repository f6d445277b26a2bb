/*
 * Sets the single sortUseCase field of a SortFilterPresenter from one provider. This happens
 * either through injectMembers, which checks for null, or through the static helper, which has no
 * explicit null check.
 */
package app.filter.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortFilterPresenterMembersInjector implements MembersInjector<SortFilterPresenter> {
  private final Provider<app.filter.SortFilterPresenter> sortUseCaseProvider;

  public SortFilterPresenterMembersInjector(
      Provider<app.filter.SortFilterPresenter> sortUseCaseProvider) {
    assert sortUseCaseProvider != null;
    this.sortUseCaseProvider = sortUseCaseProvider;
  }

  @Override
  public void injectMembers(SortFilterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider once per injection, so a provider that builds new objects gives each
    // presenter its own sort model.
    instance.sortUseCase = sortUseCaseProvider.get();
  }

  public static MembersInjector<SortFilterPresenter> create(
      Provider<app.filter.SortFilterPresenter> sortUseCaseProvider) {
    return new SortFilterPresenterMembersInjector(sortUseCaseProvider);
  }

  public static void injectSortUseCase(
      SortFilterPresenter instance, Provider<app.filter.SortFilterPresenter> sortUseCaseProvider) {
    instance.sortUseCase = sortUseCaseProvider.get();
  }
}
