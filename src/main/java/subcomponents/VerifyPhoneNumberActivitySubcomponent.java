/*
 * Dagger subcomponent created per VerifyPhoneNumberActivity through the nested factory; inject on
 * it then sets that activity's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;

/**
 * Injects a VerifyPhoneNumberActivity when it is created;
 * the component keys its factory by VerifyPhoneNumberActivity.class.
 */
public interface VerifyPhoneNumberActivitySubcomponent extends AndroidInjector<VerifyPhoneNumberActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<VerifyPhoneNumberActivity> {
        /**
         * Covariant override: callers get this subcomponent, not a bare AndroidInjector.
         */
        @Override
        VerifyPhoneNumberActivitySubcomponent create(VerifyPhoneNumberActivity instance);
    }
}
