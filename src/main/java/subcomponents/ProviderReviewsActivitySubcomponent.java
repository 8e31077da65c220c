/*
 * Dagger subcomponent for a single ProviderReviewsActivity: the nested factory creates it from
 * that activity, and inject then assigns the activity's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;

/**
 * Injects a ProviderReviewsActivity when it is created;
 * the component keys its factory by ProviderReviewsActivity.class.
 */
public interface ProviderReviewsActivitySubcomponent extends AndroidInjector<ProviderReviewsActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ProviderReviewsActivity> {
        /**
         * Override narrows the result to this subcomponent type.
         */
        @Override
        ProviderReviewsActivitySubcomponent create(ProviderReviewsActivity instance);
    }
}
