/*
 * Dagger subcomponent for one TopRatedActivity, built by the nested factory; inject sets that
 * activity's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.main.top_rated.TopRatedActivity;

/**
 * Injects a TopRatedActivity when it is created;
 * the component keys its factory by TopRatedActivity.class.
 */
public interface TopRatedActivitySubcomponent extends AndroidInjector<TopRatedActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<TopRatedActivity> {
        /**
         * Narrows the return type to this subcomponent.
         */
        @Override
        TopRatedActivitySubcomponent create(TopRatedActivity instance);
    }
}
