/*
 * Per-activity Dagger subcomponent: the factory below builds one for a given
 * PackageDetailsActivity, whose inject call then sets that activity's fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;

/**
 * Injects a PackageDetailsActivity when it is created;
 * the component keys its factory by PackageDetailsActivity.class.
 */
public interface PackageDetailsActivitySubcomponent extends AndroidInjector<PackageDetailsActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<PackageDetailsActivity> {
        /**
         * Narrows the return type to this subcomponent.
         */
        @Override
        PackageDetailsActivitySubcomponent create(PackageDetailsActivity instance);
    }
}
