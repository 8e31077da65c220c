/*
 * Holds wallet history for the screen. Each fetchWalletHistory call gets a LiveData from
 * WalletRepository and adds it as a source of a single MediatorLiveData, which the activity
 * observes. Values are forwarded with postValue. The repository is disposed when the view model is
 * cleared.
 */
package com.evrivo.glamera.ui.profile.wallet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.viewmodel2.BaseViewModel;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.data.repo.WalletRepository;

public class WalletViewModel extends BaseViewModel {

    private WalletRepository walletRepository;
    private MediatorLiveData<DataSource<GetWalletResponse>> walletHistoryLiveData;

    public WalletViewModel(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
        walletHistoryLiveData = new MediatorLiveData<>();
    }

    private void publishResult(DataSource<GetWalletResponse> responseDataSource) {
        // postValue hands the value to the main thread later. If several values arrive before
        // then, observers see only the last one.
        walletHistoryLiveData.postValue(responseDataSource);
    }

    @Override
    protected void onCleared() {
        walletRepository.dispose();
        super.onCleared();
    }

    void fetchWalletHistory() {
        LiveData<DataSource<GetWalletResponse>> source = walletRepository.getWalletHistory();
        // Earlier sources are not removed, so values from every previous fetch keep flowing into
        // the same LiveData.
        walletHistoryLiveData.addSource(source, responseDataSource -> {
            publishResult(responseDataSource);
        });
    }

    LiveData<DataSource<GetWalletResponse>> getWalletHistoryLiveData() {
        return walletHistoryLiveData;
    }
}
