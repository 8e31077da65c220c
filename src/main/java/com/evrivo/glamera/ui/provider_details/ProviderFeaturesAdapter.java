/*
 * Shows provider features as rows inflated from item_provider_feature. Each row is bound to its
 * index, its ProviderFeature and the current click listener. The features list goes to the
 * AppendListAdapter base and is read here by position, both for binding and for item ids. Every
 * row except index 0 also has its feature's image loaded into the icon view.
 */
package com.evrivo.glamera.ui.provider_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProviderFeatureBinding;
import app.viewmodel2.AppendListAdapter;
import app.viewmodel2.BaseViewHolder;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.utils.ImageBindingAdapters;

import java.util.List;

public class ProviderFeaturesAdapter extends AppendListAdapter<ProviderFeature> {

    /**
     * Null before setListener and after clearListener. Rows bound while it is null get a null
     * handler. Rows already bound keep the listener they were given until they are rebound.
     */
    private OnFeatureClickListener listener;
    private List<ProviderFeature> features;

    ProviderFeaturesAdapter(List<ProviderFeature> features) {
        super(features);
        this.features = features;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        FeatureViewHolder featureViewHolder = (FeatureViewHolder) holder;
        featureViewHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        ProviderFeatureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_provider_feature, parent, false);
        return new FeatureViewHolder(binding);
    }

    void setListener(OnFeatureClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        FeatureViewHolder viewHolder = (FeatureViewHolder) holder;
        viewHolder.clearItemAnimation();
        // Drops the binding once the row leaves the window. A later bind sets the index, feature
        // and handler on it again.
        viewHolder.releaseBinding();
    }

    void clearListener() {
        listener = null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the feature's hashCode, so ids are only as distinct and as lasting as those
        // hash values. Two equal features share an id.
        return features.get(position).hashCode();
    }

    public interface OnFeatureClickListener {
        void onFeatureClick(ProviderFeature feature);
    }

    class FeatureViewHolder extends BaseViewHolder {
        private ProviderFeatureBinding binding;

        FeatureViewHolder(ProviderFeatureBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void releaseBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }

        public void bind(int index) {
            binding.setIndex(index);
            binding.setFeature(features.get(index));
            binding.setHandler(listener);

            // Index 0 is skipped, so the first row's icon is never loaded from its feature's image
            // here.
            if (index != 0) {
                ImageBindingAdapters.loadImage(binding.icon, features.get(index).getImage(), null);
            }
        }
    }
}
