/*
 * RecyclerView adapter over a WorkingTime list: createItemViewHolder inflates the
 * item_working_time data binding into a WorkingTimeViewHolder, and bindItem has that holder set
 * the item at the given position. The binding is unbound when its row leaves the window. The list
 * is shared with the AppendListAdapter base and read by position from inside the holder.
 */
package workingtimes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.WorkingTime;

import java.util.List;

import app.databinding.WorkingTimeBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

/**
 * One row per week day: the day and its opening and closing times.
 */
public class WorkingTimeAdapter extends AppendListAdapter<WorkingTime> {

    /**
     * Same list reference handed to the base; holders read their item from it by position.
     */
    private List<WorkingTime> workingTimes;

    public WorkingTimeAdapter(List<WorkingTime> workingTimes) {
        super(workingTimes);
        this.workingTimes = workingTimes;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        WorkingTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_working_time, parent, false);
        return new WorkingTimeViewHolder(binding);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((WorkingTimeViewHolder) holder).bind(position);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The binding is unbound after the base handling, so the detached row's binding drops its
        // listeners on observable data.
        super.onViewDetachedFromWindow(holder);
        ((WorkingTimeViewHolder) holder).unbindBinding();
    }

    class WorkingTimeViewHolder extends BaseViewHolder {
        private WorkingTimeBinding binding;

        WorkingTimeViewHolder(WorkingTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        void bind(int position) {
            binding.setWorkingTime(workingTimes.get(position));
        }

        void unbindBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
