/*
 * Loads areas for a coordinate from GeneralRepository and turns each DataSource status into either
 * the area list or a one-shot SingleLiveEvent for the dialog. loadAreas adds the repository's
 * LiveData as a source of the areas MediatorLiveData, so results are handled only while areas has
 * an active observer. onCleared disposes the repository when the view model goes away.
 */
package app.areas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.api.Area;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AreasResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.util.List;

import app.viewmodel2.BaseViewModel;

import errors.ApiError;

public class AreaViewModel extends BaseViewModel {

    private GeneralRepository repository;
    private MediatorLiveData<List<Area>> areas;
    private SingleLiveEvent<Void> noDataEvent;
    private SingleLiveEvent<Void> noInternetEvent5;
    private SingleLiveEvent<Void> closeEvent;

    public AreaViewModel(GeneralRepository repository) {
        this.repository = repository;
        this.areas = new MediatorLiveData<>();
        this.noDataEvent = new SingleLiveEvent<>();
        this.noInternetEvent5 = new SingleLiveEvent<>();
        this.closeEvent = new SingleLiveEvent<>();
    }

    /**
     * SUCCESS publishes the list. NO_DATA, API_FAIL and ERROR all fire noDataEvent;
     * API_FAIL also posts the message with code 1, and ERROR also fires the retry
     * event. Any other status is ignored.
     */
    private void handleAreasResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            // data is cast to AreasResponse, so a SUCCESS must carry that type.
            areas.setValue(((AreasResponse) dataSource.data).getResult());
        } else if (dataSource.status == DataSource.Status.NO_DATA) {
            noDataEvent.call();
        } else if (dataSource.status == DataSource.Status.API_FAIL) {
            noDataEvent.call();
            getMessages().setValue(new ApiError(1, dataSource.message));
        } else if (dataSource.status == DataSource.Status.ERROR) {
            noDataEvent.call();
            getRetryEvent().call();
        } else if (dataSource.status == DataSource.Status.NO_INTERNET) {
            // NO_INTERNET fires this event, which the dialog reads through getNoInternetEvent4.
            noInternetEvent5.call();
        }
    }

    LiveData<Void> getCloseEvent() {
        return closeEvent;
    }

    void loadAreas(Double latitude, Double longitude) {
        LiveData<DataSource<AreasResponse>> areasSource = repository.getArea(latitude, longitude);
        // Each call adds another source to the same mediator without removing earlier ones.
        areas.addSource(areasSource, this::handleAreasResult);
    }

    public void emitClose() {
        // The dialog dismisses itself on this event.
        closeEvent.call();
    }

    LiveData<List<Area>> getAreas() {
        return areas;
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base cleanup runs.
        repository.dispose();
        super.onCleared();
    }

    LiveData<Void> getNoDataEvent() {
        return noDataEvent;
    }

    LiveData<Void> getNoInternetEvent4() {
        return noInternetEvent5;
    }

}
