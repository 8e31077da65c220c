/*
 * Connects the provider details screen to its view model and to an included review card. The
 * constructor maps fourteen slots, passes twelve views and the included card binding to the
 * superclass, and keeps the rate container and share image only to wire their clicks.
 * Invalidation, pending checks, the lifecycle owner and binding passes are all forwarded to the
 * included card, so the two bindings stay in step. Clicks arrive through ClickListener with source
 * ids 1 and 2 and call into whichever view model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.subtag.ProviderDetailsViewModel;
import callbacks.ClickListener;
import com.evrivo.glamera.R;

/**
 * Binds the provider details screen to a ProviderDetailsViewModel. Click source 1 is the rate
 * button container and source 2 is the share button.
 */
public class ScrollListBindingImpl extends ScrollListBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback30;
    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll sets the flags to 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are fourteen slots. The header container in slot 1 includes
        // card_rate_review_layout, and that included binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                1, new String[]{"card_rate_review_layout"},
                new int[]{4},
                new int[]{R.layout.card_rate_review_layout});
        // Views found only by id occupy slots 5 to 13. The constructor casts by these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_tags_container, 5);
        sViewsWithIds.put(R.id.sub_tags_recycler_view, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.iv_no_result, 8);
        sViewsWithIds.put(R.id.tv_no_result, 9);
        sViewsWithIds.put(R.id.reviews_recycler_view, 10);
        sViewsWithIds.put(R.id.staff_container, 11);
        sViewsWithIds.put(R.id.employees_recycler_view, 12);
        sViewsWithIds.put(R.id.map_container, 13);
    }

    @NonNull
    private final LinearLayout rateButtonContainer;
    @NonNull
    private final ImageView shareButton;

    public ScrollListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must be larger than the largest slot index used in sIncludes and sViewsWithIds, which
        // is 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ScrollListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, number 0, is the included review card. Slot 0 is the
        // NestedScrollView root.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[12]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[8]
                , (CardView) bindings[13]
                , (LinearLayout) bindings[1]
                , (ProviderReviewsBinding) bindings[4]
                , (RecyclerView) bindings[10]
                , (NestedScrollView) bindings[0]
                , (LinearLayout) bindings[11]
                , (CardView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[9]
        );
        // Slots 2 and 3 are kept here only to carry the two click listeners.
        this.rateButtonContainer = (LinearLayout) bindings[2];
        this.rateButtonContainer.setTag(null);
        this.shareButton = (ImageView) bindings[3];
        this.shareButton.setTag(null);
        // headerContainer and scrollView are superclass fields from slots 1 and 0. Their tags are
        // cleared just like those of the views kept here.
        this.headerContainer.setTag(null);
        // Links the included card to this binding as its container.
        setContainedBinding(this.headerContent);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new ClickListener(this, 2);
        mCallback30 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means full invalidation, and only that bit attaches the click listeners.
            mDirtyFlags = 4L;
        }
        // Invalidated too, because hasPendingBindings and executeBindings delegate to the header
        // card.
        headerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. Only when they are 0 does the included card
        // decide, so a pending card alone keeps the whole binding pending.
        return headerContent.hasPendingBindings();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the viewModel variable id. Any other id returns false.
        if (18 == variableId) {
            setViewModel((ProviderDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProviderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings reads nothing from the view model, so this bit only schedules a
            // rebind.
            mDirtyFlags |= 2L;
        }
        // notifyPropertyChanged uses the same id, 18, that setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card observes with the same lifecycle owner.
        headerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, matching the count of 1 given to the superclass. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onCardChanged((ProviderReviewsBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The IncludedLayoutViewModel parameter is not read; only fieldId decides the result.
     */
    private boolean onCardChanged(ProviderReviewsBinding IncludedLayoutViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the card dirty.
            case 0: {
                synchronized (this) {
                    // Bit 1 is never tested in executeBindings. It keeps hasPendingBindings true,
                    // so a pass runs and the card gets rebound through executeBindingsOn.
                    mDirtyFlags |= 1L;
                }
                // Returning true reports the change as handled, which lets the rebind be
                // requested.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes made during binding
            // trigger another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation. onClick reads viewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // Setting click listeners
            this.rateButtonContainer.setOnClickListener(mCallback30);
            this.shareButton.setOnClickListener(mCallback31);

        }
        // Runs on every pass, not only when bit 4 is set, so a pass caused by a view model or card
        // change still brings the card's views up to date.
        ViewDataBinding.executeBindingsOn(headerContent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean lambdaExpression;
        // While viewModel is null, both clicks do nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                lambdaExpression = viewModel != null;
                if (lambdaExpression) {
                    viewModel.triggerReviews();
                }

                break;
            }
            case 2: {
                // viewModel != null
                lambdaExpression = viewModel != null;
                if (lambdaExpression) {
                    viewModel.triggerClearCart();
                }

                break;
            }
        }

    }
}
