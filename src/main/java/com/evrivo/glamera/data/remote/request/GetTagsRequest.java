/*
 * Asks for the tags of one classification, named by a string.
 */
package com.evrivo.glamera.data.remote.request;

public class GetTagsRequest extends BaseRequest {

    private String ClassificationType;

    public GetTagsRequest(String classificationType) {
        this.ClassificationType = classificationType;
    }
}
