/*
 * Read-only holder for one story item, linking an account setup and an optional related item with
 * an image or video.
 */
package com.evrivo.glamera.data.model.api;

public class Story {

    private int AccountSetupId, RelatedItemId, DoneInHome, ItemType;
    private String RelatedItemName, AccountSetupName, ImagePath, VideoUrl;
    /**
     * isVideo is its own flag and is not derived from VideoUrl.
     */
    private boolean isVideo;

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public String getAccountSetupName() {
        return AccountSetupName;
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public int getItemType() {
        return ItemType;
    }

    public int getRelatedItemId() {
        return RelatedItemId;
    }

    public String getRelatedItemName() {
        return RelatedItemName;
    }

    public String getStoryTitle() {
        // Uses RelatedItemName unless it is null or empty, then falls back to AccountSetupName,
        // which may itself be null.
        return RelatedItemName != null && !RelatedItemName.isEmpty() ? RelatedItemName : AccountSetupName;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public boolean isVideo() {
        return isVideo;
    }
}
