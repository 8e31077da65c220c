/*
 * Fetches the logged-in client's wallet history from the wallet service and reports it through a
 * LiveData of DataSource. The client id is read from AppPreferences when getWalletHistory is
 * called. The request runs on the io scheduler with results observed on the main thread, and the
 * subscription goes into the inherited disposable. State 100 with a result is SUCCESS and any
 * other response is API_FAIL; an UnknownHostException becomes NO_INTERNET and other errors become
 * ERROR.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.WalletServices;
import com.evrivo.glamera.data.remote.request.GetWalletRequest;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

public class WalletRepository extends BaseRepository {

    private WalletServices walletServices;
    private AppPreferences appPreferences;

    public WalletRepository(WalletServices walletServices, AppPreferences appPreferences) {
        this.walletServices = walletServices;
        this.appPreferences = appPreferences;
    }

    /**
     * The request object, including the client id lookup, is built on the calling thread before
     * subscription. Any exception from AppPreferences or getLoggedInUser is therefore thrown to
     * the caller rather than posted as ERROR.
     */
    public LiveData<DataSource<GetWalletResponse>> getWalletHistory() {
        MutableLiveData<DataSource<GetWalletResponse>> data = new SingleLiveEvent<>();
        disposable.add(
                walletServices.getWalletHistory(new GetWalletRequest(true, appPreferences.getLoggedInUser().getClientId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    // SUCCESS needs both a state of 100 and a non-null result, so
                                    // a 100 with no result still counts as API_FAIL.
                                    if (response.getState() == 100 && response.getResult() != null)
                                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                                    else
                                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                                }, throwable -> {
                                    if (throwable instanceof UnknownHostException)
                                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    else
                                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                                }
                        )
        );
        return data;
    }
}
