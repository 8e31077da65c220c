/*
 * Base fragment that sets up injection, data binding and the shared view model events for its
 * subclasses. A subclass gives the layout, the binding variable id and a view model; onViewCreated
 * binds that model before the setup hooks run, so the hooks can rely on the binding holding it.
 * Events of a BaseViewModel go to the host only when the host is a BaseActivity, and they stop
 * with the fragment's view. Helpers cover toasts, request status handling and switching the app's
 * locale.
 */
package app.viewmodel2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.utils.ViewModelFactory;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;
import com.zeugmasolutions.localehelper.LocaleHelper;

import java.util.Locale;

import javax.inject.Inject;

import base.BaseActivity;
import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the tab fragments and the dialogs: injected when attached, it inflates getLayoutId()
 * through data binding, binds the view model as variable getVariableId(), has the host screen
 * handle the view model's shared events, then runs setupViews, setupObservers and setupListeners.
 * Added to a container it shows as a plain fragment, shown through show() as a dialog.
 */
public abstract class BaseLocalizedDialogFragment<B extends ViewDataBinding, VM extends ViewModel> extends DialogFragment {

    /**
     * Filled in by AndroidSupportInjection in onAttach, before createViewModel runs in
     * onViewCreated.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Set in onCreateView; null before it, so getBinding returns null until the view exists.
     */
    private B binding;

    protected abstract int getLayoutId();

    protected abstract int getVariableId();

    public abstract VM createViewModel();

    protected void setupViews() {
    }

    protected void setupObservers() {
    }

    protected void setupListeners() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach so injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VM viewModel = createViewModel();
        binding.setVariable(getVariableId(), viewModel);
        // Pending bindings run now so the views show the model's values before setupViews reads or
        // changes them.
        binding.executePendingBindings();
        // A model that is not a BaseViewModel, or a host that is not a BaseActivity, gets no
        // shared event handling.
        if (viewModel instanceof BaseViewModel && getActivity() instanceof BaseActivity) {
            observeBaseEvents((BaseViewModel) viewModel, getBaseActivity());
        }
        setupViews();
        setupObservers();
        setupListeners();
    }

    /** The view model's shared events, handled by the host screen as for its own view model. */
    private void observeBaseEvents(BaseViewModel model, BaseActivity<?, ?> host) {
        // These observers use the view lifecycle owner, so they stop when the view is destroyed
        // and a recreated view registers a fresh set.
        model.getLoadingState().observe(getViewLifecycleOwner(), loading -> {
            // A null value counts as not loading and hides the progress.
            if (Boolean.TRUE.equals(loading)) {
                host.showProgress();
            } else {
                host.hideProgress();
            }
        });
        model.getMessages().observe(getViewLifecycleOwner(), error -> {
            // Messages with no text are ignored.
            if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                host.showMessage(error.getMessage());
            }
        });
        model.getNoInternetEvent().observe(getViewLifecycleOwner(), unused -> host.showNoInternet());
        model.getRetryEvent().observe(getViewLifecycleOwner(), unused -> host.showToast(getString(R.string.try_again)));
        model.getHideKeyboardEvent().observe(getViewLifecycleOwner(), unused -> host.hideKeyboard());
    }

    public B getBinding() {
        return binding;
    }

    public FragmentActivity getParentActivity() {
        return getActivity();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public Context getFragmentContext() {
        return getContext();
    }

    @SuppressWarnings("unchecked")
    public BaseActivity<?, ?> getBaseActivity() {
        // The cast is unchecked, so callers check first that the host is a BaseActivity, as
        // onViewCreated and handleDataSourceStatus do.
        return (BaseActivity<?, ?>) getActivity();
    }

    /** Passes a failed request to the host screen's shared handling. */
    public void handleDataSourceStatus(DataSource<?> dataSource) {
        // When the host is not a BaseActivity, the status is dropped.
        if (getActivity() instanceof BaseActivity) {
            getBaseActivity().handleDataSourceStatus(dataSource);
        }
    }

    public void showToast(String message) {
        // Skipped when the fragment has no context, so no toast is made while it is detached.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Switches the app to the language code ("en", "ar") and recreates the host screen in it. */
    public void applyLanguage(String languageCode) {
        // Hosts that are not a LocaleAwareCompatActivity keep their current locale.
        if (getActivity() instanceof LocaleAwareCompatActivity) {
            ((LocaleAwareCompatActivity) getActivity()).updateLocale(new Locale(languageCode));
        }
    }

    public String getLanguage2() {
        // Returns the language code of the locale that LocaleHelper reports for this context;
        // requireContext throws when the fragment is detached.
        return LocaleHelper.INSTANCE.getLocale(requireContext()).getLanguage();
    }
}
