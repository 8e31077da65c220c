/*
 * Lets dagger.android inject a FavouritesListFragment, despite the interface's shorter name:
 * InjectorFactory builds one subcomponent per fragment instance, and its inject call fills the
 * fragment's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import app.favourites.FavouritesListFragment;

/**
 * Injects a FavouritesListFragment when it is created;
 * the component keys its factory by FavouritesListFragment.class.
 */
public interface FavouritesFragmentSubcomponent extends AndroidInjector<FavouritesListFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<FavouritesListFragment> {
        @Override
        FavouritesFragmentSubcomponent create(FavouritesListFragment instance);
    }
}
