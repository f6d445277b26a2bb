/*
 * Fills the seven handler fields of a ReleasePresenter from seven providers. injectMembers sets
 * all of them in one pass, while each static inject method sets a single field from a provider it
 * is given. A provider's get is called once per field assignment, so whether instances are shared
 * depends on those providers. The fields are package-private, so this class lives in the same
 * package as ReleasePresenter.
 */
package app.release.presenter;

import dagger.MembersInjector;

import form.publish.JobWantedPresenter;
import form.publish.LeasePresenter;
import form.publish.PurchasePresenter;
import form.publish.RecruitPublishPresenter;
import form.publish.RentPublishPresenter;
import form.publish.SellPublishPresenter;
import form.publish.TakeDownPresenter;

import javax.inject.Provider;

public final class ReleasePresenter_MembersInjector
    implements MembersInjector<ReleasePresenter> {
  private final Provider<SellPublishPresenter> sellModelProvider;
  private final Provider<PurchasePresenter> wantedModelProvider;
  private final Provider<RecruitPublishPresenter> recruitModelProvider;
  private final Provider<JobWantedPresenter> jobWantedModelProvider;
  private final Provider<LeasePresenter> leaseModelProvider;
  private final Provider<RentPublishPresenter> rentingModelProvider;
  private final Provider<TakeDownPresenter> otherModelProvider;

  public ReleasePresenter_MembersInjector(
      Provider<SellPublishPresenter> sellModelProvider,
      Provider<PurchasePresenter> wantedModelProvider,
      Provider<RecruitPublishPresenter> recruitModelProvider,
      Provider<JobWantedPresenter> jobWantedModelProvider,
      Provider<LeasePresenter> leaseModelProvider,
      Provider<RentPublishPresenter> rentingModelProvider,
      Provider<TakeDownPresenter> otherModelProvider) {
    // Nulls are rejected only when assertions are enabled. Otherwise a null provider fails later
    // with a NullPointerException when injectMembers or a static inject method calls its get.
    assert sellModelProvider != null;
    this.sellModelProvider = sellModelProvider;
    assert wantedModelProvider != null;
    this.wantedModelProvider = wantedModelProvider;
    assert recruitModelProvider != null;
    this.recruitModelProvider = recruitModelProvider;
    assert jobWantedModelProvider != null;
    this.jobWantedModelProvider = jobWantedModelProvider;
    assert leaseModelProvider != null;
    this.leaseModelProvider = leaseModelProvider;
    assert rentingModelProvider != null;
    this.rentingModelProvider = rentingModelProvider;
    assert otherModelProvider != null;
    this.otherModelProvider = otherModelProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. All seven have distinct types, so
   * passing two of them in swapped positions fails to compile.
   */
  public static MembersInjector<ReleasePresenter> create(
      Provider<SellPublishPresenter> sellModelProvider,
      Provider<PurchasePresenter> wantedModelProvider,
      Provider<RecruitPublishPresenter> recruitModelProvider,
      Provider<JobWantedPresenter> jobWantedModelProvider,
      Provider<LeasePresenter> leaseModelProvider,
      Provider<RentPublishPresenter> rentingModelProvider,
      Provider<TakeDownPresenter> otherModelProvider) {
    return new ReleasePresenter_MembersInjector(
        sellModelProvider,
        wantedModelProvider,
        recruitModelProvider,
        jobWantedModelProvider,
        leaseModelProvider,
        rentingModelProvider,
        otherModelProvider);
  }

  @Override
  public void injectMembers(ReleasePresenter instance) {
    // A null instance fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, so a throwing provider leaves a partial result.
    // For example, if leaseModelProvider throws, sellModel through jobWantedModel are already set,
    // while leaseModel, rentingModel and otherModel keep their old values.
    instance.sellModel = sellModelProvider.get();
    instance.wantedModel = wantedModelProvider.get();
    instance.recruitModel = recruitModelProvider.get();
    instance.jobWantedModel = jobWantedModelProvider.get();
    instance.leaseModel = leaseModelProvider.get();
    instance.rentingModel = rentingModelProvider.get();
    instance.otherModel = otherModelProvider.get();
  }

  /**
   * Sets only sellModel. The static methods below follow the same pattern for one field each. None
   * checks instance for null, so a null instance throws NullPointerException at the assignment,
   * after the provider's get has run.
   */
  public static void injectSellModel(
      ReleasePresenter instance, Provider<SellPublishPresenter> sellModelProvider) {
    instance.sellModel = sellModelProvider.get();
  }

  public static void injectWantedModel(
      ReleasePresenter instance, Provider<PurchasePresenter> wantedModelProvider) {
    instance.wantedModel = wantedModelProvider.get();
  }

  public static void injectRecruitModel(
      ReleasePresenter instance, Provider<RecruitPublishPresenter> recruitModelProvider) {
    instance.recruitModel = recruitModelProvider.get();
  }

  public static void injectJobWantedModel(
      ReleasePresenter instance, Provider<JobWantedPresenter> jobWantedModelProvider) {
    instance.jobWantedModel = jobWantedModelProvider.get();
  }

  public static void injectLeaseModel(
      ReleasePresenter instance, Provider<LeasePresenter> leaseModelProvider) {
    instance.leaseModel = leaseModelProvider.get();
  }

  public static void injectRentingModel(
      ReleasePresenter instance, Provider<RentPublishPresenter> rentingModelProvider) {
    instance.rentingModel = rentingModelProvider.get();
  }

  /**
   * Sets otherModel, the TakeDownPresenter handler that ReleasePresenter uses for type code 8.
   */
  public static void injectOtherModel(
      ReleasePresenter instance, Provider<TakeDownPresenter> otherModelProvider) {
    instance.otherModel = otherModelProvider.get();
  }
}
