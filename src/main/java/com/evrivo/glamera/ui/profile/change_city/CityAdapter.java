/*
 * Adapter for the city list, built on AppendListAdapter. It keeps the same list reference it is
 * given, and getItemId, selectCity and the view holders all read that list. Each row binds its
 * city, position and click listener, then draws the radio button and background from the city's
 * selected flag. selectCity moves the flag to one row and refreshes the whole list.
 */
package com.evrivo.glamera.ui.profile.change_city;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.City;

import app.databinding.ChangeCityItemBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import java.util.List;

public class CityAdapter extends AppendListAdapter<City> {

    private List<City> cities;
    private OnCityClickListener listener;

    CityAdapter(List<City> items) {
        super(items);
        cities = items;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ChangeCityItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_choose_city, parent, false);
        return new CityViewHolder(itemBinding);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        ((CityViewHolder) viewHolder).bind(position);
        // Marking the holder non-recyclable stops RecyclerView from reusing it for other rows.
        viewHolder.setIsRecyclable(false);
    }

    void setListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Returns the city id, which matches the stable ids the activity turns on.
        return cities.get(position).getId();
    }

    void selectCity(int cityIndex) {
        // An already-selected row returns early without a refresh. Otherwise every flag is cleared
        // and only the tapped row is set. Example: with row 2 selected, tapping row 4 leaves only
        // row 4 selected and redraws the list.
        if (cities.get(cityIndex).isSelected())
            return;
        for (City c : cities)
            c.setSelected(false);
        cities.get(cityIndex).setSelected(true);
        notifyDataSetChanged();
    }

    class CityViewHolder extends BaseViewHolder {
        private ChangeCityItemBinding binding;

        CityViewHolder(ChangeCityItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // The radio button ignores touches, so taps go through the row's bound handler, and
            // its checked state comes only from the city flag.
            binding.cityRadio.setClickable(false);
        }

        public void bind(int position) {
            binding.setPosition(position);
            binding.setCity(cities.get(position));
            // The listener is read at bind time, so rows bound after clearListener carry a null
            // handler.
            binding.setHandler(listener);

            if (cities.get(position).isSelected()) {
                binding.cityRadio.setChecked(true);
                binding.cityLayout.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.bg_white_with_accent_stroke));
            } else {
                binding.cityRadio.setChecked(false);
                binding.cityLayout.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.bg_rounded_white));
            }
        }

    }

    void clearListener() {
        this.listener = null;
    }

    public interface OnCityClickListener {
        void onCityClick(City city, int position);
    }

}
