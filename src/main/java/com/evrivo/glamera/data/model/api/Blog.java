/*
 * A read-only blog or advertisement entry. Apart from plain getters, it builds two display strings
 * from PostGMT through DateHelper. It has setters only for the attached ad, the provider list and
 * the trending list, so these three can be replaced after the object exists.
 */
package com.evrivo.glamera.data.model.api;

import com.evrivo.glamera.data.model.other.SearchBean;
import com.evrivo.glamera.utils.DateHelper;

import java.util.List;

public class Blog{
   private String BlogType;
   private String ImagePath;
   private String ImageAd;
   private int AccountSetupId;
   private int DoneInHome;
   private String PostGMT;
   private String PromoCode;
   private String NumberOfViews;
   private String Title;
   private String Link;
   private int RelatedItemId;
   private int AdType;
   private String BriefDescription;
   private String Url;
   private int Id;
   private int isAdvertise;
   /**
    * AdId is a boxed Integer, so it can be null when absent. The primitive int fields beside it
    * default to 0 instead.
    */
   private Integer AdId;
   private String Author;
   private List<Provider> Providers;
   private Ad ad;
   private String ContentAsHtml;
    private List<SearchBean> Trendings;

    public int getAccountSetupId(){
        return this.AccountSetupId;
    }

    public Ad getAd(){
        return this.ad;
    }

    public Integer getAdId(){
        return this.AdId;
    }

    public int getAdType(){
        return this.AdType;
    }

    public String getAuthor(){
        return this.Author;
    }

    public String getBlogType(){
        return this.BlogType;
    }

    public String getBriefDescription(){
        return this.BriefDescription;
    }

    public String getContentAsHtml(){
        return this.ContentAsHtml;
    }

    public int getDoneInHome(){
        return this.DoneInHome;
    }

    public String getFormattedDate(){
        String dateStr;
        // A null or empty PostGMT returns an empty string, so DateHelper is only called with text.
        // Otherwise the value is changed from the yyyy-MM-dd'T'HH:mm:ss input pattern to the dd
        // MMM yyyy output pattern.
        if (PostGMT != null && !PostGMT.isEmpty()) {
            dateStr = DateHelper.convertDateFormat(PostGMT, "yyyy-MM-dd'T'HH:mm:ss","dd MMM yyyy");
        }
        else {
            dateStr = "";
        }
        return dateStr;
    }

    public String getFormattedTimeAgo(){
        String dateStr;
        // Uses the same empty-string guard as getFormattedDate, but asks DateHelper for a
        // relative-time label instead of a fixed date format.
        if (PostGMT != null && !PostGMT.isEmpty()) {
            dateStr = DateHelper.getRelativeTime(PostGMT, "yyyy-MM-dd'T'HH:mm:ss");
        }
        else {
            dateStr = "";
        }
        return dateStr;
    }

        public int getId(){
            return this.Id;
        }

        public String getImageAd(){
            return this.ImageAd;
        }

        public String getImagePath(){
            return this.ImagePath;
        }

    public int getIsAdvertise(){
        return this.isAdvertise;
    }

    public String getLink(){
        return this.Link;
    }

    public String getNumberOfViews(){
        return this.NumberOfViews;
    }

    public String getPostGMT(){
        return this.PostGMT;
    }

    public String getPromoCode(){
        return this.PromoCode;
    }

    public List<Provider> getProviders(){
        return this.Providers;
    }

    public int getRelatedItemId(){
        return this.RelatedItemId;
    }
        public String getTitle(){
            return this.Title;
        }

    /**
     * The getter and setter use the singular name Trending, while the field they read and write is
     * Trendings.
     */
    public List<SearchBean> getTrending(){
        return this.Trendings;
    }

        public String getUrl(){
            return this.Url;
        }

    public void setAd(Ad ad){
        this.ad = ad;
    }

    public void setProviders(List<Provider> providers){
        this.Providers = providers;
    }

    public void setTrending(List<SearchBean> trending){
        this.Trendings = trending;
    }

}
