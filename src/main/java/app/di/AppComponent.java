/*
 * Declares the graph's single injection target, MyApplication, and a Builder that receives the
 * application and a context before building the component.
 */
package app.di;

import android.content.Context;

import com.evrivo.glamera.app.MyApplication;

/**
 * The application graph: DaggerAppComponent builds it from the application and its context, then
 * injects MyApplication.
 */
public interface AppComponent {

    void inject(MyApplication application);

    interface Builder {
        Builder application(MyApplication application);

        Builder context(Context context);

        AppComponent build();
    }
}
