/*
 * Field injector for BottomFilterPresenter's five filter models. injectMembers delegates to
 * injectFields, which fills all five from their providers in one pass. The static inject methods
 * each set a single field from a given provider. Writing the fields directly requires them to be
 * non-private and this class to be in the same package.
 */
package app.filter.presenter;

import app.filter.BottomAddressFilterModel;
import app.filter.DateFilter;
import app.filter.JobExperienceFilter;
import app.filter.PriceFilterPresenter;
import app.filter.TimeLimitFilter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomFilterPresenterMembersInjector implements MembersInjector<BottomFilterPresenter> {

  @Override
  public void injectMembers(BottomFilterPresenter instance) {
    injectFields(instance);
  }

  /**
   * One provider is kept per injected field, and the asserts run only with assertions enabled.
   */
  public BottomFilterPresenterMembersInjector(
      Provider<PriceFilterPresenter> priceFilterProvider,
      Provider<JobExperienceFilter> experienceFilterProvider,
      Provider<DateFilter> dateFilterProvider,
      Provider<TimeLimitFilter> timeLimitFilterProvider,
      Provider<BottomAddressFilterModel> addressFilterProvider) {
    assert priceFilterProvider != null;
    this.priceFilterProvider = priceFilterProvider;
    assert experienceFilterProvider != null;
    this.experienceFilterProvider = experienceFilterProvider;
    assert dateFilterProvider != null;
    this.dateFilterProvider = dateFilterProvider;
    assert timeLimitFilterProvider != null;
    this.timeLimitFilterProvider = timeLimitFilterProvider;
    assert addressFilterProvider != null;
    this.addressFilterProvider = addressFilterProvider;
  }

  /**
   * Static entry point with the same provider order as the constructor.
   */
  public static MembersInjector<BottomFilterPresenter> create(
      Provider<PriceFilterPresenter> priceFilterProvider,
      Provider<JobExperienceFilter> experienceFilterProvider,
      Provider<DateFilter> dateFilterProvider,
      Provider<TimeLimitFilter> timeLimitFilterProvider,
      Provider<BottomAddressFilterModel> addressFilterProvider) {
    return new BottomFilterPresenterMembersInjector(
        priceFilterProvider, experienceFilterProvider, dateFilterProvider, timeLimitFilterProvider,
        addressFilterProvider);
  }

  public void injectFields(BottomFilterPresenter instance) {
    // A null instance fails here with a message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per call; whether the same model object comes back depends on
    // that provider's binding.
    instance.priceFilter = priceFilterProvider.get();
    instance.experienceFilter = experienceFilterProvider.get();
    instance.dateFilter = dateFilterProvider.get();
    instance.timeLimitFilter = timeLimitFilterProvider.get();
    instance.addressFilter = addressFilterProvider.get();
  }

  /**
   * Sets only priceFilter and leaves the other fields unchanged; the static methods below work the
   * same way for their own field.
   */
  public static void injectPriceFilter(
      BottomFilterPresenter instance, Provider<PriceFilterPresenter> priceFilterProvider) {
    instance.priceFilter = priceFilterProvider.get();
  }

  public static void injectExperienceFilter(
      BottomFilterPresenter instance, Provider<JobExperienceFilter> experienceFilterProvider) {
    instance.experienceFilter = experienceFilterProvider.get();
  }

  public static void injectDateFilter(
      BottomFilterPresenter instance, Provider<DateFilter> dateFilterProvider) {
    instance.dateFilter = dateFilterProvider.get();
  }

  public static void injectTimeLimitFilter(
      BottomFilterPresenter instance, Provider<TimeLimitFilter> timeLimitFilterProvider) {
    instance.timeLimitFilter = timeLimitFilterProvider.get();
  }

  public static void injectAddressFilter(
      BottomFilterPresenter instance, Provider<BottomAddressFilterModel> addressFilterProvider) {
    instance.addressFilter = addressFilterProvider.get();
  }

  private final Provider<PriceFilterPresenter> priceFilterProvider;
  private final Provider<JobExperienceFilter> experienceFilterProvider;
  private final Provider<DateFilter> dateFilterProvider;
  private final Provider<TimeLimitFilter> timeLimitFilterProvider;
  private final Provider<BottomAddressFilterModel> addressFilterProvider;
}
