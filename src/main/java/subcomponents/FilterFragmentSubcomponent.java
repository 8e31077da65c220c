/*
 * Lets dagger.android inject a FilterFragment: InjectorFactory builds one subcomponent per
 * fragment instance, and that subcomponent's inject call fills the fragment's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.search.filter.FilterFragment;

/**
 * Injects a FilterFragment when it is created;
 * the component keys its factory by FilterFragment.class.
 */
public interface FilterFragmentSubcomponent extends AndroidInjector<FilterFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<FilterFragment> {
        @Override
        FilterFragmentSubcomponent create(FilterFragment instance);
    }
}
