/*
 * Binds the first booking step screen. The screen holds a transparent toolbar and a loading-state
 * content section as included child bindings, day, employee and time-slot lists, a month label,
 * off-day and empty-slot containers, and a book button. This class wires only the book button,
 * whose click calls the handler's navigate method; the other views go to the parent type. A new
 * handler or a change in a child binding sets a bit in a dirty mask. Each rebind attaches the
 * button listener after a full invalidation, then runs both child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel;
import callbacks.ClickListener;

public class BookingStepOneBinding extends ProviderStepOneBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    static {
        // Both layouts are included from the root at index 0 and fill slots 2 and 3 as bindings of
        // their own.
        sIncludes.setIncludes(0
            , new String[]{"toolbar_transparent", "content_general"}
            , new int[]{2, 3}
            , new int[]{R.layout.toolbar_transparent, R.layout.content_general});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_selected_month, 4);
        sViewsWithIds.put(R.id.days_recycler_view, 5);
        sViewsWithIds.put(R.id.employees_recycler_view, 6);
        sViewsWithIds.put(R.id.time_slots_recycler_view, 7);
        sViewsWithIds.put(R.id.off_day_container, 8);
        sViewsWithIds.put(R.id.empty_time_slots_container, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootContainer;
    // listeners
    @Nullable
    private final View.OnClickListener bookClickListener;

    public BookingStepOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookingStepOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields; onFieldChange reads id 0 as the content
        // binding and id 1 as the toolbar.
        super(bindingComponent, root, 2
            , (LoadingStateBinding) bindings[3]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[9]
            , (ToolbarTransparentBinding) bindings[2]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            );
        // Registers each included binding as a child, so its property changes reach onFieldChange
        // and mark this binding dirty.
        setContainedBinding(this.contentGeneral);
        setContainedBinding(this.toolbar);
        this.bookButton = (Button) bindings[1];
        this.bookButton.setTag(null);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // listeners
        bookClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // Invalidating the children as well makes a full refresh rebind the toolbar and content
        // too, not just this layout.
        toolbar.invalidateAll();
        contentGeneral.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, even when this binding's
        // own mask is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (contentGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setHandler((BookingStepOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setHandler(@Nullable BookingStepOneViewModel handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child bindings get the same lifecycle owner, so values inside them follow the same
        // lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
        contentGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentGeneral((LoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentGeneral(LoadingStateBinding ContentGeneral, int fieldId) {
        // Field id 0 is the data binding "all properties" id; any other id returns false and asks
        // for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.bookButton.setOnClickListener(bookClickListener);
        }
        // Both children run on every pass, whatever bits were set here, so child changes are
        // applied through this binding's pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(contentGeneral);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        BookingStepOneViewModel handler = this.handler;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, a click does nothing.
        if (handlerJavaLangObjectNull) {
            handler.navigate();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final Button bookButton;
    /* flag mapping
        flag 0 (0x1L): contentGeneral
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
