/*
 * Runs the splash screen: setupViews starts an animated GIF and logs an open-session event for the
 * stored user. When the GIF ends a loop it is stopped and a deep-link builder is built with this
 * activity. scheduleRouting waits one second on a Handler, then opens language selection, home or
 * sign-in based on stored preferences, and onDestroy cancels that pending step.
 */
package com.evrivo.glamera.ui.welcome.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SimpleViewModel;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;

import app.deeplink.DeepLinkRouter;

import app.databinding.GifImageBinding;

import java.io.IOException;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

import base.BaseActivity;

import analytics.EventTracker;

import tracking.SocketEventTracker;

public class SplashActivity extends BaseActivity<GifImageBinding, SimpleViewModel> {

  /**
   * Package-private so SplashActivityInjector can assign them; both must be set before setupViews,
   * since logSessionOpen reads them.
   */
  AppPreferences prefs;
  EventTracker tracker;

  private Handler handler;
  private Runnable delayedRunnable;

  /**
   * First-time users go to language selection even if a login is stored; login or guest status
   * then leads home, and anything else falls through to sign-in.
   */
  private void routeNextScreen() {
    if (prefs.isFirstTime()) {
      openChangeLanguage();
    } else if (prefs.isLoggedIn() || prefs.isGuest()) {
      openHome();
    } else {
      openSignIn();
    }
  }

  private void logSessionOpen() {
    SocketEventTracker.track(prefs.getLoggedInUser().getUserId(), tracker, UserFlowActionTypes.OPEN_SESSION, new JSONObject());
  }

  private void showDialog() {
    new DeepLinkRouter.SplashDeepLinkBuilder(this).build();
  }

  /**
   * The listener fires at the end of a loop; stopping the GIF here keeps it from playing again,
   * and loopNumber is not used.
   */
  private void onSplashAnimationEnd(GifDrawable gifDrawable, int loopNumber) {
    gifDrawable.stop();
    showDialog();
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, SplashActivity.class);
  }

  private void openChangeLanguage() {
    ChangeLanguageActivity.start(this);
  }

  private void openHome() {
    HomeActivity.start(this);
  }

  private void openSignIn() {
    SignInActivity.start(this);
  }

  private void loadAnimatedSplash() {
    try {
      GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.bg_animated_splash);
      gifDrawable.addAnimationListener(loopNumber -> onSplashAnimationEnd(gifDrawable, loopNumber));
      getBinding().gifImage.setImageDrawable(gifDrawable);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void setupObservers() {
    super.setupObservers();
    getBinding().setGif(createViewModel());
  }

  @Override
  protected void setupViews() {
    loadAnimatedSplash();
    logSessionOpen();
  }

  @Override
  public SimpleViewModel createViewModel() {
    return new ViewModelProvider(this, viewModelFactory).get(SimpleViewModel.class);
  }

  /**
   * The Handler and Runnable are kept in fields so onDestroy can remove the pending 1000 ms
   * callback.
   */
  public void scheduleRouting() {
    handler = new Handler();
    delayedRunnable = () -> routeNextScreen();
    handler.postDelayed(delayedRunnable, 1000);
  }

  @Override
  protected void onDestroy() {
    // Removing the callback keeps routeNextScreen from opening another screen after this activity
    // is gone; the null check covers the case where scheduleRouting never ran.
    if (handler != null && delayedRunnable != null) {
      handler.removeCallbacks(delayedRunnable);
    }
    super.onDestroy();
  }

  // Data binding variable id of the view model.
  @Override
  public int getVariableId() {
    return 18;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_splash;
  }
}
