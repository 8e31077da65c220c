/*
 * Hosts the card tokenization step. Before the base layout is built, it forces the app resources
 * into the plugin's chosen language, then shows a tokenization fragment. Back presses are
 * swallowed while the current step fragment reports its secondary action disabled. Destroying the
 * screen resets the plugin's state.
 */
package com.selvetor.android.fawryplugin.views.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import app.payment.ui.BaseStepFragment;
import app.payment.ui.CardTokenizationFragment;

import app.ui.UiUtils;

import sdk.PaymentPlugin;

import java.util.Locale;

public class CardTokenizationActivity extends BaseActivity {

    public CardTokenizationActivity() {
    }

    public static Intent createIntent(Activity act) {
        return new Intent(act, CardTokenizationActivity.class);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = UiUtils.findCurrentFragment(this);
        // Back is blocked only for an attached, visible step fragment whose secondary action is
        // off. Any other fragment, or none, falls through to the default back handling.
        if (fragment != null && fragment instanceof BaseStepFragment
                && fragment.isAdded() && fragment.isVisible()) {
            BaseStepFragment baseStepFragment = (BaseStepFragment) fragment;
            if (!baseStepFragment.isSecondaryEnabled()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale must be applied before super.onCreate inflates the layout, so that strings
        // resolve in the plugin's language.
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.setLocale(new Locale(PaymentPlugin.language.getCode()));
        resources.updateConfiguration(conf, displayMetrics);
        super.onCreate(savedInstanceState);
        UiUtils.showFragment(this, new CardTokenizationFragment(), true, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, configuration changes included, not only when the screen
        // finishes.
        PaymentPlugin.reset();
    }

}
