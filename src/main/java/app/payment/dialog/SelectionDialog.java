/*
 * Builds a ListView of the item titles, in list order, inside a themed Dialog. Titles and items
 * share indices, so a tap at position p hands items.get(p).getItem() to the listener and then
 * dismisses. The constructor is private, so newInstance is the only way to get a dialog, and
 * callers must check its null result.
 */
package app.payment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.payment.listener.PaymentOptionListener;
import listing.ListItem;

/**
 * Lists the titles of the items; a tap hands the item's object to the listener and closes.
 */
public class SelectionDialog extends Dialog {

    private SelectionDialog(Activity activity, final PaymentOptionListener listener, String title, int theme,
                            final List<? extends ListItem> items) {
        super(activity, theme);
        setTitle(title);
        List<String> titles = new ArrayList<>();
        for (ListItem item : items) {
            titles.add(item.getTitle());
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener runs before dismiss(), so the dialog is still showing during the
                // callback.
                listener.onItemSelected(items.get(position).getItem());
                dismiss();
            }
        });
        // The list view is the whole content, and setTitle supplies the heading.
        setContentView(listView);
    }

    /**
     * Null when there is nothing to choose from (a null or empty list). Theme 0 is the default.
     */
    public static SelectionDialog newInstance(Activity activity, PaymentOptionListener listener, String title,
                                              int theme, List<? extends ListItem> items) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        return new SelectionDialog(activity, listener, title, theme, items);
    }
}
