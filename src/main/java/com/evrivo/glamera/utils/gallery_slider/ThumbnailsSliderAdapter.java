/*
 * Shows the thumbnails as fixed-size image views built in code; the caller owns the items list,
 * and the adapter reads it in place. selectItem flips the items' selected flags and refreshes only
 * the rows that changed. A tap passes the row's current position to the listener.
 */
package com.evrivo.glamera.utils.gallery_slider;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Thumbnail strip under the gallery pager: one square image per page, the selected one drawn
 * opaque and the others faded. A tap reports the thumbnail's position.
 */
class ThumbnailsSliderAdapter extends RecyclerView.Adapter<ThumbnailsSliderAdapter.ThumbnailViewHolder> {

    /**
     * Size and margin are in dp, e.g. at density 3.0 a thumbnail is 192 px square with 12 px on
     * every side.
     */
    private static final int SIZE_DP = 64;
    private static final int MARGIN_DP = 4;
    private static final float UNSELECTED_ALPHA = 0.5f;

    interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<ThumbnailItem> items;
    private OnItemClickListener onItemClickListener;

    ThumbnailsSliderAdapter(List<ThumbnailItem> items) {
        this.items = items;
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Marks only the given position as selected. */
    void selectItem(int position) {
        // Moving the selection from 2 to 5 notifies only rows 2 and 5; a position outside the list
        // clears every selection.
        for (int i = 0; i < items.size(); i++) {
            boolean selected = i == position;
            if (items.get(i).isSelected() != selected) {
                items.get(i).setSelected(selected);
                notifyItemChanged(i);
            }
        }
    }

    @NonNull
    @Override
    public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = dp(parent, SIZE_DP);
        int margin = dp(parent, MARGIN_DP);
        ImageView imageView = new ImageView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ThumbnailViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailViewHolder holder, int position) {
        ThumbnailItem item = items.get(position);
        ImageView imageView = (ImageView) holder.itemView;
        // Alpha is set on every bind because views are recycled and may still carry another item's
        // fade.
        imageView.setAlpha(item.isSelected() ? 1f : UNSELECTED_ALPHA);
        if (!TextUtils.isEmpty(item.getUrl())) {
            // fit needs the view's size, which the fixed layout params supply; centerCrop then
            // fills the square.
            Picasso.get().load(item.getUrl()).fit().centerCrop().into(imageView);
        } else {
            // Clearing the image stops a recycled view from still showing another item's picture.
            imageView.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time because the bound position can be stale after
            // inserts or removals; NO_POSITION means the row is leaving the list.
            int current = holder.getAdapterPosition();
            if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private static int dp(ViewGroup parent, int dp) {
        // Truncates instead of rounding, e.g. 4 dp at density 2.625 is 10.5 and gives 10 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                parent.getResources().getDisplayMetrics());
    }

    static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        ThumbnailViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
