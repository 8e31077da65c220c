package com.evrivo.glamera.data.remote.request;

import java.io.Serializable;

/**
 * Body of the lookups that need no parameters (sent as an empty JSON object); every other request
 * extends it. Serializable so a request can travel in an Intent (the filter screen does so).
 */
public class BaseRequest implements Serializable {
}
