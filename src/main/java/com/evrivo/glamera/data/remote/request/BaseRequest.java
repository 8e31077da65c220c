package com.evrivo.glamera.data.remote.request;

/**
 * Body of the lookups that need no parameters (sent as an empty JSON object); every other request extends it.
 */
public class BaseRequest {
}
