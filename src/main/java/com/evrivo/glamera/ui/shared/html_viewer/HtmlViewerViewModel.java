/*
 * Loads about-page content from GeneralRepository by API key and republishes each result through
 * one MediatorLiveData, setting the shared loading state to true before the request and false when
 * a result arrives.
 */
package com.evrivo.glamera.ui.shared.html_viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;

import app.viewmodel2.BaseViewModel;

public class HtmlViewerViewModel extends BaseViewModel {
    private MediatorLiveData<DataSource<AboutResponse>> aboutData;
    private GeneralRepository repository;

    public HtmlViewerViewModel(GeneralRepository repository) {
        this.repository = repository;
        aboutData = new MediatorLiveData<>();
    }

    private void onAboutLoaded(DataSource<AboutResponse> response){
        getLoadingState().setValue(false);
        aboutData.setValue(response);
    }

    void loadAbout(String apiKey){
        // Each call adds a new repository source to the mediator. Every emission from that source
        // clears the loading flag and is forwarded to aboutData.
        getLoadingState().setValue(true);
        LiveData<DataSource<AboutResponse>> source = repository.getAbout(apiKey);
        aboutData.addSource(source, this::onAboutLoaded);
    }

    LiveData<DataSource<AboutResponse>> getAboutData() {
        return aboutData;
    }

    @Override
    protected void onCleared() {
        // Calls dispose on the repository before the base cleanup when this view model is
        // discarded.
        repository.dispose();
        super.onCleared();
    }
}
