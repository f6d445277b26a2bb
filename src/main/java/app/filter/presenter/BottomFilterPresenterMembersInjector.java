package app.filter.presenter;

import app.filter.BottomAddressFilterModel;
import app.filter.DateFilter;
import app.filter.JobExperienceFilter;
import app.filter.PriceFilterPresenter;
import app.filter.TimeLimitFilter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five sub-filter fields of a BottomFilterPresenter from their providers.
 */
public final class BottomFilterPresenterMembersInjector implements MembersInjector<BottomFilterPresenter> {

  @Override
  public void injectMembers(BottomFilterPresenter instance) {
    injectFields(instance);
  }

  public BottomFilterPresenterMembersInjector(
      Provider<PriceFilterPresenter> priceFilterProvider,
      Provider<JobExperienceFilter> categoryProvider,
      Provider<DateFilter> regionProvider,
      Provider<TimeLimitFilter> areaProvider,
      Provider<BottomAddressFilterModel> brandProvider) {
    assert priceFilterProvider != null;
    this.priceFilterProvider = priceFilterProvider;
    assert categoryProvider != null;
    this.categoryProvider = categoryProvider;
    assert regionProvider != null;
    this.regionProvider = regionProvider;
    assert areaProvider != null;
    this.areaProvider = areaProvider;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  public static MembersInjector<BottomFilterPresenter> create(
      Provider<PriceFilterPresenter> priceFilterProvider,
      Provider<JobExperienceFilter> categoryProvider,
      Provider<DateFilter> regionProvider,
      Provider<TimeLimitFilter> areaProvider,
      Provider<BottomAddressFilterModel> brandProvider) {
    return new BottomFilterPresenterMembersInjector(
        priceFilterProvider, categoryProvider, regionProvider, areaProvider, brandProvider);
  }

  /**
   * Fields are set in declaration order, and each provider is called once per injection.
   */
  public void injectFields(BottomFilterPresenter instance) {
    // A null instance fails fast here with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.priceFilter = priceFilterProvider.get();
    instance.categoryFilter = categoryProvider.get();
    instance.regionFilter = regionProvider.get();
    instance.areaFilter = areaProvider.get();
    instance.brandFilter = brandProvider.get();
  }

  /**
   * The static single-field injectors perform no null check; passing a null instance throws when
   * the field is written.
   */
  public static void injectPriceFilter(
      BottomFilterPresenter instance, Provider<PriceFilterPresenter> priceFilterProvider) {
    instance.priceFilter = priceFilterProvider.get();
  }

  public static void injectCategory(
      BottomFilterPresenter instance, Provider<JobExperienceFilter> categoryProvider) {
    instance.categoryFilter = categoryProvider.get();
  }

  public static void injectRegion(
      BottomFilterPresenter instance, Provider<DateFilter> regionProvider) {
    instance.regionFilter = regionProvider.get();
  }

  public static void injectArea(
      BottomFilterPresenter instance, Provider<TimeLimitFilter> areaProvider) {
    instance.areaFilter = areaProvider.get();
  }

  public static void injectBrand(
      BottomFilterPresenter instance, Provider<BottomAddressFilterModel> brandProvider) {
    instance.brandFilter = brandProvider.get();
  }

  private final Provider<PriceFilterPresenter> priceFilterProvider;
  private final Provider<JobExperienceFilter> categoryProvider;
  private final Provider<DateFilter> regionProvider;
  private final Provider<TimeLimitFilter> areaProvider;
  private final Provider<BottomAddressFilterModel> brandProvider;
}
