/*
 * Read-only holder for one client review of a provider, plus a display form of its date.
 */
package com.evrivo.glamera.data.model.api;

import com.evrivo.glamera.utils.DateHelper;

public class ProviderReview {
    private String AddedDate;
    private int ClientId;
    private float RankVaue;

    private String Comment;

    private String ClientImageUrl;
    private String ClientName;

    public int getClientId() {
        return ClientId;
    }

    public String getClientImageUrl() {
        return ClientImageUrl;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getComment() {
        return Comment;
    }

    public String getDateFormatted() {
        // Reformats AddedDate through DateHelper, from the ISO-style timestamp pattern to day,
        // short month name and year.
        return DateHelper.convertDateFormat(AddedDate, "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy");
    }

    public float getRankVaue() {
        return RankVaue;
    }
}
