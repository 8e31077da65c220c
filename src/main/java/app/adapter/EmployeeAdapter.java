/*
 * Lists employees in a RecyclerView through AppendListAdapter, with one selected employee and a
 * slide-in animation the first time a row appears further down. Rows are data-bound: bind passes
 * the position, the employee and the click listener to the layout. Detaching a row clears its
 * animation and releases the binding. The holder reads the same list that was given to the
 * superclass.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Employee;

import app.databinding.EmployeeItemBinding;

import java.util.List;

import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

public class EmployeeAdapter extends AppendListAdapter<Employee> {

    private List<Employee> employees;
    private OnEmployeeClickListener listener;
    /**
     * The furthest position animated so far. It starts at -1 so that row 0 animates.
     */
    private int lastPosition = -1;

    public EmployeeAdapter(List<Employee> employees) {
        super(employees);
        this.employees = employees;
    }

    private void animateItem(View itemView, int position) {
        // Runs once for each new maximum position. For example, with lastPosition at 4, rebinding
        // row 2 is skipped, while row 5 animates and becomes the new maximum.
        if (position > lastPosition) {
            Animation startRotateAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(startRotateAnimation);
            lastPosition = position;
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((EmployeeViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EmployeeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_employee, parent, false);
        return new EmployeeViewHolder(binding);
    }

    public void setOnEmployeeClickListener(OnEmployeeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from the employee's own id.
        return employees.get(position).getId();
    }

    public void selectEmployee(int position) {
        // Deselect all employees
        for (Employee employee : employees) {
            employee.setSelected(false);
        }
        // Select the employee at the given position
        employees.get(position).setSelected(true);
        // Clears every flag, sets one, then rebinds all rows so the change appears. The holders
        // read this same list.
        notifyDataSetChanged();
    }

    public void clearListener(){
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        EmployeeViewHolder employeeViewHolder = (EmployeeViewHolder) holder;
        employeeViewHolder.clearItemAnimation();
        employeeViewHolder.unbind();
    }

    public interface OnEmployeeClickListener {
        void onEmployeeClick(Employee employee,int position);
    }

    class EmployeeViewHolder extends BaseViewHolder {
        private EmployeeItemBinding binding;

        EmployeeViewHolder(EmployeeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setPosition(position);
            binding.setEmployee(employees.get(position));
            // The click listener is passed to the layout's viewModel variable at bind time, so a
            // listener set later applies only on the next bind.
            binding.setViewModel(listener);
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
