/*
 * Field injector for TransportAddressPresenter that sets its addressRepository from a provider,
 * either through injectMembers or through the static injectRepository.
 */
package app.filter.presenter;

import app.filter.TransportAddressModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportAddressMembersInjector implements MembersInjector<TransportAddressPresenter> {

  @Override
  public void injectMembers(TransportAddressPresenter instance) {
    injectFields(instance);
  }

  public TransportAddressMembersInjector(Provider<TransportAddressModel> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TransportAddressPresenter> create(
      Provider<TransportAddressModel> repositoryProvider) {
    return new TransportAddressMembersInjector(repositoryProvider);
  }

  public void injectFields(TransportAddressPresenter instance) {
    // A null instance is rejected before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because addressRepository is a package-private field in this
    // package.
    instance.addressRepository = repositoryProvider.get();
  }

  public static void injectRepository(
      TransportAddressPresenter instance, Provider<TransportAddressModel> repositoryProvider) {
    instance.addressRepository = repositoryProvider.get();
  }

  private final Provider<TransportAddressModel> repositoryProvider;
}
