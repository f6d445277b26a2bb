/*
 * Fills the seven model fields of a PopupFilterPresenter from seven providers. injectMembers sets
 * all of them in one pass, calling each provider's get() once per call. The static inject helpers
 * each set a single field from a given provider. Because it writes the package-private fields
 * directly, it has to sit in the same package as the presenter.
 */
package app.filter.presenter;

import app.filter.AddressFilterModel;
import app.filter.BrandFilter;
import app.filter.CategoryModel;
import app.filter.DeviceModel;
import app.filter.ExperienceModel;
import app.filter.FilterModel;
import app.filter.UsedCardFilterModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupFilterPresenterMembersInjector implements MembersInjector<PopupFilterPresenter> {
  private final Provider<DeviceModel> deviceUseCaseProvider;
  private final Provider<AddressFilterModel> addressUseCaseProvider;
  private final Provider<CategoryModel> categoryUseCaseProvider;
  private final Provider<BrandFilter> brandUseCaseProvider;
  private final Provider<ExperienceModel> experienceUseCaseProvider;
  private final Provider<FilterModel> filterUseCaseProvider;
  /**
   * Supplies the UsedCardFilterModel that is stored in the presenter's popupFilterUseCase field.
   */
  private final Provider<UsedCardFilterModel> popupFilterUseCaseProvider;

  public PopupFilterPresenterMembersInjector(
      Provider<DeviceModel> deviceUseCaseProvider,
      Provider<AddressFilterModel> addressUseCaseProvider,
      Provider<CategoryModel> categoryUseCaseProvider,
      Provider<BrandFilter> brandUseCaseProvider,
      Provider<ExperienceModel> experienceUseCaseProvider,
      Provider<FilterModel> filterUseCaseProvider,
      Provider<UsedCardFilterModel> popupFilterUseCaseProvider) {
    // These asserts guard only when the JVM runs with assertions enabled. Without them a null
    // provider is accepted here, and the failure surfaces at the first injectMembers call.
    assert deviceUseCaseProvider != null;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    assert addressUseCaseProvider != null;
    this.addressUseCaseProvider = addressUseCaseProvider;
    assert categoryUseCaseProvider != null;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    assert brandUseCaseProvider != null;
    this.brandUseCaseProvider = brandUseCaseProvider;
    assert experienceUseCaseProvider != null;
    this.experienceUseCaseProvider = experienceUseCaseProvider;
    assert filterUseCaseProvider != null;
    this.filterUseCaseProvider = filterUseCaseProvider;
    assert popupFilterUseCaseProvider != null;
    this.popupFilterUseCaseProvider = popupFilterUseCaseProvider;
  }

  @Override
  public void injectMembers(PopupFilterPresenter instance) {
    // A null instance fails fast with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider throws, the fields before it are already
    // set and the rest keep their previous values, so the presenter can be left partly filled.
    instance.deviceUseCase = deviceUseCaseProvider.get();
    instance.addressUseCase = addressUseCaseProvider.get();
    instance.categoryUseCase = categoryUseCaseProvider.get();
    instance.brandUseCase = brandUseCaseProvider.get();
    instance.experienceUseCase = experienceUseCaseProvider.get();
    instance.filterUseCase = filterUseCaseProvider.get();
    instance.popupFilterUseCase = popupFilterUseCaseProvider.get();
  }

  /**
   * Static factory method that mirrors the constructor and returns the MembersInjector interface,
   * so callers depend only on that type.
   */
  public static MembersInjector<PopupFilterPresenter> create(
      Provider<DeviceModel> deviceUseCaseProvider,
      Provider<AddressFilterModel> addressUseCaseProvider,
      Provider<CategoryModel> categoryUseCaseProvider,
      Provider<BrandFilter> brandUseCaseProvider,
      Provider<ExperienceModel> experienceUseCaseProvider,
      Provider<FilterModel> filterUseCaseProvider,
      Provider<UsedCardFilterModel> popupFilterUseCaseProvider) {
    return new PopupFilterPresenterMembersInjector(
        deviceUseCaseProvider,
        addressUseCaseProvider,
        categoryUseCaseProvider,
        brandUseCaseProvider,
        experienceUseCaseProvider,
        filterUseCaseProvider,
        popupFilterUseCaseProvider);
  }

  /**
   * Sets only deviceUseCase, calling the given provider once, and leaves the other six fields as
   * they are. The helpers below follow the same pattern for one field each, with no explicit null
   * check on the instance.
   */
  public static void injectDeviceUseCase(
      PopupFilterPresenter instance, Provider<DeviceModel> deviceUseCaseProvider) {
    instance.deviceUseCase = deviceUseCaseProvider.get();
  }

  public static void injectAddressUseCase(
      PopupFilterPresenter instance, Provider<AddressFilterModel> addressUseCaseProvider) {
    instance.addressUseCase = addressUseCaseProvider.get();
  }

  public static void injectCategoryUseCase(
      PopupFilterPresenter instance, Provider<CategoryModel> categoryUseCaseProvider) {
    instance.categoryUseCase = categoryUseCaseProvider.get();
  }

  public static void injectBrandUseCase(
      PopupFilterPresenter instance, Provider<BrandFilter> brandUseCaseProvider) {
    instance.brandUseCase = brandUseCaseProvider.get();
  }

  public static void injectExperienceUseCase(
      PopupFilterPresenter instance, Provider<ExperienceModel> experienceUseCaseProvider) {
    instance.experienceUseCase = experienceUseCaseProvider.get();
  }

  public static void injectFilterUseCase(
      PopupFilterPresenter instance, Provider<FilterModel> filterUseCaseProvider) {
    instance.filterUseCase = filterUseCaseProvider.get();
  }

  public static void injectPopupFilterUseCase(
      PopupFilterPresenter instance, Provider<UsedCardFilterModel> popupFilterUseCaseProvider) {
    instance.popupFilterUseCase = popupFilterUseCaseProvider.get();
  }
}
