/*
 * Loads the support WhatsApp number and signals dismissal for the support popup.
 * requestWhatsAppNumber sets the loading flag, asks the repository for a LiveData and adds it as a
 * source of whatsAppNumber. Each emission from that source clears the loading flag and reposts the
 * result. dismiss fires a single-shot event that the fragment observes.
 */
package ui.support.popup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.GetWhatsAppNumberResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class SupportPopupViewModel extends BaseViewModel
{
	GeneralRepository repository;

	private SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
	private MediatorLiveData<DataSource<GetWhatsAppNumberResponse>> whatsAppNumber;

	public SupportPopupViewModel(GeneralRepository repository)
	{
		this.repository = repository;

		whatsAppNumber = new MediatorLiveData<>();
	}

	//==============================================================================================
	private void loadWhatsAppNumber()
	{
		// setValue must run on the main thread, so requestWhatsAppNumber has to be called from it.
		getLoadingState().setValue(true);
		LiveData<DataSource<GetWhatsAppNumberResponse>> loadWhatsAppNumber = repository.getWhatsAppNumber();
		// The repository LiveData is only observed while whatsAppNumber itself has an active
		// observer, because MediatorLiveData subscribes to its sources only then.
		whatsAppNumber.addSource(loadWhatsAppNumber, this::onWhatsAppNumberLoaded);
	}

	//==============================================================================================
	private void onWhatsAppNumberLoaded(DataSource<GetWhatsAppNumberResponse> resource)
	{
		getLoadingState().setValue(false);
		// postValue queues the update for the main thread, so observers see it after this callback
		// returns.
		whatsAppNumber.postValue(resource);
	}

	//==============================================================================================
	public void dismiss()
	{
		dismissEvent.call();
	}

	//==============================================================================================
	LiveData<Void> getDismissEvent()
	{
		return dismissEvent;
	}

	//==============================================================================================
	public void requestWhatsAppNumber()
	{
		loadWhatsAppNumber();
	}

	LiveData<DataSource<GetWhatsAppNumberResponse>> getWhatsAppNumber()
	{
		return whatsAppNumber;
	}
}
