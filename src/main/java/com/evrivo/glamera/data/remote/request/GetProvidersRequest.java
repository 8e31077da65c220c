/*
 * Body for ProviderServices.getProviders, collecting search filters, sort flags, paging, location
 * and a price range. Callers pick a constructor for the base fields, then adjust the rest through
 * setters before posting. setFilterObjs also rebuilds AppFeatureCodes from the chosen filters,
 * replacing any list given to the list constructor. Boxed fields start null, while primitive ones
 * start at 0, 0.0 or false; the price bounds are the exception.
 */
package com.evrivo.glamera.data.remote.request;

import com.evrivo.glamera.data.model.other.FilterObj;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;

public class GetProvidersRequest extends BaseRequest {

    private Integer BusinessTypeId;

    private int DoneInHome;

    private int AreaId;

    private String FreeText;

    private Integer ClientId;

    private Integer SortBy;

    private boolean PagingEnabled;

    private Integer PageSize;

    private List<Integer> AppFeatureCodes;

    private Integer AppTagId;

    private boolean FavoritesAccounts;

    @Expose
    private ArrayList<FilterObj> filterObjs;

    private boolean AllowCreditCard;

    private double Latitude;
    private double Longitude;

    private boolean SortByTopReview;
    private boolean SortByRecommended;

    /**
     * The price bounds default to 5 and 10000 and are sent as that range unless a setter replaces
     * them; the setters also accept null.
     */
    private Integer PriceFrom = 5;
    private Integer PriceTo = 10000;

    private boolean KidsArea;
    private boolean Parking;

    private boolean VeiledEquipped;

    private boolean IsMostPopular;

    /**
     * Takes the feature code list as given; no other constructor sets it, so AppFeatureCodes is
     * otherwise null until setFilterObjs runs.
     */
    public GetProvidersRequest(List<Integer> appFeatureCodes) {
        AppFeatureCodes = appFeatureCodes;
    }

    public List<Integer> getAppFeatureCodes() {
        return AppFeatureCodes;
    }

    public Integer getAppTagId() {
        return AppTagId;
    }

    public int getAreaId() {
        return AreaId;
    }

    /**
     * The int return unboxes BusinessTypeId, so it must first be set by setBusinessTypeId or the
     * five-argument constructor; otherwise a NullPointerException is thrown.
     */
    public int getBusinessTypeId() {
        return BusinessTypeId;
    }

    /**
     * Unboxes ClientId the same way; every constructor except the List one sets it.
     */
    public int getClientId() {
        return ClientId;
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    public ArrayList<FilterObj> getFilterObjs() {
        return filterObjs;
    }

    public String getFreeText() {
        return FreeText;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    /**
     * Unboxes PageSize, which only setPageSize and the paging constructor set.
     */
    public int getPageSize() {
        return PageSize;
    }

    public Integer getPriceFrom() {
        return PriceFrom;
    }

    public Integer getPriceTo() {
        return PriceTo;
    }

    /**
     * Unboxes SortBy, which only setSortBy and the paging constructor set.
     */
    public int getSortBy() {
        return SortBy;
    }

    public boolean isAllowCreditCard() {
        return AllowCreditCard;
    }

    public boolean isFavoritesAccounts() {
        return FavoritesAccounts;
    }

    public boolean isKidsArea() {
        return KidsArea;
    }

    public boolean isMostPopular() {
        return IsMostPopular;
    }

    public boolean isPagingEnabled() {
        return PagingEnabled;
    }

    public boolean isParking() {
        return Parking;
    }

    public boolean isSortByRecommended() {
        return SortByRecommended;
    }

    public boolean isSortByTopReview() {
        return SortByTopReview;
    }

    public boolean isVeiledEquipped() {
        return VeiledEquipped;
    }

    public void setAllowCreditCard(boolean allowCreditCard) {
        AllowCreditCard = allowCreditCard;
    }

    public void setAppTagId(Integer appTagId) {
        AppTagId = appTagId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public void setBusinessTypeId(int businessTypeId) {
        BusinessTypeId = businessTypeId;
    }

    public void setClientId(int clientId) {
        ClientId = clientId;
    }

    public void setDoneInHome(int doneInHome) {
        DoneInHome = doneInHome;
    }

    public void setFavoritesAccounts(boolean favoritesAccounts) {
        FavoritesAccounts = favoritesAccounts;
    }

    /**
     * Stores the filters and rebuilds AppFeatureCodes from their ids, leaving out id 7; for
     * example, ids 3, 7 and 9 give [3, 9]. A null list throws in the loop after the field has
     * already been stored.
     */
    public void setFilterObjs(ArrayList<FilterObj> filterObjs) {
        this.filterObjs = filterObjs;
        // A fresh list is made on each call, so earlier codes, including a list passed to the
        // constructor, are discarded rather than merged.
        AppFeatureCodes = new ArrayList<>();
        for (FilterObj f :
                filterObjs) {
            if (f.getId() != 7)
                AppFeatureCodes.add(f.getId());
        }
    }

    public void setFreeText(String freeText) {
        FreeText = freeText;
    }

    public void setKidsArea(boolean kidsArea) {
        KidsArea = kidsArea;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setMostPopular(boolean mostPopular) {
        IsMostPopular = mostPopular;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }

    public void setParking(boolean parking) {
        Parking = parking;
    }

    public void setPriceFrom(Integer priceFrom) {
        PriceFrom = priceFrom;
    }

    public void setPriceTo(Integer priceTo) {
        PriceTo = priceTo;
    }

    public void setSortBy(int sortBy) {
        SortBy = sortBy;
    }

    public void setSortByRecommended(boolean sortByRecommended) {
        SortByRecommended = sortByRecommended;
    }

    public void setSortByTopReview(boolean sortByTopReview) {
        SortByTopReview = sortByTopReview;
    }

    public void setVeiledEquipped(boolean veiledEquipped) {
        VeiledEquipped = veiledEquipped;
    }

    public GetProvidersRequest(int clientId, int businessTypeId, int doneInHome, int areaId, String freeText) {
        this.ClientId = clientId;
        this.BusinessTypeId = businessTypeId;
        this.DoneInHome = doneInHome;
        this.AreaId = areaId;
        this.FreeText = freeText;
    }

    /**
     * Leaves BusinessTypeId null, unlike the five-argument form, so getBusinessTypeId must not be
     * called unless the value is set later.
     */
    public GetProvidersRequest(int clientId, int doneInHome, int areaId, String freeText) {
        this.ClientId = clientId;
        this.DoneInHome = doneInHome;
        this.AreaId = areaId;
        this.FreeText = freeText;
    }

    public GetProvidersRequest(int clientId) {
        this.ClientId = clientId;
    }

    /**
     * The only constructor that turns paging on and sets SortBy and PageSize; the others leave
     * them false or null.
     */
    public GetProvidersRequest(int clientId, boolean pagingEnabled, int sortBy, int pageSize) {
        this.ClientId = clientId;
        this.PagingEnabled = pagingEnabled;
        this.SortBy = sortBy;
        this.PageSize = pageSize;
    }

    public GetProvidersRequest(boolean favoritesAccounts, int clientId) {
        FavoritesAccounts = favoritesAccounts;
        ClientId = clientId;
    }
}
