/*
 * Supplies new ExploreViewModel instances; the factory itself is a lazily created singleton held
 * in InstanceHolder, while get and create build a fresh view model on every call.
 */
package explore;

import dagger.internal.Factory;

public final class ExploreViewModelFactory implements Factory<ExploreViewModel> {
  public static ExploreViewModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreViewModel create() {
    return new ExploreViewModel();
  }

  @Override
  public ExploreViewModel get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final ExploreViewModelFactory INSTANCE = new ExploreViewModelFactory();
  }
}
