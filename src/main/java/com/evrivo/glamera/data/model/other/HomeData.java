/*
 * Holds everything the home screen needs in one object: an app description, plus lists of ads,
 * blog posts, business types and offers, and two provider lists for recently viewed and top rated.
 * Each getter returns the stored reference and each setter replaces it, with no copying or checks.
 * A list stays null until its setter runs.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.AboutApp;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Blog;
import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.data.model.api.Provider;

import java.util.List;

public class HomeData {



    private AboutApp aboutApp;
    private List<Ad> ads;
    private List<Blog> blog;
    private List<BusinessType> businessTypes;
    private List<Offer> offers;
    /**
     * recentlyViewed and topRated share the Provider element type, so only the setter that fills
     * each one tells them apart.
     */
    private List<Provider> recentlyViewed;
    private List<Provider> topRated;


    public AboutApp getAboutApp() {
        return aboutApp;
    }

    /**
     * Returns the list that was stored, not a copy, so changes made through the result show up in
     * this object.
     */
    public List<Ad> getAds() {
        return ads;
    }

    public List<Blog> getBlog() {
        return blog;
    }

    public List<BusinessType> getBusinessTypes() {
        return businessTypes;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public List<Provider> getRecentlyViewed() {
        return recentlyViewed;
    }

    public List<Provider> getTopRated() {
        return topRated;
    }

    public void setAboutApp(AboutApp aboutApp) {
        this.aboutApp = aboutApp;
    }

    public void setAds(List<Ad> ads) {
        this.ads = ads;
    }

    public void setBlog(List<Blog> blog) {
        this.blog = blog;
    }

    public void setBusinessTypes(List<BusinessType> businessTypes) {
        this.businessTypes = businessTypes;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public void setRecentlyViewed(List<Provider> recentlyViewed) {
        this.recentlyViewed = recentlyViewed;
    }

    public void setTopRated(List<Provider> topRated) {
        this.topRated = topRated;
    }
}
