/*
 * Keeps the repository for the expert screen and disposes it when the view model is cleared. The
 * activity calls loadExperts with the category id and loadExpertsByTag with a tag id.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_expert;

import app.viewmodel2.BaseViewModel;

import com.evrivo.glamera.data.repo.ConsultationsRepository;

public class ConsultationExpertViewModel extends BaseViewModel {

    private ConsultationsRepository repository;

    public ConsultationExpertViewModel(ConsultationsRepository repository) {
        this.repository = repository;
    }

    void loadExperts(int categoryId) {

    }

    void loadExpertsByTag(int tagId) {

    }

    @Override
    protected void onCleared() {
        // Disposes the repository before the base class cleanup runs.
        repository.dispose();
        super.onCleared();
    }

}
