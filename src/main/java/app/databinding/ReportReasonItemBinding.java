/*
 * Binds one row of a report-reason list. The row has a text label showing the reason's localized
 * name, a check box passed to the parent type, and a click on the whole row that reports the
 * reason and its position to a selection listener. Setting reasons, position or handler each sets
 * one dirty bit. executeBindings reads the label again only when the reason changed or everything
 * was invalidated, and attaches the row listener only on full invalidation. Position and handler
 * are read when the click happens, so changing them alters no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ReportBookingReasons;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportingReasonsAdapter;
import com.evrivo.glamera.widget.SmoothCheckBox;
import callbacks.ClickListener;

public class ReportReasonItemBinding extends ReportBookingReasonsBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The check box gets slot 2 through its id; the root container and the label take slots 0
        // and 1 through their layout tags.
        sViewsWithIds.put(R.id.check_box, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootContainer;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public ReportReasonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportReasonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmoothCheckBox) bindings[2]
            );
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.reasonText = (TextView) bindings[1];
        this.reasonText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh; it replaces the all-ones start value and is the
                // only bit that attaches the click listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 13 and 10 select reasons, position and handler; any other id returns false.
        if (9 == variableId) {
            setReasons((ReportBookingReasons) variable);
        }
        else if (13 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setHandler((ReportingReasonsAdapter.OnReasonSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setReasons(@Nullable ReportBookingReasons reasons) {
        this.reasons = reasons;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            // Bit 0x2 matches neither test in executeBindings: after setPosition(3), both 0x2 &
            // 0x9 and 0x2 & 0x8 are zero, so no view changes.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ReportingReasonsAdapter.OnReasonSelectedListener handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String reasonsLocalizedName = null;
        com.evrivo.glamera.data.model.api.ReportBookingReasons reasons = this.reasons;

        // Mask 0x9 covers reasons (0x1) and full refresh (0x8); after setReasons alone, 0x1 & 0x9
        // is 0x1, so the name is read again.
        if ((dirtyFlags & 0x9L) != 0) {



                // If reasons is null, the name stays null and the label is set to no text.
                if (reasons != null) {
                    // read reasons.localizedName
                    reasonsLocalizedName = reasons.getLocalizedName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.reasonText, reasonsLocalizedName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ReportBookingReasons reasons = this.reasons;
        Integer position = this.position;
        ReportingReasonsAdapter.OnReasonSelectedListener handler = this.handler;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click is dropped; otherwise the handler gets the current reasons and
        // position, and either may be null.
        if (handlerJavaLangObjectNull) {
            handler.onReasonSelected(reasons, position);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final TextView reasonText;
}
