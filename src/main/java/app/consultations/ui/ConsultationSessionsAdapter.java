/*
 * Feeds a RecyclerView with consultation sessions from a list it shares with its owner, inflating
 * each row through data binding and binding its session and click handler by position. The list is
 * kept by reference, so the owner changes it in place and then notifies the adapter; the item
 * count and stable ids are read straight from it. A row slides in once, when it first appears
 * further down than any row animated before. A row leaving the window has its animation cleared
 * and its binding released.
 */
package app.consultations.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationSession;

import app.databinding.ConsultationSessionBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class ConsultationSessionsAdapter extends AppendListAdapter<ConsultationSession> {

    public interface OnSessionClickListener {
        void onSessionClick(ConsultationSession session);
    }

    /**
     * Same list instance handed to the superclass; a null list yields zero items in getItemCount
     * rather than an exception.
     */
    private List<ConsultationSession> sessions;
    /**
     * Copied into the binding as its handler at bind time, so rows bound while this is null keep a
     * null handler until they are bound again.
     */
    private OnSessionClickListener listener;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    ConsultationSessionsAdapter(List<ConsultationSession> sessions) {
        super(sessions);
        this.sessions = sessions;
    }

    void setOnSessionClickListener(OnSessionClickListener listener) {
        this.listener = listener;
    }

    void removeOnSessionClickListener() {
        this.listener = null;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        SessionViewHolder viewHolder = (SessionViewHolder) holder;
        viewHolder.bindSession(position);
        animateNewItem(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return sessions == null ? 0 : sessions.size();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        final ConsultationSessionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_consultation_session, parent, false);
        return new SessionViewHolder(binding);
    }

    @Override
    public long getItemId(int pos) {
        return sessions.get(pos).getId();
    }

    private void animateNewItem(View view, int position) {
        // Example: binding positions 0, 1 and 2 animates each and leaves the mark at 2; scrolling
        // back to 1 does not replay the slide-in.
        if (position > lastAnimatedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.translate));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((SessionViewHolder) holder).clearItemAnimation();
        ((SessionViewHolder) holder).unbindBinding();
    }

    class SessionViewHolder extends BaseViewHolder {
        private ConsultationSessionBinding binding;

        SessionViewHolder(ConsultationSessionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bindSession(int adapterPosition) {
            binding.setConsultationSession(sessions.get(adapterPosition));
            binding.setHandler(listener);
        }

        public void unbindBinding() {
            if (binding != null) binding.unbind();
        }
    }

}
