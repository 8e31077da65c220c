/*
 * RecyclerView adapter over a fixed list of four drawable ids. Each created row inflates
 * item_onboarding_page, its holder caches the ImageView, and binding sets the image for that
 * position.
 */
package onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;

/**
 * The four onboarding pages of the language screen's pager, one image each.
 */
public class OnboardingPagerAdapter extends RecyclerView.Adapter<OnboardingPagerAdapter.PageViewHolder> {

    /**
     * The array order is the page order, and getItemCount follows its length, so adding an id adds
     * a page.
     */
    private static final int[] PAGES = {R.drawable.onboarding_page_1, R.drawable.onboarding_page_2,
            R.drawable.onboarding_page_3, R.drawable.onboarding_page_4};

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_onboarding_page, parent, false);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        // Positions run from 0 to 3, matching the array indices.
        holder.image.setImageResource(PAGES[position]);
    }

    @Override
    public int getItemCount() {
        return PAGES.length;
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;

        PageViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.onboarding_image);
        }
    }
}
