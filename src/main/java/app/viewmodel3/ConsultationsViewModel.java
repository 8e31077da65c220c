/*
 * Holds the consultations repository given at construction. In onCleared it disposes the
 * repository before running the base class cleanup, tying the repository's lifetime to this
 * ViewModel's.
 */
package app.viewmodel3;

import com.evrivo.glamera.data.repo.ConsultationsRepository;

import app.viewmodel2.BaseViewModel;

public class ConsultationsViewModel extends BaseViewModel {

    private ConsultationsRepository repository;

    public ConsultationsViewModel(ConsultationsRepository repository) {
        this.repository = repository;
    }

    public void refresh() {
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    public void retry(){
    }

    public void reset() {

    }
}
