/*
 * Base RecyclerView adapter that holds the row list and sends row creation and binding to two
 * abstract hooks. Subclasses supply createItemViewHolder and bindItem, and the row count comes
 * from the list size. setItems refreshes every row, while addItems reports only the inserted
 * range.
 */
package app.viewmodel2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list that it shares with its subclass: setItems replaces the contents of that same
 * list, addItems/appendItems add a page to its end, so the subclass's reference always sees what is
 * shown.
 */
public abstract class AppendListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> items;

    public AppendListAdapter(List<T> items) {
        this.items = items;
    }

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> newItems) {
        // Passing the adapter's own list skips the clear, which would empty that list before
        // addAll copies from it; the full refresh still happens.
        if (newItems != items) {
            items.clear();
            // A null argument leaves the list empty.
            if (newItems != null) {
                items.addAll(newItems);
            }
        }
        notifyDataSetChanged();
    }

    public void addItems(List<T> newItems) {
        // Null or empty pages add nothing and send no notification.
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        // Example: with 10 rows and a page of 5, start is 10 and rows 10 to 14 are reported as
        // inserted.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void appendItems(List<T> newItems) {
        addItems(newItems);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Holders that are not BaseViewHolder are detached without this step.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).clearItemAnimation();
        }
    }
}
