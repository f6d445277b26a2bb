/*
 * Fills the six model fields of a PopupFilterPersenter from providers. injectMembers checks for
 * null and then sets all six in one pass. Each static inject method sets a single field from the
 * provider it is given. Because the fields are written directly, they must stay non-private and
 * the presenter must stay in this package.
 */
package com.garlatro.mmmanager.filter.presenter;

import com.garlatro.mmmanager.filter.model.AddressModel;
import com.garlatro.mmmanager.filter.model.BrandModel;
import com.garlatro.mmmanager.filter.model.CategoryModel;
import com.garlatro.mmmanager.filter.model.DeviceModel;
import com.garlatro.mmmanager.filter.model.ExperienceModel;
import com.garlatro.mmmanager.filter.model.FilterModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupFilterPersenter_MembersInjector implements MembersInjector<PopupFilterPersenter> {
  /**
   * One provider per model field, in the same order in which injectMembers assigns the fields.
   */
  private final Provider<DeviceModel> deviceModelProvider;

  private final Provider<AddressModel> addressModelProvider;

  private final Provider<CategoryModel> categoryModelProvider;

  private final Provider<BrandModel> brandModelProvider;

  private final Provider<ExperienceModel> experienceModelProvider;

  private final Provider<FilterModel> filterModelProvider;

  public PopupFilterPersenter_MembersInjector(
      Provider<DeviceModel> deviceModelProvider,
      Provider<AddressModel> addressModelProvider,
      Provider<CategoryModel> categoryModelProvider,
      Provider<BrandModel> brandModelProvider,
      Provider<ExperienceModel> experienceModelProvider,
      Provider<FilterModel> filterModelProvider) {
    // As in the factory, these null checks run only with assertions enabled.
    assert deviceModelProvider != null;
    this.deviceModelProvider = deviceModelProvider;
    assert addressModelProvider != null;
    this.addressModelProvider = addressModelProvider;
    assert categoryModelProvider != null;
    this.categoryModelProvider = categoryModelProvider;
    assert brandModelProvider != null;
    this.brandModelProvider = brandModelProvider;
    assert experienceModelProvider != null;
    this.experienceModelProvider = experienceModelProvider;
    assert filterModelProvider != null;
    this.filterModelProvider = filterModelProvider;
  }

  /**
   * Only forwards to the constructor; the injector holds no state beyond the six providers.
   */
  public static MembersInjector<PopupFilterPersenter> create(
      Provider<DeviceModel> deviceModelProvider,
      Provider<AddressModel> addressModelProvider,
      Provider<CategoryModel> categoryModelProvider,
      Provider<BrandModel> brandModelProvider,
      Provider<ExperienceModel> experienceModelProvider,
      Provider<FilterModel> filterModelProvider) {
    return new PopupFilterPersenter_MembersInjector(
        deviceModelProvider,
        addressModelProvider,
        categoryModelProvider,
        brandModelProvider,
        experienceModelProvider,
        filterModelProvider);
  }

  @Override
  public void injectMembers(PopupFilterPersenter instance) {
    // A null instance fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, so a provider that returns a new object
    // each time gives every presenter its own models.
    instance.deviceModel = deviceModelProvider.get();
    instance.addressModel = addressModelProvider.get();
    instance.categoryModel = categoryModelProvider.get();
    instance.brandModel = brandModelProvider.get();
    instance.experienceModel = experienceModelProvider.get();
    instance.filterModel = filterModelProvider.get();
  }

  /**
   * Sets one field without the null check done in injectMembers; a null instance throws on the
   * field write instead.
   */
  public static void injectDeviceModel(
      PopupFilterPersenter instance, Provider<DeviceModel> deviceModelProvider) {
    instance.deviceModel = deviceModelProvider.get();
  }

  public static void injectAddressModel(
      PopupFilterPersenter instance, Provider<AddressModel> addressModelProvider) {
    instance.addressModel = addressModelProvider.get();
  }

  public static void injectCategoryModel(
      PopupFilterPersenter instance, Provider<CategoryModel> categoryModelProvider) {
    instance.categoryModel = categoryModelProvider.get();
  }

  public static void injectBrandModel(
      PopupFilterPersenter instance, Provider<BrandModel> brandModelProvider) {
    instance.brandModel = brandModelProvider.get();
  }

  public static void injectExperienceModel(
      PopupFilterPersenter instance, Provider<ExperienceModel> experienceModelProvider) {
    instance.experienceModel = experienceModelProvider.get();
  }

  public static void injectFilterModel(
      PopupFilterPersenter instance, Provider<FilterModel> filterModelProvider) {
    instance.filterModel = filterModelProvider.get();
  }
}
