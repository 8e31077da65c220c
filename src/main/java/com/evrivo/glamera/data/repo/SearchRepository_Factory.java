package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;

import vd.d_2;

import ve.a_2;

/**
 * Builds a SearchRepository from the three service providers and then injects the disposable. Each
 * get() asks every provider again, so whether instances are shared depends on how those providers
 * are scoped.
 */
public final class SearchRepository_Factory implements d_2<SearchRepository> {
  private final a_2<GeneralServices> generalServicesProvider;

  private final a_2<SearchServices> searchServicesProvider;

  private final a_2<ProviderServices> providerServicesProvider;

  private final a_2<be.a_2> disposableProvider;

  public SearchRepository_Factory(a_2<GeneralServices> generalServicesProvider,
      a_2<SearchServices> searchServicesProvider,
      a_2<ProviderServices> providerServicesProvider,
      a_2<be.a_2> disposableProvider) {
    this.generalServicesProvider = generalServicesProvider;
    this.searchServicesProvider = searchServicesProvider;
    this.providerServicesProvider = providerServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SearchRepository get() {
    // Construction must come before injection. The disposable is therefore unset while the
    // constructor runs and is set before the instance is returned.
    SearchRepository instance = newInstance(generalServicesProvider.get(), searchServicesProvider.get(), providerServicesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static SearchRepository_Factory create(
      a_2<GeneralServices> generalServicesProvider,
      a_2<SearchServices> searchServicesProvider,
      a_2<ProviderServices> providerServicesProvider,
      a_2<be.a_2> disposableProvider) {
    return new SearchRepository_Factory(generalServicesProvider, searchServicesProvider, providerServicesProvider, disposableProvider);
  }

  public static SearchRepository newInstance(GeneralServices generalServices,
      SearchServices searchServices, ProviderServices providerServices) {
    return new SearchRepository(generalServices, searchServices, providerServices);
  }
}
