/*
 * Binds the expert list through data binding, giving each row its expert and the current click
 * listener as presenter. Rows slide in with an animation the first time each position appears. The
 * activity swaps the listener in and out with setListener and clearListener.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_expert;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;
import app.databinding.ConsultationExpertItemBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;

import java.util.List;

public class ExpertAdapter extends AppendListAdapter<ConsultationExpert> {

    public interface OnExpertClickListener {
        void onExpertClicked(ConsultationExpert expert);
    }

    private OnExpertClickListener listener;
    /**
     * The highest position that has been animated so far. Starting at -1 lets position 0 animate.
     */
    private int lastAnimatedPosition = -1;

    private List<ConsultationExpert> experts;

    ExpertAdapter(List<ConsultationExpert> experts) {
        super(experts);
        this.experts = experts;
    }

    private void animateItem(View view, int position) {
        // Only positions past the last animated one are animated. After rows 0 to 3 have slid in,
        // the value is 3, so a later rebind of row 2, such as after notifyDataSetChanged, shows no
        // animation.
        if (position > lastAnimatedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.translate));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ExpertViewHolder) holder).bind(position);
        // The animation starts after binding, so the row slides in with its data already set.
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_consultation_expert, parent, false);
        return new ExpertViewHolder((ConsultationExpertItemBinding) viewDataBinding);
    }

    void setListener(OnExpertClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return experts == null ? 0 : experts.size();
    }

    @Override
    public long getItemId(int i) {
        // Stable ids come from each expert's id, so ids must be unique within the list.
        return experts.get(i).getId();
    }

    void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((ExpertViewHolder) holder).clearItemAnimation();
        ((ExpertViewHolder) holder).unbind();
    }

    class ExpertViewHolder extends BaseViewHolder {

        private ConsultationExpertItemBinding binding;

        ExpertViewHolder(ConsultationExpertItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setExpert(experts.get(position));
            // The listener is read at bind time. Rows bound while it is cleared get a null
            // presenter, and rows rebound after setListener get the current one.
            binding.setPresenter(listener);
        }

        public void unbind() {
            if (binding != null) binding.unbind();
        }

    }
}
