/*
 * Keeps the state of one checkout: bill items, chosen card details, payment method, merchant
 * reference and a cart of named fee entries. Fee entries are found by their name ("cod_fees",
 * "fixed_fees", "order_amount", "shipping_fees"). Merge methods update an existing entry's price
 * or append the given item. buildRequest combines this state with the selected delivery option
 * from ShippingLookup and the customer info from SessionHolder into a BillRequest that
 * payAnonymously and uploadBill send through ApiClient. reset drops the shared instance, so the
 * next getInstance starts with a fresh fee cart.
 */
package zaltevex.checkout;

import android.app.Activity;

import com.selvetor.android.fawryplugin.exceptions.AppException;

import app.ui.InputUtils;
import app.ui.UiUtils;

import callbacks.PaymentCallback;

import zaltevex.payment.Bill;
import zaltevex.payment.BillItem;
import zaltevex.payment.BillRequest;
import zaltevex.payment.BillUploadResponse;
import zaltevex.payment.Cart;
import zaltevex.payment.CardDetails;
import zaltevex.payment.CartItem;
import zaltevex.payment.DeliveryOption;
import zaltevex.payment.PaymentInfoResponse;
import zaltevex.payment.Request;
import zaltevex.payment.ServiceType;

import calmetra.CalmeTra;
import calmetra.ZaltevexItem;

import network.ResponseCallback;

import resources.ResString;

import java.util.List;

public class CheckoutSession {

    private static CheckoutSession instance;


    private CardDetails paymentType;
    private ServiceType merchantDetails;


    private PaymentInfoResponse transaction;
    private String merchantReference;
    private List<BillItem> items;
    private BillUploadResponse customer;

    private InputUtils.CardType callbackInfo;
    /**
     * Never reassigned, so the null checks in the getters below never find it null.
     */
    private Cart fees = new Cart();
    /**
     * Builds the request fresh on each call, so a retry picks up any state that changed since the
     * first attempt.
     */
    private Request buildRequest(String requestCode) {

        BillRequest billRequest = new BillRequest(CalmeTra.merchantId, requestCode);

        Bill bill = new Bill(items);
        // Reads the payment method from the shared instance returned by getInstance(), not
        // necessarily from this object.
        bill.setPaymentMethod(getInstance().getMerchantDetails());
        bill.setCustomerName(CalmeTra.customerName);
        bill.setBillId("EGP");

        try {
            // If getTotalCost throws, the exception is only printed and the bill goes out without
            // its amount set.
            bill.setAmount(bill.getTotalCost());
        } catch (AppException e) {
            e.printStackTrace();
        }

        bill.setCardDetails(paymentType);

        // The biller code is only set once setMerchantReference has supplied a non-null value.
        if (merchantReference != null)
            billRequest.setBillerCode(merchantReference);

        billRequest.setMerchantCode(CalmeTra.merchantId);
        billRequest.setChannel("ZALTEVEX");

        // May be null if no delivery option has been chosen through
        // ShippingLookup.setGovLookupResponse.
        DeliveryOption lookup = ShippingLookup.getInstance().getGovLookupResponse();

        bill.setDeliveryOption(lookup);

        billRequest.setBill(bill);
        billRequest.setCustomer(SessionHolder.getInstance().getPaymentInfo());

        return billRequest;

    }

    public static CheckoutSession getInstance() {
        if (instance == null) {
            instance = new CheckoutSession();
        }
        return instance;
    }

    public static void reset() {
        instance = null;
    }

    /**
     * Every new session starts with a zero-priced "fixed_fees" entry, so getFixedFees finds one
     * without adding another.
     */
    public CheckoutSession() {
        addFixedFees();
    }

    public void setPaymentType(CardDetails paymentType) {
        this.paymentType = paymentType;
    }


    public void payAnonymously(final Activity activity, final PaymentCallback callback) {
        UiUtils.showProgress(activity);

        // Sent as "AnonymousPay" and parsed as a PaymentInfoResponse; retry repeats the method,
        // which rebuilds the request.
        ApiClient.getInstance().sendRequest(buildRequest("AnonymousPay"), new ResponseCallback(callback, activity, PaymentInfoResponse.class, true, false) {
            @Override
            public Runnable getRetryAction() {
                return new Runnable() {
                    @Override
                    public void run() {
                        payAnonymously(activity, callback);
                    }
                };
            }
        });
    }

