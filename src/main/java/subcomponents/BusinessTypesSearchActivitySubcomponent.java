/*
 * Lets dagger.android inject a BusinessTypesSearchActivity: InjectorFactory builds one
 * subcomponent for the instance it receives, and calling inject on that subcomponent fills the
 * activity's @Inject members from the surrounding graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;

/**
 * Injects a BusinessTypesSearchActivity when it is created;
 * the component keys its factory by BusinessTypesSearchActivity.class.
 */
public interface BusinessTypesSearchActivitySubcomponent extends AndroidInjector<BusinessTypesSearchActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<BusinessTypesSearchActivity> {
        @Override
        BusinessTypesSearchActivitySubcomponent create(BusinessTypesSearchActivity instance);
    }
}
