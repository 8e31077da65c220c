/*
 * Builds ProviderDetailsViewModel, which needs no dependencies. The factory itself is a single
 * lazily created instance, while get returns a new view model on each call.
 */
package app.subtag;

import dagger.internal.Factory;

public final class ProviderDetailsViewModel_Factory implements Factory<ProviderDetailsViewModel> {
  @Override
  public ProviderDetailsViewModel get() {
    return newInstance();
  }

  public static ProviderDetailsViewModel_Factory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ProviderDetailsViewModel newInstance() {
    return new ProviderDetailsViewModel();
  }

  /**
   * The holder class is loaded only on first getInstance, so the single factory is created then.
   */
  private static final class SingletonHolder {
    private static final ProviderDetailsViewModel_Factory INSTANCE = new ProviderDetailsViewModel_Factory();
  }
}
