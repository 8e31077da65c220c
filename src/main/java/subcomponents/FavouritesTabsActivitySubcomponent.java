/*
 * Lets dagger.android inject a FavouritesTabsActivity: InjectorFactory builds one subcomponent for
 * the given instance, and calling inject on that subcomponent fills the activity's @Inject members
 * from the graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;

/**
 * Injects a FavouritesTabsActivity when it is created;
 * the component keys its factory by FavouritesTabsActivity.class.
 */
public interface FavouritesTabsActivitySubcomponent extends AndroidInjector<FavouritesTabsActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<FavouritesTabsActivity> {
        @Override
        FavouritesTabsActivitySubcomponent create(FavouritesTabsActivity instance);
    }
}
