/*
 * Renders CheckoutSession's fee breakdown into a two-column table. onViewCreated binds the table
 * and renders once; refresh clears it and renders again from the current fees. Order amount,
 * shipping fees and fixed fees each get a cell only when present with a non-zero price, and the
 * cart total is always added last with a bottom margin. New cells go into the last row holding one
 * child, or into a fresh row when no row has a single child.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.Nullable;

import res.LayoutIds;
import res.ResDimen;
import res.ResId;

import zaltevex.checkout.CheckoutSession;

import zaltevex.payment.Cart;
import zaltevex.payment.CartItem;

import widgets.ItemView;

import android.app.Fragment;

public class OrderSummaryFragment extends Fragment {

    private View rootView;
    private TableLayout rowContainer;

    public OrderSummaryFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_order_summary, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        bindViews();
    }

    private void bindViews() {
        rowContainer = rootView.findViewById(ResId.cost_table);
        renderSummary();
    }

    private void renderSummary() {

        Cart fees = CheckoutSession.getInstance().getFees();
        addRows(fees);
    }

    private void addRows(Cart fees) {

        // Example: order_amount 100 plus shipping_fees 20 with zero fixed_fees fills row 0 with
        // two cells; the total then finds no single-cell row, starts row 1 and spans both columns.
        CartItem itemsTotal = findItem("order_amount", fees);
        if (itemsTotal != null && itemsTotal.getPrice() != 0.0)
            addItemRow(itemsTotal);

        CartItem deliveryFees = findItem("shipping_fees", fees);
        if (deliveryFees != null && deliveryFees.getPrice() != 0.0)
            addItemRow(deliveryFees);

        CartItem fixedFees = findItem("fixed_fees", fees);
        if (fixedFees != null && fixedFees.getPrice() != 0.0)
            addItemRow(fixedFees);

        // The total is added even when it is zero; if an odd number of cells come before it, it
        // joins their row and takes one column.
        addItemRow(fees);
    }

    /**
     * Matches by exact name and returns the first match, or null if none.
     */
    private CartItem findItem(String code, Cart cart) {
        for (CartItem item : cart.getItems())
            if (item.getName().equals(code))
                return item;

        return null;
    }

    /**
     * lastRowIndex is used only when reusing a row; a new row is appended at the end of the table.
     */
    private TableRow getOrCreateRow(boolean isNewRow, int lastRowIndex) {
        TableRow row;

        if (isNewRow) {
            row = newRow();
            rowContainer.addView(row);
        } else
            row = (TableRow) rowContainer.getChildAt(lastRowIndex);

        return row;
    }

    private void addItemRow(Object object) {
        Object[] objects = findAvailableRow();
        // Unpacks the pair from findAvailableRow: index 0 says whether a new row is needed, index
        // 1 is the row to reuse.
        boolean isNewRow = (boolean) (objects[0]);
        int lastRow = (int) (objects[1]);

        TableRow row = getOrCreateRow(isNewRow, lastRow);
        ItemView itemView = createItemView(row, object);

        // The total's row gets new params with top and bottom margins, replacing the top-only
        // params that newRow set.
        if (object instanceof Cart)
            applyRowMargins(row, true, true);

        row.addView(itemView);
    }

    private ItemView createItemView(TableRow row, Object object) {
        String code = null;
        String text = null;
        double amount = 0;
        boolean isFullRow = object instanceof Cart;

        if (object instanceof Cart) {
            Cart cart = (Cart) object;
            code = getString(cart.getServiceId());
            text = cart.getTotalText();
            amount = cart.getTotal();
        } else {
            CartItem cartItem = (CartItem) object;
            code = getString(cartItem.getId());
            text = cartItem.getPriceText();
            amount = cartItem.getPrice();
        }

        ItemView itemView = new ItemView(getActivity(), code, text, amount, isFullRow);

        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A full-row cell spans both columns only when it starts a row; dropped into a half-filled
        // row, it takes one column.
        int colSpan = 1;
        if (isFullRow && row.getChildCount() == 0)
            colSpan = 2;

        layoutParams.gravity = Gravity.CENTER;
        layoutParams.span = colSpan;

        itemView.setLayoutParams(layoutParams);

        return itemView;
    }

    private TableRow newRow() {
        TableRow row = new TableRow(getActivity());

        // Tag is the row's index at the moment it is created, as a string.
        row.setTag(String.valueOf(rowContainer.getChildCount()));

        applyRowMargins(row, true, false);

        return row;
    }

    // Picks the last row that holds a single item; otherwise a new row is needed
    private Object[] findAvailableRow() {
        boolean isNewRow = true;
        int rowIndex = 0;

        for (int index = 0; index < rowContainer.getChildCount(); index++) {
            if (rowContainer.getChildAt(index) instanceof TableRow) {
                TableRow row = (TableRow) rowContainer.getChildAt(index);

                if (row.getChildCount() == 1) {
                    rowIndex = index;
                    isNewRow = false;
                }
            }
        }

        return new Object[]{isNewRow, rowIndex};
    }

    private void applyRowMargins(TableRow row, boolean applyTop, boolean applyBottom) {
        // Fresh params are built on each call, so any margins set earlier are replaced, not added
        // to.
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);

        if (applyTop)
            params.topMargin = (int) getResources().getDimension(ResDimen.row_top_margin);

        if (applyBottom)
            params.bottomMargin = (int) getResources().getDimension(ResDimen.row_bottom_margin);

        row.setLayoutParams(params);
    }

    /**
     * Needs the view to exist first, since rowContainer is bound in onViewCreated.
     */
    public void refresh() {
        rowContainer.removeAllViews();
        renderSummary();
    }
}
