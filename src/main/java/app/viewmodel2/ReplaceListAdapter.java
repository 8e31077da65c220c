/*
 * Passes the view type into row creation through the two-argument createItemViewHolder, so
 * subclasses can build a different row for each type; list handling and binding stay in
 * AppendListAdapter.
 */
package app.viewmodel2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The shared-list adapter for lists with several row types: rows are created for their view type.
 */
public abstract class ReplaceListAdapter<T> extends AppendListAdapter<T> {

    public ReplaceListAdapter(List<T> items) {
        super(items);
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        // onCreateViewHolder no longer calls this one-argument form; a direct call builds a row of
        // view type 0.
        return createItemViewHolder(parent, 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
