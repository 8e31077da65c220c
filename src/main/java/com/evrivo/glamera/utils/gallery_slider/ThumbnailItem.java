/*
 * Holds one thumbnail's image URL and a selected flag. The URL is fixed at construction, and only
 * the flag can change afterwards.
 */
package com.evrivo.glamera.utils.gallery_slider;

public class ThumbnailItem {

    private String url;
    private boolean selected;

    public ThumbnailItem(String url, boolean selected) {
        this.url = url;
        this.selected = selected;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
