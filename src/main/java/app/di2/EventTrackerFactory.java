/*
 * Builds an EventTracker on demand: each get() asks the socket provider for a WebSocketClient and
 * wraps it in a new tracker, so whether trackers share one socket depends only on that provider.
 */
package app.di2;

import analytics.EventTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

import tech.gusavila92.websocketclient.WebSocketClient;

/**
 * Supplies the user-flow EventTracker over the socket that WebSocketModule opens.
 */
public final class EventTrackerFactory implements Factory<EventTracker> {
  private final Provider<WebSocketClient> socketProvider;

  public EventTrackerFactory(Provider<WebSocketClient> socketProvider) {
    this.socketProvider = socketProvider;
  }

  @Override
  public EventTracker get() {
    return new EventTracker(socketProvider.get());
  }

  public static EventTrackerFactory create(Provider<WebSocketClient> socketProvider) {
    return new EventTrackerFactory(socketProvider);
  }
}
