package com.evrivo.glamera.data.remote;

/**
 * Online consultations. The consultation screens still show their own sample data and call no
 * endpoint, so this interface declares none yet; ServicesModule builds it like the others.
 */
public interface ConsultationsServices {
}
