/*
 * Holds the offer tags as SearchBean entries, the same type the other tag responses use.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.other.SearchBean;
import java.util.List;

public class OfferTagsResponse extends BaseResponse {

    private List<SearchBean> Result;

    public List<SearchBean> getResult() {
        return Result;
    }
}
