/*
 * Loads a provider's working times: fetchWorkingTimes relays the repository's first result into
 * dataSource, which the screen observes via getDataSource; onCleared disposes the repository.
 */
package workingtimes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProviderWorkingTimesResponse;
import com.evrivo.glamera.data.repo.ProviderRepository;

import app.viewmodel2.BaseViewModel;

/**
 * View model of the provider working times screen: the provider's branches and weekly working
 * times.
 */
public class ListItems extends BaseViewModel {

    private ProviderRepository providerRepository;
    /**
     * A single mediator outlives each request, so one observer sees every fetch's result.
     */
    private MediatorLiveData<DataSource<ProviderWorkingTimesResponse>> dataSource = new MediatorLiveData<>();

    public ListItems(ProviderRepository providerRepository) {
        this.providerRepository = providerRepository;
    }

    public void fetchWorkingTimes(int providerId) {
        LiveData<DataSource<ProviderWorkingTimesResponse>> response =
                providerRepository.getProviderWorkingTimes(providerId);
        dataSource.addSource(response, result -> {
            // Detaching before setting keeps only the first result of each request, and repeated
            // fetches add fresh sources without piling up.
            dataSource.removeSource(response);
            dataSource.setValue(result);
        });
    }

    public LiveData<DataSource<ProviderWorkingTimesResponse>> getDataSource() {
        return dataSource;
    }

    @Override
    protected void onCleared() {
        providerRepository.dispose();
        super.onCleared();
    }
}
