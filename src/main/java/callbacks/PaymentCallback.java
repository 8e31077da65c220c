/*
 * Subclasses implement onSuccess and onError. onResult needs no override, since it routes a held
 * result through onSuccess.
 */
package callbacks;

import com.selvetor.android.fawryplugin.exceptions.AppException;

/**
 * Result of a plugin request: the parsed response, or the error.
 */
public abstract class PaymentCallback {

    public abstract void onSuccess(Object response);

    public abstract void onError(AppException exception);

    /**
     * Answers with data already held, as a fetched response would be answered.
     */
    public void onResult(Object result) {
        onSuccess(result);
    }
}
