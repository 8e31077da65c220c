/*
 * Shows notifications as data-bound rows in a RecyclerView, on top of AppendListAdapter. It keeps
 * its own reference to the list given at construction and uses it to count rows, give stable ids
 * and bind each row. Binding a row pushes that notification and the current click listener into
 * the row's binding, then slides the row in if it has not been animated yet. When a row leaves the
 * window, its animation is cleared and its binding released. The host activity sets the click
 * listener and clears it again.
 */
package com.evrivo.glamera.ui.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;
import app.databinding.NotificationBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Notification;

import java.util.List;

public class NotificationAdapter extends AppendListAdapter<Notification> {

    private List<Notification> notifications;
    private NotificationClickListener clickListener;
    /**
     * Highest position that has played the entrance animation. The start value of -1 lets position
     * 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    NotificationAdapter(List<Notification> notifications) {
        super(notifications);
        this.notifications = notifications;
    }

    private void animateItemEntrance(View v, int position) {
        // Only positions past the highest one animated so far play the animation, and the mark
        // never goes back down. For example, after binding 0 to 5 the mark is 5: rebinding 3 on a
        // scroll back does nothing, while binding 6 animates and moves the mark to 6.
        if (position > lastAnimatedPosition) {
            Animation itemAnim = AnimationUtils.loadAnimation(v.getContext(), R.anim.translate);
            v.startAnimation(itemAnim);

            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((NotificationViewHolder) holder).bindItem(position);
        animateItemEntrance(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new NotificationViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_notification, parent, false));
    }

    void setClickListener(NotificationClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return notifications == null ? 0 : notifications.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids come from the notification id, which the activity turns on with
        // setHasStableIds(true). Ids must differ between notifications, or RecyclerView will
        // confuse rows.
        return notifications.get(position).getId();
    }

    public interface NotificationClickListener {
        void onNotificationClick(Notification notification);
    }

    class NotificationViewHolder extends BaseViewHolder {

        private NotificationBinding binding;

        NotificationViewHolder(@NonNull NotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bindItem(int position) {
            // The listener is read at bind time, so a row bound while it is null keeps a null
            // listener until it is bound again.
            binding.setNotification(notifications.get(position));
            binding.setViewModel(clickListener);
        }

        public void releaseBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }

    void clearClickListener() {
        clickListener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The cast holds because createItemViewHolder is the only place holders are made.
        NotificationAdapter.NotificationViewHolder nHolder = (NotificationAdapter.NotificationViewHolder) holder;
        nHolder.clearItemAnimation();
        // Unbinding after the animation is cleared detaches the row's binding from its data while
        // the view is off screen.
        nHolder.releaseBinding();
    }
}
