/*
 * Row holder base; AppendListAdapter calls clearItemAnimation when a row detaches, stopping any
 * running animation on the row view.
 */
package app.viewmodel2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the app's list adapters; a row that leaves the screen stops its animation.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void clearItemAnimation() {
        itemView.clearAnimation();
    }
}
