package app.di2;

/**
 * Takes no inputs besides the module; each get() goes back to StoreModule, which builds a new
 * be.a_2.
 */
public final class StoreFactory implements vd.d_2<be.a_2> {
  private final StoreModule module;

  public StoreFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public be.a_2 get() {
    return provideStore(module);
  }

  public static StoreFactory create(StoreModule module) {
    return new StoreFactory(module);
  }

  public static be.a_2 provideStore(StoreModule instance) {
    return vd.h_2.c(instance.provideStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
