/*
 * Wraps a result for observers as an immutable status with optional data and message. Factories
 * cover SUCCESS, ERROR and LOADING, and loading can carry cached data; the other statuses are
 * built through the public constructor.
 */
package com.evrivo.glamera.data.model.other;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataSource<T> {

    public enum Status {
        SUCCESS, ERROR,API_FAIL, LOADING, NO_INTERNET, NO_DATA,NOT_REGISTER
    }

    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    @Nullable
    public final String message;

    public DataSource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T>DataSource<T> successFromRemote(@NonNull T data) {
        return new DataSource<>(Status.SUCCESS,data,null);
    }

    /**
     * Unlike success, an error may still carry data alongside its message.
     */
    public static <T>DataSource<T> error(@NonNull String message, @Nullable T data) {
        return new DataSource<>(Status.ERROR, data, message);
    }

    public static <T>DataSource<T> loading(@Nullable T cached) {
        return new DataSource<>(Status.LOADING,cached,null);
    }
}
