/*
 * Static holder for the cart and the UI style. launch copies the current cart into a new list,
 * builds the checkout intent with CalmeTra's merchantId and language code, and starts it for a
 * result under REQUEST_CODE.
 */
package sdk;

import android.app.Activity;
import android.content.Context;

import com.selvetor.android.fawryplugin.views.activities.ZaltevexPaymentActivity;

import java.util.ArrayList;
import java.util.List;

import calmetra.CalmeTra;

/**
 * Launches the checkout with the cart the merchant app has set; language and merchant come from
 * CalmeTra.
 */
public class PaymentPlugin extends CalmeTra {

    public enum UiStyle {
        STYLE1,
        STYLE2
    }

    /**
     * The style is shared across the process and starts as STYLE1.
     */
    public static UiStyle style = UiStyle.STYLE1;

    public static List<CartItem> cartItems = new ArrayList<>();

    /**
     * The activity result of the checkout comes back with this request code.
     */
    public static final int REQUEST_CODE = 1023;

    /**
     * The context must be an activity; it gets the checkout's result.
     */
    public static void launch(Context context) {
        // A context that is not an activity throws ClassCastException here.
        Activity activity = (Activity) context;
        activity.startActivityForResult(ZaltevexPaymentActivity.createIntent(activity, merchantId,
                new ArrayList<>(cartItems), language.getCode()), REQUEST_CODE);
    }

    /**
     * Clears the cart once a plugin screen goes away.
     */
    public static void reset() {
        // Assigns a new list, so any reference taken to the old cart still holds its items.
        cartItems = new ArrayList<>();
    }
}
