/*
 * Binds the expert details screen to a ConsultationExpert and an ExpertDetailsViewModel. The
 * setters record the expert or view model, set a dirty bit and request a rebind. executeBindings
 * then loads the expert's image with the loading spinner, writes the name and description, and
 * attaches three click listeners on a full invalidation. Last, it binds the included content and
 * toolbar layouts. Clicks return through _internalCallbackOnClick, which routes them by source id
 * to the view model current at that moment. Invalidation, pending-state checks and the lifecycle
 * owner are all passed on to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;

/**
 * Binding for the expert details screen. Dirty bits: 0x1 loading state changed, 0x2 toolbar
 * changed, 0x4 expert set, 0x8 view model set, 0x10 full invalidation.
 */
public class ExpertDetailsBindingImpl extends ExpertDetailsBinding implements callbacks.ClickListener.ClickHandler {

    /**
     * Describes the two included layouts so mapBindings creates their bindings in slots 8 and 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so they still get slots 10 to 14 for
     * the superclass to hold.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots, 0 to 14. Slots 8 and 9 are included layouts placed inside views 0 and 1,
        // and slots 10 to 14 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"content_general"},
                new int[]{8}, new int[]{R.layout.content_general});
        sIncludes.setIncludes(1, new String[]{"toolbar_transparent"},
                new int[]{9}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.booking_details_frame, 11);
        sViewsWithIds.put(R.id.loading, 12);
        sViewsWithIds.put(R.id.linearLayout2, 13);
        sViewsWithIds.put(R.id.booking_service_recycler_view, 14);
    }

    // views
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Slots 3 and 4 receive the expert's name and description in executeBindings.
     */
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView descriptionView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it.
     */
    private long dirtyFlags = -1;

    public ExpertDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the fifteen-entry array that the private constructor then casts slot
        // by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ExpertDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the included loading state is field 0 and the
        // toolbar is field 1, matching onFieldChange.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (Button) bindings[7]
                , (ConstraintLayout) bindings[10]
                , (LoadingStateBinding) bindings[8]
                , (ToolbarTransparentBinding) bindings[9]
                , (RoundedImageView) bindings[2]
                , (LinearLayout) bindings[13]
                , (SpinKitView) bindings[12]
                , (ConstraintLayout) bindings[1]);
        // Each mapped view's tag is cleared once the view has been located.
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.bookButton.setTag(null);
        // Registering the included bindings routes their rebind requests through this binding.
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.toolbarBinding);
        this.avatarImage.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new callbacks.ClickListener(this, 2);
        this.thirdClickListener = new callbacks.ClickListener(this, 3);
        this.firstClickListener = new callbacks.ClickListener(this, 1);
        // Queues the first full bind, which attaches the listeners and fills the expert views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set. executeBindings lets it cover the expert
            // fields too, through mask 0x14.
            dirtyFlags = 0x10L;
        }
        // The included layouts are invalidated along with this one, or they would keep stale
        // values after a full rebind.
        contentBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either included binding also counts as pending here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids must match what each setter passes to notifyPropertyChanged: 8 for the expert,
        // 18 for the view model. Unknown ids return false.
        if (8 == variableId) {
            setExpert((ConsultationExpert) variable);
        } else if (18 == variableId) {
            setExpertDetails((com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpert(@Nullable ConsultationExpert Expert) {
        // The field itself is assigned before the lock is taken.
        this.expert = Expert;
        // Flags change only under this lock, because executeBindings reads and clears them under
        // the same lock.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged reports the expert variable (id 8) to observers of this binding.
        // requestRebind then schedules executeBindings, merging calls made before it runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setExpertDetails(@Nullable com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsViewModel ExpertDetails) {
        this.expertDetailsViewModel = ExpertDetails;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData inside the included layouts observe under the same
        // lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content include and field 1 the toolbar. Any other id is reported
        // as unhandled.
        switch (localFieldId) {
            case 0:
                return onContentChanged((LoadingStateBinding) object, fieldId);
            case 1:
                return onToolbarChanged((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(LoadingStateBinding Content, int fieldId) {
        // Only fieldId 0 marks a change. Any other field of the included binding is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the content include, but it sets bit 0x2.
     */
    private boolean onToolbarChanged(ToolbarTransparentBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String expertImage = null;
        java.lang.String expertName = null;
        java.lang.String expertDescription = null;
        // Read once into a local so all three values come from the same expert, even if setExpert
        // runs meanwhile.
        com.evrivo.glamera.data.model.api.ConsultationExpert expert = this.expert;

        // 0x14 is 0x10 | 0x4, so the image and texts rebind on a full invalidation or a new
        // expert. A null expert binds null to all three views.
        if ((dirtyFlags & 0x14L) != 0) {
                if (expert != null) {
                    // read expert.image
                    expertImage = expert.getImage();
                    // read expert.name
                    expertName = expert.getName();
                    // read expert.description
                    expertDescription = expert.getDescription();
                }
        }
        // Listeners are attached only on full invalidation. They read the view model at click
        // time, so a new view model (0x8) needs no rebind here.
        if ((dirtyFlags & 0x10L) != 0) {
            // titleText opens the second tab (id 2), nameText the first tab (id 1) and bookButton
            // starts booking (id 3).
            this.titleText.setOnClickListener(secondClickListener);
            this.nameText.setOnClickListener(firstClickListener);
            this.bookButton.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The image path and the spinner view go to ImageBindingAdapters.loadImage. A null
            // expert passes a null path.
            com.evrivo.glamera.utils.ImageBindingAdapters.loadImage(this.avatarImage, expertImage, this.loadingView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, expertName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, expertDescription);
        }
        // The included bindings run after this layout's own views.
        executeBindingsOn(contentBinding);
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsViewModel expertDetailsViewModel = this.expertDetailsViewModel;
        // expertDetailsViewModel != null
        boolean expertDetailsViewModelJavaLangObjectNull = false;

        // Clicks are dropped while no view model is set. The local copy keeps a concurrent
        // setExpertDetails from changing it between the check and the call.
        expertDetailsViewModelJavaLangObjectNull = (expertDetailsViewModel) != (null);
        // A source id outside 1 to 3 does nothing.
        if (expertDetailsViewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 3: {
                    expertDetailsViewModel.fireBookClick();
                    break;
                }
                case 2: {
                    expertDetailsViewModel.fireSecondTab();
                    break;
                }
                case 1: {
                    expertDetailsViewModel.fireFirstTab();
                    break;
                }
            }
        }
    }
}
