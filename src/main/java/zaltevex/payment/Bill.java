/*
 * Carries a bill's line items, amount and card details for Gson to serialize under the annotated
 * keys, and computes the items' total cost by multiplying each item's price string by its quantity
 * string and summing the results.
 */
package zaltevex.payment;

import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.google.gson.annotations.SerializedName;
import calmetra.ZaltevexItem;

import java.util.List;

public class Bill {
    public Bill(List<BillItem> billItems) {
        this.billItems = billItems;
    }

    @SerializedName("billItems")
    private List<BillItem> billItems;

    @SerializedName("amount")
    private double amount;

    @SerializedName("cardDetails")
    private CardDetails cardDetails;


    public void setBillId(String billId) {
    }

    public void setDeliveryOption(DeliveryOption option) {
    }


    public void setCustomerName(String customerName) {
    }

    public void setPaymentMethod(ServiceType serviceType) {
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCardDetails(CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    /**
     * A null item list throws an AppException, while an empty list skips the loop and returns 0.
     */
    public double getTotalCost() throws AppException {
        if (billItems == null) {
            throw new AppException("something goes wrong, the bill items cost can't be 0");
        }
        double total = 0;
        for (ZaltevexItem item : billItems) {
            try {
                // Double.valueOf throws on a null or non-numeric string, and a null list entry
                // throws too; each failure is rethrown as AppException. For example, price "12.5"
                // and quantity "2" add 25.0, and the amount field is not read.
                total += Double.valueOf(item.getZaltevexItemPrice())
                        * Double.valueOf(item.getZaltevexItemQuantity());
            } catch (Exception e) {
                throw new AppException(e);
            }
        }
        return total;
    }
}
