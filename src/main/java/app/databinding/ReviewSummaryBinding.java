/*
 * Binds a provider review summary card. It writes the overall rank, cut to three characters, into
 * rankText, and writes a "based on (N) reviews" line built from string resources into reviewsText.
 * setReviews marks bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * clears the flags under the lock and recomputes both texts when either bit is set. The five star
 * progress bars are passed to the superclass and are not updated by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;

public class ReviewSummaryBinding extends ProviderReviewsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the five star progress bars to slots 3 to 7 of roots, since slots 0 to 2 hold the
        // card and the two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stars_5_progress, 3);
        sViewsWithIds.put(R.id.stars_4_progress, 4);
        sViewsWithIds.put(R.id.stars_3_progress, 5);
        sViewsWithIds.put(R.id.stars_2_progress, 6);
        sViewsWithIds.put(R.id.stars_1_progress, 7);
    }

    private ReviewSummaryBinding(@Nullable DataBindingComponent bindingComponent,
                                View root, Object[] roots) {
        // The superclass receives the bars from slot 7 (the stars_1 bar) down to slot 3 (the
        // stars_5 bar). invalidateAll runs last so the first bind fills both texts.
        super(bindingComponent, root, 0
                , (RoundCornerProgressBar) roots[7], (RoundCornerProgressBar) roots[6]
                , (RoundCornerProgressBar) roots[5], (RoundCornerProgressBar) roots[4]
                , (RoundCornerProgressBar) roots[3]
        );
        this.cardView = (CardView) roots[0];
        this.cardView.setTag(null);
        this.rankText = (TextView) roots[1];
        this.rankText.setTag(null);
        this.reviewsText = (TextView) roots[2];
        this.reviewsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor's invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ReviewSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for eight views, matching slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final TextView rankText;
    @NonNull
    private final TextView reviewsText;


    /**
     * Bit 0x1 makes the next bind recompute both text views.
     */
    @Override
    public void setReviews(@Nullable OverallProviderReviews reviews) {
        this.reviews = reviews;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made during the bind
        // requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringReviewsReviewsToString = null;
        float reviewsOverallRank = 0f;
        int reviewsNoUsers = 0;
        com.evrivo.glamera.data.model.api.OverallProviderReviews reviews = this.reviews;
        java.lang.String repairStringReviewsOverallRank = null;
        java.lang.String reviewsTextAndroidStringReviewsAndPhaseReviews = null;
        java.lang.String concatReviewsNoUsersAndroidStringReviews = null;

        // Either a reviews change (0x1) or a full invalidation (0x2) rebuilds both strings from
        // the resources and the current reviews.
        if ((dirtyFlags & 0x3L) != 0) {



                // With reviews null the rank stays 0f and the count 0, so the card shows "0.0" and
                // a count of 0 rather than empty text.
                if (reviews != null) {
                    // read reviews.overallRank
                    reviewsOverallRank = reviews.getOverallRank();
                    // read reviews.noUsers
                    reviewsNoUsers = reviews.getNoUsers();
                }


                // read String.valueOf(reviews.overallRank)
                javaLangStringReviewsReviewsToString = String.valueOf(reviewsOverallRank);
            // read R.string.based_on + " (" + reviews.noUsers
            concatReviewsNoUsersAndroidStringReviews = reviewsText.getResources().getString(R.string.based_on) + " (" + ((reviewsNoUsers));
            // read String.valueOf(reviews.overallRank).substring(0, 3)
            repairStringReviewsOverallRank = (javaLangStringReviewsReviewsToString != null) ? javaLangStringReviewsReviewsToString.substring(0, 3) : null;
            // read (R.string.based_on + " (" + reviews.noUsers + ") ") + R.string.reviews
            reviewsTextAndroidStringReviewsAndPhaseReviews = (concatReviewsNoUsersAndroidStringReviews + ") ") + reviewsText.getResources().getString(R.string.reviews);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The rank is truncated, not rounded: 4.25f becomes "4.25", which is cut to "4.2", and
            // 4.29f likewise gives "4.2".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, repairStringReviewsOverallRank);
            // With 12 users, this shows the based_on text, then " (12) ", then the reviews text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsText, reviewsTextAndroidStringReviewsAndPhaseReviews);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which the 0x3 mask treats as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted and other ids return false. A value that is not
        // OverallProviderReviews fails the cast.
        if (9 == variableId) {
            setReviews((com.evrivo.glamera.data.model.api.OverallProviderReviews) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are bound here, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): reviews
        flag 1 (0x2L): null
    flag mapping end*/
}
