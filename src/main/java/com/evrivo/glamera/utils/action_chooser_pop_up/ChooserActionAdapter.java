/*
 * Feeds ChooserAction items into data-bound rows for the chooser list. Each row gets its action
 * and the current click listener at bind time. A row slides in the first time it appears. Each
 * item's id comes from its action type, so ids stay distinct only while no two actions in the list
 * share a type.
 */
package com.evrivo.glamera.utils.action_chooser_pop_up;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.ChooserAction;

import app.databinding.ActionChooserBinding;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class ChooserActionAdapter extends AppendListAdapter<ChooserAction> {

    private ItemClickListener itemClickListener;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastAnimatedPosition = -1;
    private List<ChooserAction> actions;

    ChooserActionAdapter(List<ChooserAction> actions) {
        super(actions);
        this.actions = actions;
    }

    private void animateIn(View view, int position) {
        // Rows animate only when first bound further down the list. After binding 0, 1 and 2,
        // binding 1 again skips the animation because 1 is not greater than 2.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public long getItemId(int position) {
        return actions.get(position).getType();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ChooserViewHolder chooserViewHolder = (ChooserViewHolder) holder;
        chooserViewHolder.bind(position);
        // Each row keeps its own holder instead of having it reused for another position.
        chooserViewHolder.setIsRecyclable(false);
        animateIn(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ActionChooserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chooser_action, parent, false);
        return new ChooserViewHolder(binding);
    }

    void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    void releaseListener() {
        // Rows bound after this receive a null listener through bind.
        itemClickListener = null;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    class ChooserViewHolder extends BaseViewHolder {
        private ActionChooserBinding binding;

        ChooserViewHolder(ActionChooserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            binding.setAction(actions.get(position));
            // The listener is read when the row binds, so the one set at that moment is stored in
            // the binding.
            binding.setItem(itemClickListener);
            // The last row hides rootView and every other row shows it. With 3 actions, position 2
            // hides it and positions 0 and 1 show it.
            if (position == actions.size() - 1) {
                binding.rootView.setVisibility(View.GONE);
            } else {
                binding.rootView.setVisibility(View.VISIBLE);
            }
        }
    }
}
