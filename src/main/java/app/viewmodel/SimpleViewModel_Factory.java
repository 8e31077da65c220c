/*
 * Dagger factory that returns a new SimpleViewModel on every get call. create always returns one
 * shared factory, which the InstanceHolder class creates on first use.
 */
package app.viewmodel;

import dagger.internal.Factory;

public final class SimpleViewModel_Factory implements Factory<SimpleViewModel> {
  @Override
  public SimpleViewModel get() {
    return newInstance();
  }

  public static SimpleViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleViewModel newInstance() {
    return new SimpleViewModel();
  }

  private static final class InstanceHolder {
    private static final SimpleViewModel_Factory INSTANCE = new SimpleViewModel_Factory();
  }
}
