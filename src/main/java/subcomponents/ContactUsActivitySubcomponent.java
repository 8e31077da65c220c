/*
 * Lets dagger.android inject a ContactUsActivity: InjectorFactory builds one subcomponent for the
 * given instance, and its inject call fills that activity's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;

/**
 * Injects a ContactUsActivity when it is created;
 * the component keys its factory by ContactUsActivity.class.
 */
public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ContactUsActivity> {
        @Override
        ContactUsActivitySubcomponent create(ContactUsActivity instance);
    }
}
