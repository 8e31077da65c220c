/*
 * Asks for blog posts under one tag. The paging fields are set separately, and PageNumber,
 * PageSize and PagingEnabled stay 0, 0 and false until their setters run.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * BlogTypeId filters by tag; null asks for every tag.
 */
public class GetBlogRequest extends BaseRequest {

    private Integer BlogTypeId;
    private int PageNumber;
    private int PageSize;
    private boolean PagingEnabled;

    public GetBlogRequest(Integer blogTypeId) {
        this.BlogTypeId = blogTypeId;
    }

    public void setPageNumber(int pageNumber) {
        this.PageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.PagingEnabled = pagingEnabled;
    }
}
