/*
 * Dialog fragment that inflates pop_up_health_rules, binds the layout to an ActionViewModel and
 * dismisses itself when that view model's action event fires. ViewModelProvider keeps one
 * ActionViewModel per fragment, so the repeated createViewModel calls in setupListeners and
 * setupObservers reach the same instance. The binding and the observer therefore share one event
 * source.
 */
package features;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;

import actions.ActionViewModel;
import app.databinding.ActionButtonBinding;
import app.viewmodel2.BaseLocalizedDialogFragment;

/**
 * Pop-up with the provider's health and safety rules; its button closes it.
 */
public class FeatureInfoDialog extends BaseLocalizedDialogFragment<ActionButtonBinding, ActionViewModel> {

    private void onActionClicked(Void event) {
        dismiss();
    }

    @Override
    public ActionViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ActionViewModel.class);
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void setupListeners() {
        // The event observer is tied to this fragment's lifecycle, so after destruction a late
        // event cannot call dismiss on a dead dialog.
        createViewModel().getActionEvent().observe(this, this::onActionClicked);
    }

    @Override
    protected void setupObservers() {
        // The parent's observers run before the view model is set on the binding.
        super.setupObservers();
        getBinding().setViewModel(createViewModel());
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_up_health_rules;
    }
}
