/*
 * Searches tags by free text, with a page size and a paging flag. The fields are set through
 * setters and otherwise stay null, 0 or false.
 */
package com.evrivo.glamera.data.remote.request;

public class TagsRequest extends BaseRequest {

    private String FreeText;
    private int PageSize;
    private boolean PagingEnabled;

    public void setFreeText(String freeText) {
        this.FreeText = freeText;
    }

    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.PagingEnabled = pagingEnabled;
    }
}
