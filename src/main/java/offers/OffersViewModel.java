/*
 * Holds the offers screen's data streams: each load method asks a repository for a LiveData and
 * adds it as a source of a MediatorLiveData that the fragment observes, forwarding every value
 * unchanged. Categories and offers come from ProviderRepository, while ads and ad actions come
 * from GeneralRepository. Loading ads also toggles the shared loading state, and clickEvent relays
 * a one-shot click to the fragment.
 */
package offers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.OfferCategoryResponse;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class OffersViewModel extends BaseViewModel {

    private GeneralRepository repository;
    private ProviderRepository providerRepository;
    /**
     * Sources added by the load calls are never removed, so each one keeps forwarding whatever its
     * repository LiveData emits.
     */
    private MediatorLiveData<DataSource<GetAdsResponse>> adsLiveData;
    private MediatorLiveData<DataSource<BaseResponse>> actionLiveData;
    private MediatorLiveData<DataSource<OfferCategoryResponse>> categoriesLiveData;
    private MediatorLiveData<DataSource<OffersResponse>> offersLiveData;
    private SingleLiveEvent<Void> clickEvent;


    public OffersViewModel(GeneralRepository repository,
                           ProviderRepository providerRepository) {
        this.repository = repository;
        actionLiveData = new MediatorLiveData<>();
        adsLiveData = new MediatorLiveData<>();
        this.providerRepository = providerRepository;
        categoriesLiveData = new MediatorLiveData<>();
        offersLiveData = new MediatorLiveData<>();
        clickEvent = new SingleLiveEvent<>();
    }


    private void postActionResult(DataSource<BaseResponse> dataResource) {
        actionLiveData.postValue(dataResource);
    }

    private void postAds(DataSource<GetAdsResponse> dataSourceSource) {
        // Clears the loading flag set in loadAds as soon as any ads result arrives, success or
        // failure.
        getLoadingState().setValue(false);
        // postValue hands delivery to the main thread later, unlike the setValue used for offers
        // and categories.
        adsLiveData.postValue(dataSourceSource);
    }

    private void postOffers(DataSource<OffersResponse> dataSource) {
        // setValue works here because MediatorLiveData runs source callbacks on the main thread.
        offersLiveData.setValue(dataSource);
    }

    private void postCategories(DataSource<OfferCategoryResponse> dataSource) {
        categoriesLiveData.setValue(dataSource);
    }

    void performAdAction(int adId) {
        LiveData<DataSource<BaseResponse>> liveData = repository.actionOnAd(adId);
        actionLiveData.addSource(liveData, this::postActionResult);
    }

    void loadAds() {
        getLoadingState().setValue(true);
        // Loading stays shown from here until postAds receives a result.
        LiveData<DataSource<GetAdsResponse>> liveData = repository.getAds(9, null);
        adsLiveData.addSource(liveData, this::postAds);
    }


    @Override
    protected void onCleared() {
        // Repository cleanup runs before the base class clears its own state.
        providerRepository.dispose();
        super.onCleared();
    }

    void loadOffers(int id) {
        LiveData<DataSource<OffersResponse>> liveData = providerRepository.getOffers(id);
        offersLiveData.addSource(liveData, this::postOffers);
    }

    void loadCategories() {
        LiveData<DataSource<OfferCategoryResponse>> liveData = providerRepository.getOffersCategory();
        categoriesLiveData.addSource(liveData, this::postCategories);
    }


    LiveData<DataSource<GetAdsResponse>> getAdsLiveData() {
        return adsLiveData;
    }

    LiveData<DataSource<OffersResponse>> getOffersLiveData() {
        return offersLiveData;
    }

    LiveData<DataSource<OfferCategoryResponse>> getCategoriesLiveData() {
        return categoriesLiveData;
    }

    public void fireClickEvent() {
        // SingleLiveEvent emits the call once; the fragment opens notifications on it.
        clickEvent.call();
    }

    LiveData<Void> getClickEvent() {
        return clickEvent;
    }

}
