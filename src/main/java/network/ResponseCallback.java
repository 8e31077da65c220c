/*
 * Callers may call onSuccess or onError from any thread; each re-posts itself to the main looper,
 * hides progress if asked, then settles the outcome. Parsing uses a new Gson against
 * responseClass. A status of 200 passes the response through, and other statuses become a
 * ZaltevexException carrying the response's codes. Subclasses supply only getRetryAction, which
 * the error dialog uses.
 */
package network;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.exceptions.ZaltevexException;

import app.ui.UiUtils;
import callbacks.PaymentCallback;
import res.ResString;
import zaltevex.payment.BaseResponse;
import zaltevex.payment.ResponseData;

/**
 * Turns a plugin server answer into the caller's result: the answer parsed as the response class
 * when its status code is 200, otherwise an error. A failed transport offers a retry first when
 * offerRetry is set. The caller is answered on the main thread, whichever thread the answer
 * arrives on.
 */
public abstract class ResponseCallback {
    private final PaymentCallback callback;
    private final Activity activity;
    private final Class<? extends BaseResponse> responseClass;
    private final boolean dismissProgress;
    private final boolean offerRetry;
    /**
     * Bound to the main looper, so the posted re-entries of onSuccess and onError run on the UI
     * thread.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public ResponseCallback(PaymentCallback callback, Activity activity,
                            Class<? extends BaseResponse> responseClass, boolean dismissProgress) {
        // The four-argument form leaves offerRetry on.
        this(callback, activity, responseClass, dismissProgress, true);
    }

    public ResponseCallback(PaymentCallback callback, Activity activity,
                            Class<? extends BaseResponse> responseClass, boolean dismissProgress,
                            boolean offerRetry) {
        this.callback = callback;
        this.activity = activity;
        this.responseClass = responseClass;
        this.dismissProgress = dismissProgress;
        this.offerRetry = offerRetry;
    }

    /**
     * Sends the same request again.
     */
    public abstract Runnable getRetryAction();

    public void onSuccess(final ResponseData data) {
        // Off the main thread the call re-posts itself and returns, so the code below only ever
        // runs on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainThread.post(() -> onSuccess(data));
            return;
        }
        // Progress is hidden before parsing, so every outcome below leaves it dismissed, parse
        // failures included.
        hideProgress();
        BaseResponse response;
        try {
            response = new Gson().fromJson(data.getBody(), responseClass);
        } catch (JsonParseException e) {
            callback.onError(new ZaltevexException(0, "JsonParseException", e.getMessage()));
            return;
        }
        // Gson returns null for a null or empty body, so this check comes before the status is
        // read.
        if (response == null) {
            callback.onError(new ZaltevexException(0, "EmptyResponse", "empty response"));
        } else if (response.getStatusCode() == 200) {
            callback.onSuccess(response);
        } else {
            callback.onError(new ZaltevexException(response.getStatusCode(), response.getMessageCode(),
                    response.getStatusDescription()));
        }
    }

    public void onError(final Throwable error) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainThread.post(() -> onError(error));
            return;
        }
        hideProgress();
        // An AppException passes as it is. Anything else is wrapped with code 0 and its class's
        // simple name, so an IOException becomes code 0, "IOException".
        final AppException exception = error instanceof AppException ? (AppException) error
                : new ZaltevexException(0, error.getClass().getSimpleName(), error.getMessage());
        // With retry on, the error goes to a dialog. Its cancel action reports the error to the
        // caller, and its retry action is getRetryAction.
        if (offerRetry) {
            UiUtils.showMessageDialog(activity, activity.getString(ResString.dialog_title),
                    exception.getErrorMessage(), "Retry", activity.getString(ResString.cancel),
                    getRetryAction(), new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(exception);
                        }
                    }, false);
        } else {
            callback.onError(exception);
        }
    }

    private void hideProgress() {
        if (dismissProgress) {
            UiUtils.dismissProgress();
        }
    }
}
