/*
 * Binds one provider sub-tag row, putting its offer title, title and duration text into three text
 * views and sending taps on the row and on two icons to a sub-tag listener along with the row's
 * position. Each setter stores the sub-tag, position or listener, sets a dirty bit and requests a
 * rebind. executeBindings refreshes the texts only when the sub-tag changed or everything was
 * invalidated. Position and listener are read by _internalCallbackOnClick at tap time, so changing
 * them refreshes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrivo.glamera.R;

/**
 * Implements ClickHandler so the three callbacks.ClickListener objects can report taps with source
 * ids 1 to 3.
 */
public class ProviderOfferBinding extends ProviderSubTagBinding implements callbacks.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views are located by id rather than by binding tag, so their tags are left
     * untouched.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.offer_container, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.old_price_container, 8);
        sViewsWithIds.put(R.id.tv_old_price, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView offerTitleView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView durationView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    @Nullable
    private final android.view.View.OnClickListener oldPriceClickListener;
    @Nullable
    private final android.view.View.OnClickListener offerClickListener;
    // status
    private long dirtyFlags = -1L;

    public ProviderOfferBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 5 are found by binding tag, and 6 to 9 are found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProviderOfferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; slots 5 and 2 are the two image views, and the
        // id-mapped slots 6 to 9 fill the remaining parent views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
        );
        this.iconView.setTag(null);
        this.selectedIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offerTitleView = (android.widget.TextView) bindings[1];
        this.offerTitleView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.durationView = (android.widget.TextView) bindings[4];
        this.durationView.setTag(null);
        setRootTag(root);
        // listeners
        this.rootClickListener = new callbacks.ClickListener(this, 1);
        this.oldPriceClickListener = new callbacks.ClickListener(this, 2);
        this.offerClickListener = new callbacks.ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone runs both the listener block and, through the 0x9 mask, the text block on
            // the next pass.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 9, 13 and 10 are sub-tag, position and listener; any other id returns false.
        if (9 == variableId) {
            setSubTag((com.evrivo.glamera.data.model.other.ProviderSubTag) variable);
        } else if (13 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (10 == variableId) {
            setSubTagViewModel((app.subtag.ProviderSubTagAdapter.SubTagListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubTag(@Nullable com.evrivo.glamera.data.model.other.ProviderSubTag SubTag) {
        // Sets 0x1, the only setter bit that makes executeBindings reread the text fields.
        this.subTag = SubTag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stored for click callbacks only; bit 0x2 is never tested in executeBindings, so no view
        // changes.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSubTagViewModel(@Nullable app.subtag.ProviderSubTagAdapter.SubTagListener SubTagViewModel) {
        // The listener is read at tap time, so its bit 0x4 triggers no view work either.
        this.subTagViewModel = SubTagViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a concurrent setter's bit
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subTagTitle = null;
        java.lang.String subTagOfferTitle = null;
        java.lang.String subTagDuration = null;
        java.lang.String subTagDurationText = null;
        com.evrivo.glamera.data.model.other.ProviderSubTag subTag = this.subTag;

        // 0x1 or 0x8 rereads the sub-tag; with a null sub-tag, all three strings stay null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (subTag != null) {
                // read subTag.offerTitle
                subTagOfferTitle = subTag.getOfferTitle();
                // read subTag.title
                subTagTitle = subTag.getTitle();
                // read subTag.duration
                subTagDuration = subTag.getDuration();
            }
            // read (subTag.duration + " ") + (durationView.getResources().getString(R.string.minute))
            subTagDurationText = ((subTagDuration) + (" ")) + (durationView.getResources().getString(R.string.minute));
        }
        // Listeners are attached only on a full invalidation and are not touched afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(this.offerClickListener);
            this.selectedIcon.setOnClickListener(this.oldPriceClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTitleView, subTagOfferTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subTagTitle);
            // The duration text is the duration, a space, then the minute string, so "30" gives
            // "30 " followed by that string; a null duration puts the text null in front instead,
            // through Java string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, subTagDurationText);
        }
    }
    // Listener Stub Implementations


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        com.evrivo.glamera.data.model.other.ProviderSubTag subTag = this.subTag;
        // The position is passed to the listener unchanged and may be null if it was never set.
        java.lang.Integer position = this.position;
        app.subtag.ProviderSubTagAdapter.SubTagListener subTagViewModel = this.subTagViewModel;
        // subTagViewModel != null
        boolean subTagViewModelJavaLangObjectNull = false;



        // Sources 1 (root) and 2 (selectedIcon) both call onSubTagClicked with the position;
        // source 3 (iconView) calls onSubTagDetails with the sub-tag as well. Other ids, or a null
        // listener, do nothing.
        switch(sourceId) {
            case 2: {
                // subTagViewModel != null
                subTagViewModelJavaLangObjectNull = (subTagViewModel) != (null);
                if (subTagViewModelJavaLangObjectNull) {


                    subTagViewModel.onSubTagClicked(position);
                }
                break;
            }
            case 3: {
                // subTagViewModel != null
                subTagViewModelJavaLangObjectNull = (subTagViewModel) != (null);
                if (subTagViewModelJavaLangObjectNull) {


                    subTagViewModel.onSubTagDetails(subTag, position);
                }
                break;
            }
            case 1: {
                // subTagViewModel != null
                subTagViewModelJavaLangObjectNull = (subTagViewModel) != (null);
                if (subTagViewModelJavaLangObjectNull) {


                    subTagViewModel.onSubTagClicked(position);
                }
                break;
            }
        }
    }
}
