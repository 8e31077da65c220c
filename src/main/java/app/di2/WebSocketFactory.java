/*
 * Gives Dagger the user-flow WebSocketClient from WebSocketModule, which starts connecting it
 * before returning. Each get() builds and connects a new client. A null from the module, as after
 * an unparsable URI, throws NullPointerException.
 */
package app.di2;

import tech.gusavila92.websocketclient.WebSocketClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebSocketFactory implements Factory<WebSocketClient> {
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
    return Preconditions.checkNotNull(instance.provideUserFlowSocket(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
