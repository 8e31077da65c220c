/*
 * Holds the consultations repository and a one-shot event asking the view to open the categories
 * screen. requestCategories fires the event, getCategoriesEvent exposes it as read-only LiveData,
 * and clearing the view model disposes the repository.
 */
package app.consultations.ui;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class ConsultationsViewModel extends BaseViewModel {
    private ConsultationsRepository repository;
    private SingleLiveEvent<Void> categoriesEvent;

    public ConsultationsViewModel(ConsultationsRepository repository) {
        this.repository = repository;
        categoriesEvent = new SingleLiveEvent<>();
    }

    public void requestCategories() {
        categoriesEvent.call();
    }

    public LiveData<Void> getCategoriesEvent() {
        return categoriesEvent;
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }
}
