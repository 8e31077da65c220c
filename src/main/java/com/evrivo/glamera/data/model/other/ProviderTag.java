/*
 * One tab of a provider's catalogue, with an id, an int Type telling its kind, a title and its
 * items as ProviderSubTag entries.
 */
package com.evrivo.glamera.data.model.other;

import java.util.List;

/**
 * One tab of the provider's catalogue: a service category, the offers or the packages (Type tells
 * which).
 */
public class ProviderTag {

    private int TagID;
    /**
     * Callers choose how to fill and show the tab by this value; nothing in the class checks it.
     */
    private int Type;
    private String Title;
    /**
     * The list is held as set, not copied, so toggling an item's selection flag changes what this
     * tab returns.
     */
    private List<ProviderSubTag> SubTags;

    public int getTagID() {
        return TagID;
    }

    public void setTagID(int tagID) {
        this.TagID = tagID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public List<ProviderSubTag> getSubTags() {
        return SubTags;
    }

    public void setSubTags(List<ProviderSubTag> subTags) {
        this.SubTags = subTags;
    }
}
