/*
 * Asks for the list of cancellation reasons, with paging on or off.
 */
package com.evrivo.glamera.data.remote.request;

public class GetCancellationReasonsRequest extends BaseRequest {

    private boolean PagingEnabled;

    public GetCancellationReasonsRequest(boolean pagingEnabled) {
        this.PagingEnabled = pagingEnabled;
    }
}
