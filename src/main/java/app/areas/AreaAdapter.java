/*
 * Shows a list of Area items in a RecyclerView on top of AppendListAdapter, which calls
 * createItemViewHolder and bindItem for each row. Each row is a data-bound AreaViewHolder. It
 * receives its position, its Area and the current selection listener, and sets its checkbox from
 * the Area's selected flag. Rows slide in the first time a higher position is bound, and detached
 * rows stop that animation and unbind. The owner attaches and clears the listener, so rows bound
 * while it is cleared get null.
 */
package app.areas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Area;

import app.databinding.AreaSelectionBinding;

import java.util.List;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

public class AreaAdapter extends AppendListAdapter<Area> {

    /**
     * Same list object handed to the superclass; item count, ids and row binding all read from it.
     */
    private List<Area> areas;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int selectedPosition = -1;
    private AreaSelectionListener selectionListener;

    AreaAdapter(List<Area> areas) {
        super(areas);
        this.areas=areas;
    }



    private void animateItem(View view, int position) {
        // Binding positions 0, 1 and 2 animates each and leaves 2 here; scrolling back to 1 skips
        // the animation because 1 is not above 2.
        if (position > selectedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.translate));
            selectedPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((AreaViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AreaSelectionBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_area, parent, false);
        return new AreaViewHolder(binding);
    }

    void setSelectionListener(AreaSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return areas == null ? 0 : areas.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids come from Area ids, so two areas with the same id would be treated as one
        // row.
        return areas.get(position).getId();
    }

    void clearSelectionListener() {
        this.selectionListener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        AreaViewHolder areaViewHolder = (AreaViewHolder) holder;
        areaViewHolder.clearItemAnimation();
        areaViewHolder.releaseBinding();
    }

    public interface AreaSelectionListener {
        void onAreaSelected(Area area, int position);
    }

    class AreaViewHolder extends BaseViewHolder {

        private AreaSelectionBinding binding;

        AreaViewHolder(AreaSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Taps on the checkbox itself do nothing, so its state changes only through bind.
            binding.checkBox.setClickable(false);
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setPosition(position);
            binding.setArea(areas.get(position));
            binding.setItem(selectionListener);
            // Both branches set the state, because a recycled row still carries the previous
            // area's check.
            if (areas.get(position).isSelected()) {
                binding.checkBox.setChecked(true, true);
            }else{
                binding.checkBox.setChecked(false,false);
            }
        }

        public void releaseBinding() {
            if (this.binding != null) {
                this.binding.unbind();
            }
        }
    }
}
