/*
 * Dagger factory for WebContent; it is stateless, so create returns one shared factory object.
 */
package webview;

import dagger.internal.Factory;

import web.WebContent;

/**
 * Builds a new WebContent on every get(); it takes no dependencies.
 */
public final class WebContent_Factory implements Factory<WebContent> {
    private static final WebContent_Factory INSTANCE = new WebContent_Factory();

    @Override
    public WebContent get() {
        // Each get builds a separate view model.
        return new WebContent();
    }

    public static WebContent_Factory create() {
        return INSTANCE;
    }
}
