/*
 * Binds the consultation date-and-time screen: a root LinearLayout, a button, the included toolbar
 * and loading-state layouts, and three views found by id. The constructor maps the views,
 * registers both includes as contained bindings and builds one click listener. Setters and include
 * changes set bits in mDirtyFlags. executeBindings clears the bits, attaches the button listener
 * only on a full invalidation and then runs both includes' bindings. A button click reads the view
 * model at that moment and calls clearNavigateEvent on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClickListener;
import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeViewModel;

public class ConsultationDateTimeFragmentBinding extends ConsultationDateTimeBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The bits are 0x1 when the content include reports field 0, 0x2 when the toolbar include
     * reports field 0, 0x4 when the view model is set, and 0x8 for a full invalidation. The
     * starting value -1 sets all of them until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback205;

    static {
        // There are seven slots. Slot 0 is the root and slot 1 the button, slots 2 and 3 are
        // toolbar_transparent and content_general included under the root, and slots 4–6 are the
        // views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent", "content_general"}, new int[]{2, 3}, new int[]{R.layout.toolbar_transparent, R.layout.content_general});
        sViewsWithIds = new SparseIntArray();
        // These three views are found by resource id rather than by binding tag, so the
        // constructor does not clear their tags.
        sViewsWithIds.put(R.id.days_recycler_view, 4);
        sViewsWithIds.put(R.id.time_slots_recycler_view, 5);
        sViewsWithIds.put(R.id.tv_total, 6);
    }

    public ConsultationDateTimeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConsultationDateTimeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: the content include at local id 0 and the toolbar
        // at local id 1, matching the cases in onFieldChange. Slots are passed out of index order
        // to fit the base constructor's parameter order.
        super(bindingComponent, root, 2
                , (LoadingStateBinding) bindings[3]
                , (RecyclerView) bindings[4]
                , (ToolbarTransparentBinding) bindings[2]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.contentGeneral);
        setRootTag(root);
        // listeners
        mCallback205 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8, the only bit executeBindings tests; both
            // includes are invalidated as well.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        contentGeneral.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding or either include has work pending, stopping at the
            // first dirty one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (contentGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted; other ids return false, and an object of another type passed for
        // id 18 fails the cast.
        if (18 == variableId) {
            setConsultationDateTime((ConsultationDateTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConsultationDateTime(@Nullable ConsultationDateTimeViewModel ConsultationDateTime) {
        this.mConsultationDateTime = ConsultationDateTime;
        synchronized (this) {
            // Only flags 0x4, because nothing in executeBindings reads the view model; the click
            // handler fetches it at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        contentGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onContentChange((LoadingStateBinding) object, fieldId);
            case 1:
                return onToolbarChange((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onContentChange(LoadingStateBinding Content, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the include dirty and asks for a rebind; other field ids are
            // ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onToolbarChange(ToolbarTransparentBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After construction, dirtyFlags holds 0x8, so the button listener is attached once. A
        // later setConsultationDateTime leaves only 0x4 and skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback205);
        }
        // Both includes run their own pending work after this layout's, on every pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(contentGeneral);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // consultationDateTime != null
        boolean consultationDateTimeJavaLangObjectNull = false;
        // consultationDateTime
        ConsultationDateTimeViewModel consultationDateTime = mConsultationDateTime;

        consultationDateTimeJavaLangObjectNull = (consultationDateTime) != (null);
        // Clicks made before any view model is set are dropped rather than failing.
        if (consultationDateTimeJavaLangObjectNull) {
            consultationDateTime.clearNavigateEvent();
        }
    }
}
