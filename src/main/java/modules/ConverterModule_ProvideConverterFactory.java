/*
 * Dagger factory exposing ConverterModule.provideConverter as a Factory of CompositeDisposable.
 * get() delegates to the static provideConverter, which calls the module method on each request.
 * Because nothing is cached, every get() returns a new container.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ConverterModule_ProvideConverterFactory implements Factory<CompositeDisposable> {
  private final ConverterModule module;

  public ConverterModule_ProvideConverterFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideConverter(module);
  }

  public static ConverterModule_ProvideConverterFactory create(ConverterModule module) {
    return new ConverterModule_ProvideConverterFactory(module);
  }

  public static CompositeDisposable provideConverter(ConverterModule instance) {
    // A null from the module fails here at once with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
