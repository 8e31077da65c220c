/*
 * Checks the request parameters a GooglePayPayment builds from a checkout id and a token. The
 * brand goes under paymentBrand and the token under googlePay.paymentToken, and an empty token
 * makes the constructor throw PaymentException.
 */
package app.payment.googlepay;

import static org.junit.Assert.assertEquals;

import com.oppwa.mobile.connect.exception.PaymentException;

import org.junit.Test;

public class GooglePayPaymentTest {

    @Test
    public void theTokenGoesWithTheGooglePayBrand() throws PaymentException {
        GooglePayPayment payment = new GooglePayPayment("checkout-1", "token-1");
        assertEquals("GOOGLEPAY", payment.getRequestParams().get("paymentBrand"));
        assertEquals("token-1", payment.getRequestParams().get("googlePay.paymentToken"));
    }

    @Test(expected = PaymentException.class)
    public void anEmptyTokenIsRefused() throws PaymentException {
        new GooglePayPayment("checkout-1", "");
    }
}
