/*
 * Checks that a Bill totals price times quantity over its items, with both parsed from strings,
 * and that an unparsable price makes getTotalCost throw AppException.
 */
package zaltevex.payment;

import static org.junit.Assert.assertEquals;

import com.selvetor.android.fawryplugin.exceptions.AppException;

import org.junit.Test;

import java.util.Arrays;

public class BillTest {

    private static BillItem item(String quantity, String price) {
        return new BillItem("sku", "item", quantity, price, price, null, null, null, null, null, null);
    }

    @Test
    public void totalIsPriceTimesQuantityOverAllItems() throws AppException {
        Bill bill = new Bill(Arrays.asList(item("2", "10.5"), item("1", "3")));
        // 2 × 10.5 + 1 × 3 = 24.0; these values are exact in binary, so zero tolerance works.
        assertEquals(24.0, bill.getTotalCost(), 0.0);
    }

    @Test(expected = AppException.class)
    public void anUnparsablePriceFailsTheTotal() throws AppException {
        new Bill(Arrays.asList(item("1", "ten"))).getTotalCost();
    }
}
