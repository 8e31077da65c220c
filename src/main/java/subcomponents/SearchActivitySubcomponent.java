/*
 * Dagger subcomponent built per SearchActivity by the nested factory; inject fills that activity's
 * fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.search.SearchActivity;

/**
 * Injects a SearchActivity when it is created;
 * the component keys its factory by SearchActivity.class.
 */
public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<SearchActivity> {
        /**
         * Narrows the return type to this subcomponent.
         */
        @Override
        SearchActivitySubcomponent create(SearchActivity instance);
    }
}
