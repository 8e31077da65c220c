/*
 * Dagger factory for the providers map view model, which has no dependencies. The holder class
 * creates one shared factory lazily on the first getInstance call, while each get builds a new
 * view model.
 */
package providersmap;

import com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapViewModel;

import dagger.internal.Factory;

public final class SearchProvidersMapProvider implements Factory<ProvidersMapViewModel> {
  @Override
  public ProvidersMapViewModel get() {
    return newInstance();
  }

  public static SearchProvidersMapProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ProvidersMapViewModel newInstance() {
    return new ProvidersMapViewModel();
  }

  private static final class SingletonHolder {
    private static final SearchProvidersMapProvider INSTANCE = new SearchProvidersMapProvider();
  }
}
