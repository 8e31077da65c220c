/*
 * Builds SearchRepository instances for dependency injection. get() takes each service from its
 * Provider, constructs the repository, and then sets the shared CompositeDisposable through the
 * base repository's members injector. Because the disposable is set only after construction, the
 * constructor cannot use it. Each get() call asks every provider again and returns a new
 * repository.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;

import dagger.internal.Factory;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<GeneralServices> generalServicesProvider;

  private final Provider<SearchServices> searchServicesProvider;

  private final Provider<ProviderServices> providerServicesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SearchRepository_Factory(Provider<GeneralServices> generalServicesProvider,
      Provider<SearchServices> searchServicesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.generalServicesProvider = generalServicesProvider;
    this.searchServicesProvider = searchServicesProvider;
    this.providerServicesProvider = providerServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SearchRepository get() {
    // Construction has to come before the injectDisposable step, because that step writes into the
    // finished instance. Without it, the loaders would have no injected disposable to add their
    // subscriptions to.
    SearchRepository instance = newInstance(generalServicesProvider.get(), searchServicesProvider.get(), providerServicesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; none of them is called until get().
   */
  public static SearchRepository_Factory create(
      Provider<GeneralServices> generalServicesProvider,
      Provider<SearchServices> searchServicesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SearchRepository_Factory(generalServicesProvider, searchServicesProvider, providerServicesProvider, disposableProvider);
  }

  /**
   * Constructs the repository without the disposable injection; get() adds that step afterwards.
   */
  public static SearchRepository newInstance(GeneralServices generalServices,
      SearchServices searchServices, ProviderServices providerServices) {
    return new SearchRepository(generalServices, searchServices, providerServices);
  }
}
