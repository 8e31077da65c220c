/*
 * Shows the active filters as animated chips. Each bound row gets its FilterObj and the removal
 * listener, which is set and cleared by the activity in onStart and onStop. bind reads from
 * items2, the list handed to the constructor. A row slides in only the first time a position
 * beyond any shown before is bound.
 */
package com.evrivo.glamera.ui.main.business_types_search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.FilterObj;

import app.databinding.FilterItemBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

/** Adapter for the selected search filters. */
public class FilterResultAdapter extends AppendListAdapter<FilterObj> {

  /**
   * Highest position animated so far; it is never reset. Once position 5 has animated, binding
   * position 2 again plays nothing.
   */
  private int lastAnimatedPosition = -1;
  private FilterRemovedListener listener;
  /**
   * The list given to the constructor; bind reads from it by position.
   */
  private List<FilterObj> items2;

  FilterResultAdapter(List<FilterObj> items) {
    super(items);
    this.items2 = items;
  }

  @Override
  public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
    return new FilterResultViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.item_filter_result, parent, false));
  }

  @Override
  public void bindItem(RecyclerView.ViewHolder holder, int position) {
    ((FilterResultViewHolder) holder).bind(position);
    // Each bind goes through the position check, so a row that scrolls back into view does not
    // replay the slide-in.
    animateItem(holder.itemView, position);
  }

  @Override
  public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    // On detach the running animation is cleared and the binding is unbound, so a recycled row
    // neither keeps animating nor keeps old data.
    super.onViewDetachedFromWindow(holder);
    ((FilterResultViewHolder) holder).clearItemAnimation();
    ((FilterResultViewHolder) holder).unbindBinding();
  }

  private void animateItem(View itemView, int position) {
    if (position > lastAnimatedPosition) {
      Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
      itemView.startAnimation(animation);
      lastAnimatedPosition = position;
    }
  }

  class FilterResultViewHolder extends BaseViewHolder {

    private FilterItemBinding binding;

    FilterResultViewHolder(FilterItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(int position) {
      binding.setFilter(items2.get(position));
      // Rows bound between onStop and onStart get a null listener.
      binding.setBusinessType(listener);
    }

    public void unbindBinding() {
      if (binding != null) {
        binding.unbind();
      }
    }

    @Override
    public void clearItemAnimation() {
      itemView.clearAnimation();
    }
  }

  /**
   * Called from the activity's onStart; only rows bound afterwards get the new listener.
   */
  void setListener(FilterRemovedListener listener) {
    this.listener = listener;
  }

  void clearListener() {
    listener = null;
  }

  /**
   * Implemented by the activity to drop the filter from the request and fetch again.
   */
  public interface FilterRemovedListener {
    void onFilterRemoved(FilterObj filter);
  }
}
