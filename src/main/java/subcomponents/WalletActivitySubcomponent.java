/*
 * Dagger subcomponent built per WalletActivity by the nested factory; inject fills that activity's
 * injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.wallet.WalletActivity;

/**
 * Injects a WalletActivity when it is created;
 * the component keys its factory by WalletActivity.class.
 */
public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<WalletActivity> {
        /**
         * Narrows the return type to this subcomponent.
         */
        @Override
        WalletActivitySubcomponent create(WalletActivity instance);
    }
}
