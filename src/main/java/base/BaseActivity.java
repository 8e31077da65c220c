/*
 * Each screen subclass gives a layout id and a binding variable id, and onCreate turns them into a
 * bound screen before calling the three setup hooks, which do nothing unless overridden. A
 * subclass must supply its view model by overriding createViewModel or getViewModel. By default
 * both return the viewModel field, which is still null when onCreate asks for it. The other
 * methods are shared helpers for dialogs, toasts, the progress dialog and the keyboard, and
 * handleDataSourceStatus routes a request's status to them.
 */
package base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.utils.AppSettings;
import com.evrivo.glamera.utils.CommonUtils;
import com.evrivo.glamera.utils.ViewModelFactory;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;
import com.zeugmasolutions.localehelper.LocaleHelper;

import java.util.Locale;

import javax.inject.Inject;

import app.viewmodel2.BaseViewModel;
import dagger.android.AndroidInjection;

/**
 * Base of the app's screens: injected by the application's injector, it inflates getLayoutId()
 * through data binding, creates the view model, binds it as variable getVariableId(), handles the
 * view model's shared events, then runs setupViews, setupObservers and setupListeners in that
 * order.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends LocaleAwareCompatActivity {

    /**
     * The injection step at the start of onCreate fills this, so it is ready before
     * createViewModel runs.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    @Inject
    public AppSettings appSettings;

    private B binding;
    private VM viewModel;
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract int getVariableId();

    /** The screen's view model; a screen overrides this or getViewModel(). */
    public VM createViewModel() {
        return getViewModel();
    }

    public VM getViewModel() {
        return viewModel;
    }

    protected void setupViews() {
    }

    protected void setupObservers() {
    }

    protected void setupListeners() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are set before anything
        // that super.onCreate restores, such as fragments, can need them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        // setVariable ignores an id the layout does not declare, so a wrong getVariableId leaves
        // the layout without the view model.
        binding.setVariable(getVariableId(), viewModel);
        // Applies the bindings now, so the first drawn frame already shows the view model's
        // values.
        binding.executePendingBindings();
        // Only a BaseViewModel has the shared events; any other ViewModel is bound but not
        // observed here.
        if (viewModel instanceof BaseViewModel) {
            observeBaseEvents((BaseViewModel) viewModel);
        }
        setupViews();
        setupObservers();
        setupListeners();
    }

    /**
     * The shared part of every view model: its loading flag shows the progress dialog, its API
     * messages, no-internet and retry events a notice, and its hide-keyboard event hides it.
     */
    private void observeBaseEvents(BaseViewModel model) {
        // Only Boolean.TRUE shows the dialog; false or null hides it.
        model.getLoadingState().observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                showProgress();
            } else {
                hideProgress();
            }
        });
        // A null error or an empty message shows nothing.
        model.getMessages().observe(this, error -> {
            if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                showMessage(error.getMessage());
            }
        });
        model.getNoInternetEvent().observe(this, unused -> showNoInternet());
        model.getRetryEvent().observe(this, unused -> showToast(getString(R.string.try_again)));
        model.getHideKeyboardEvent().observe(this, unused -> hideKeyboard());
    }

    public B getBinding() {
        return binding;
    }

    public B getViewDataBinding() {
        return binding;
    }

    /**
     * Shared reaction to a failed request: no internet gets its notice, an API failure or error its
     * message (or the generic retry text). Success and loading need nothing here.
     */
    public void handleDataSourceStatus(DataSource<?> dataSource) {
        if (dataSource == null) {
            return;
        }
        // Every failure branch hides the progress dialog first, so it does not stay over the
        // notice.
        switch (dataSource.status) {
            case NO_INTERNET:
                hideProgress();
                showNoInternet();
                break;
            case API_FAIL:
            case ERROR:
            case NOT_REGISTER:
                hideProgress();
                // Example: API_FAIL with an empty message shows the try_again text; with the
                // message "Server busy" it shows that text.
                showMessage(TextUtils.isEmpty(dataSource.message)
                        ? getString(R.string.try_again) : dataSource.message);
                break;
            case NO_DATA:
                hideProgress();
                if (!TextUtils.isEmpty(dataSource.message)) {
                    showMessage(dataSource.message);
                }
                break;
            // For any status not listed, nothing changes, not even the progress dialog.
            default:
                break;
        }
    }

    public void showMessage(String message) {
        // A finishing activity can no longer show a dialog, so the message is dropped.
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showSuccessMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    public void showNoInternet() {
        showToast(getString(R.string.try_again));
    }

    public void showProgress() {
        // Repeated loading events never stack dialogs, because a new one is shown only when none
        // is on screen.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = CommonUtils.showProgressDialog(this);
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was already gone, so the next showProgress creates a fresh
        // one.
        progressDialog = null;
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With nothing focused, the decor view still supplies this window's token.
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Switches the app to the language code ("en", "ar") and recreates the screen in it. */
    public void applyLanguage(String languageCode) {
        updateLocale(new Locale(languageCode));
    }

    public String getLanguageCode() {
        // Only the language part of the helper's locale, such as "ar", without any country.
        return LocaleHelper.INSTANCE.getLocale(this).getLanguage();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to the window of a
        // destroyed screen.
        hideProgress();
        super.onDestroy();
    }
}
