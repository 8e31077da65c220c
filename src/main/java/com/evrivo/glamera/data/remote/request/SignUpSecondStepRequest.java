/*
 * Adds no fields, so its body is the same as a bare BaseRequest.
 */
package com.evrivo.glamera.data.remote.request;

public class SignUpSecondStepRequest extends BaseRequest {
}
