package app.di2;

import tech.gusavila92.websocketclient.WebSocketClient;

/**
 * Each get() goes through WebSocketModule, so every call builds a new socket rather than returning
 * a shared one.
 */
public final class WebSocketFactory implements vd.d_2<WebSocketClient> {
  private final WebSocketModule module;

  public WebSocketFactory(WebSocketModule module) {
    this.module = module;
  }

  @Override
  public WebSocketClient get() {
    return provideUserFlowSocket(module);
  }

  public static WebSocketFactory create(WebSocketModule module) {
    return new WebSocketFactory(module);
  }

  public static WebSocketClient provideUserFlowSocket(WebSocketModule instance) {
    return vd.h_2.c(instance.provideUserFlowSocket(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
