/*
 * Lists a package's services in a RecyclerView through data binding, setting each item's
 * PackageService and one shared string on the item layout. createItemViewHolder and bindItem are
 * the overrides through which the AppendListAdapter base builds and fills rows. Items slide in the
 * first time a position further down is bound. A detached row has its animation cleared and its
 * binding released.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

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
import app.databinding.PackageServiceBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.PackageService;

import java.util.List;

public class PackageServicesAdapter extends AppendListAdapter<PackageService> {
    /**
     * The same list reference given to the base class; bind reads it by position, so both must
     * index the same items.
     */
    private List<PackageService> services;
    /**
     * PackageDetailsActivity passes the package currency here; every row receives this one value.
     */
    private String title;
    /**
     * Starts at -1 so that position 0 animates on its first bind.
     */
    private int lastAnimatedPosition = -1;

    PackageServicesAdapter(List<PackageService> services, String title) {
        super(services);
        this.services = services;
        this.title = title;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ServiceViewHolder) holder).bind(position);
        animateItemIn(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup) {
        PackageServiceBinding packageServiceBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_package_service, viewGroup, false);

        return new ServiceViewHolder(packageServiceBinding);
    }

    private void animateItemIn(View itemView, int position) {
        // Only positions past the furthest one animated so far slide in: after 0 to 5 have been
        // bound, rebinding 3 on scroll-up is skipped, while 6 animates.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((ServiceViewHolder) holder).clearItemAnimation();
        ((ServiceViewHolder) holder).releaseBinding();
    }


    class ServiceViewHolder extends BaseViewHolder {
        private PackageServiceBinding binding;

        ServiceViewHolder(PackageServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearItemAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setPackageService(services.get(position));
            binding.setTitle(title);
        }

        public void releaseBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }

}
