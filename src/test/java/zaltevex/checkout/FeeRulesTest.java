/*
 * Tests checkout fee arithmetic and payment-method filtering on shared singletons.
 * CheckoutSession, MerchantInfoManager and ShippingLookup are reached through getInstance and
 * reset after every test, so state set in one test cannot reach the next. The first test builds a
 * total from items, shipping, a fixed fee and a cash-on-delivery fee, then clears the last. The
 * second feeds Gson-parsed merchant and delivery-option responses and expects only the enabled
 * card method to remain.
 */
package zaltevex.checkout;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.selvetor.android.fawryplugin.exceptions.AppException;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import zaltevex.payment.BillItem;
import zaltevex.payment.CartItem;
import zaltevex.payment.DeliveryOption;
import zaltevex.payment.PaymentMethodsResponse;
import zaltevex.payment.ServiceType;

public class FeeRulesTest {

    @After
    public void reset() {
        CheckoutSession.reset();
        MerchantInfoManager.reset();
        ShippingLookup.reset();
    }

    private static BillItem item(String quantity, String price) {
        // Only quantity and price matter here; price fills both price arguments and the rest are
        // null.
        return new BillItem("sku", "item", quantity, price, price, null, null, null, null, null, null);
    }

    @Test
    public void feesAddUpOrderShippingFixedAndCashOnDelivery() {
        CheckoutSession session = CheckoutSession.getInstance();
        session.setItems(Arrays.asList(item("2", "10.5"), item("1", "3")));
        session.mergeShippingFees(new CartItem(0, "shipping_fees", 15));
        // Merging shipping fees twice under the same name must keep only the later 20, not add 15
        // and 20.
        session.mergeShippingFees(new CartItem(0, "shipping_fees", 20));
        session.getFixedFees().setPrice(5);
        session.addCodFees(7);
        // Items give 2 × 10.5 + 1 × 3 = 24; adding shipping 20, fixed 5 and cash on delivery 7
        // gives 56.
        assertEquals(24.0 + 20 + 5 + 7, session.getFees().getTotal(), 0.0);
        session.clearCodFees();
        // Clearing the cash-on-delivery fee removes only its 7, leaving 49.
        assertEquals(49.0, session.getFees().getTotal(), 0.0);
    }

    @Test
    public void cashOnDeliveryIsDroppedWhereItsFeesBreakTheAllowedRange() throws AppException {
        Gson gson = new Gson();
        MerchantInfoManager.getInstance().setMerchantInfoResponse(gson.fromJson("{\"statusCode\":200,"
                + "\"paymentMethods\":[{\"name\":\"Card\",\"type\":1,\"enabled\":true},"
                + "{\"name\":\"Cash on delivery\",\"type\":2,\"enabled\":true},"
                + "{\"name\":\"Reference\",\"type\":0,\"enabled\":false}]}", PaymentMethodsResponse.class));
        ShippingLookup.getInstance().setGovLookupResponse(gson.fromJson(
                "{\"name\":\"Express\",\"codFeesViolatedAllowedRange\":true}", DeliveryOption.class));
        // Reference is disabled, and cash on delivery is dropped because the delivery option flags
        // its fees as outside the allowed range, so only Card remains.
        List<ServiceType> methods = MerchantInfoManager.getInstance().getAvailableFees();
        assertEquals(1, methods.size());
        assertEquals("Card", methods.get(0).getName());
    }
}
