/*
 * Wraps an Android Context in new utility objects, one per call. The two package-private methods
 * back StorageHelperFactory and NetworkHelperFactory, and the public AppSettings method can also
 * be called from outside the package.
 */
package app.di2;

import android.content.Context;

import com.evrivo.glamera.utils.AppSettings;
import com.evrivo.glamera.utils.NetworkChecker;
import com.evrivo.glamera.utils.ResourceProvider;

public class UtilsModule {

    NetworkChecker provideStorageHelper(Context context) {
        return new NetworkChecker(context);
    }

    ResourceProvider provideNetworkHelper(Context context) {
        return new ResourceProvider(context);
    }

    public AppSettings provideAppSettings(Context context) {
        return new AppSettings(context);
    }
}
