/*
 * Dialog fragment for the support popup, bound to a SupportPopupViewModel. When the view model
 * delivers a successful WhatsApp number, the fragment opens WhatsApp with that number and closes.
 * When the view model fires its dismiss event, the fragment reports a result to its target
 * fragment and closes. Binding and observers all use the view model returned by createViewModel.
 */
package ui.support.popup;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.GetWhatsAppNumberResponse;
import com.evrivo.glamera.utils.MapUtils;

import app.databinding.SingleVariableBinding;

import app.viewmodel2.BaseLocalizedDialogFragment;

public class SupportPopupFragment extends BaseLocalizedDialogFragment<SingleVariableBinding,SupportPopupViewModel>
{
	AppPreferences preferences;

	//==============================================================================================
	private void handleWhatsAppNumber(DataSource<GetWhatsAppNumberResponse> resource)
	{
		// Failed or loading states, and a success without data, are ignored, so the dialog stays
		// open in those cases.
		if(resource.status == DataSource.Status.SUCCESS && resource.data != null)
		{
			final String number = resource.data.getResult().getValue();
			MapUtils.openWhatsApp(getParentActivity(), number);
			dismiss();
		}
	}

	//==============================================================================================
	private void onPopupResult(Void unused)
	{
		// Reports back with request code 100, RESULT_OK and an empty intent before closing, so the
		// target must check for that code.
		getTargetFragment().onActivityResult(100, Activity.RESULT_OK, new Intent());
		dismiss();
	}

	//==============================================================================================
	@Override
	protected void setupListeners()
	{

	}

	@Override
	public SupportPopupViewModel createViewModel()
	{
		return new ViewModelProvider(this, viewModelFactory).get(SupportPopupViewModel.class);
	}

	@Override
	public int getVariableId()
	{
		return 18;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.suport_popup_layout;
	}

	//==============================================================================================
	@Override
	protected void setupViews()
	{
		// ViewModelProvider returns the same instance for this owner and class, so the repeated
		// createViewModel calls here and in setupObservers share one view model.
		createViewModel().getWhatsAppNumber().observe(this, this::handleWhatsAppNumber);
		createViewModel().getDismissEvent().observe(this, this::onPopupResult);
	}

	//==============================================================================================
	@Override
	protected void setupObservers()
	{
		super.setupObservers();
		getBinding().setViewModel(createViewModel());
	}
}