    public void uploadBill(final Activity activity, final PaymentCallback callback) {
        UiUtils.showProgress(activity);

        // Sent as "BillUploadRq" and parsed as a BillUploadResponse, using the four-argument
        // callback constructor.
        ApiClient.getInstance().sendRequest(buildRequest("BillUploadRq"), new ResponseCallback(callback, activity, BillUploadResponse.class, true) {
            @Override
            public Runnable getRetryAction() {
                return new Runnable() {
                    @Override
                    public void run() {
                        uploadBill(activity, callback);
                    }
                };
            }
        });
    }


    //Fees setters

    public void addCodFees(int codFees) {
        // Appends unconditionally, so calling it twice leaves two "cod_fees" entries, and
        // getCodFees returns only the first.
        addFee(new CartItem(ResString.codFeesLabel, "cod_fees", codFees));
    }

    public void addFee(CartItem cartItem) {
        fees.getItems().add(cartItem);
    }

    public CartItem addFixedFees() {
        CartItem fee = new CartItem(ResString.fixedFeesLabel, "fixed_fees", 0.0);
        addFee(fee);
        return fee;
    }
    /**
     * When an "order_amount" entry exists, only its price is copied from the argument; otherwise
     * the argument object itself is added to the cart.
     */
    public void mergeOrderAmount(CartItem cartItem) {
        CartItem fees = getOrderAmount();
        if(fees != null){
            fees.setPrice(cartItem.getPrice());
        } else {
            addFee(cartItem);
        }
    }

    public void mergeShippingFees(CartItem cartItem) {
        CartItem fees = getShippingFees();
        if(fees != null){
            fees.setPrice(cartItem.getPrice());
        } else {
            addFee(cartItem);
        }
    }

    /**
     * Sums price times quantity over the items, each value converted with Double.valueOf. For
     * example, items (10, 3) and (5, 2) give 30 + 10 = 40. A null list gives 0, and the total is
     * then merged as the "order_amount" entry.
     */
    public void recalculateOrderAmount(){
        double amount = 0;
        if(items != null)
            for (ZaltevexItem item: items){
                amount += Double.valueOf(item.getZaltevexItemPrice()) * Double.valueOf(item.getZaltevexItemQuantity());
            }
        mergeOrderAmount(new CartItem(ResString.orderAmountLabel, "order_amount", amount));
    }

    //Fees getters
    public PaymentInfoResponse getTransaction() {
        return transaction;
    }

    public List<BillItem> getItems() {
        return items;
    }

    public BillUploadResponse getCustomer() {
        return customer;
    }

    public CartItem getCodFees() {

        if(fees != null && fees.getItems() != null)
        for (CartItem item: fees.getItems()){
            if(item.getName().equals("cod_fees"))
                return item;
        }

        return null;

    }

    public InputUtils.CardType getCallbackInfo() {
        return callbackInfo;
    }

    /**
     * Scans every entry and keeps the last "fixed_fees" match. If there is none, it adds a
     * zero-priced one, so the result is never null.
     */
    public CartItem getFixedFees() {

        CartItem shippingFees = null;
        if(fees != null && fees.getItems() != null)
        for (CartItem item: fees.getItems()){
            if(item.getName().equals("fixed_fees"))
                shippingFees =  item;
        }

        if(shippingFees == null)
            shippingFees = addFixedFees();
        return shippingFees;

    }

    public CartItem getOrderAmount() {
        if(fees != null && fees.getItems() != null)
            for (CartItem item: fees.getItems()){
                if(item.getName().equals("order_amount"))
                    return item;
            }

        return null;
    }


    public Cart getFees() {
        return fees;
    }


    //serves as disable cod
    public void clearCodFees() {
        CartItem item = getCodFees();
        if(item != null) {
            item.setPrice(0.0);
        }
    }

    public void setTransaction(PaymentInfoResponse transaction) {
        this.transaction = transaction;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    /**
     * Recalculating here keeps the "order_amount" fee in step with the item list on every
     * assignment.
     */
    public void setItems(List<BillItem> items) {
        this.items = items;
        recalculateOrderAmount();
    }

    public void setCustomer(BillUploadResponse customer) {
        this.customer = customer;
    }

    public void setCallbackInfo(InputUtils.CardType callbackInfo) {
        this.callbackInfo = callbackInfo;
    }


    public ServiceType getMerchantDetails() {
        return merchantDetails;
    }

    public void setMerchantDetails(ServiceType merchantDetails) {
        this.merchantDetails = merchantDetails;
    }

    public CartItem getShippingFees() {
        if(fees != null && fees.getItems() != null)
            for (CartItem item: fees.getItems()){
                if(item.getName().equals("shipping_fees"))
                    return item;
            }

        return null;
    }
}
