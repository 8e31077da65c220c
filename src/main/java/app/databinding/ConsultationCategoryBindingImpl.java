/*
 * Binds a category row's title TextView to the category held in the superclass. The check box is
 * passed to the superclass without any binding. setCategory sets bit 0x1 and schedules a rebind,
 * and executeBindings takes the flags and rewrites the title when bit 0x1 or the full-rebind bit
 * 0x2 is set. No observable fields are tracked, so only the setter or invalidateAll can start a
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrivo.glamera.R;

/**
 * Binding for a category row that shows the category title. The SmoothCheckBox is mapped by id but
 * not bound to any value.
 */
public class ConsultationCategoryBindingImpl extends ConsultationCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The check box has no binding expression, so it is mapped by id to index 2 for the
        // superclass field. The title TextView is index 1.
        sViewsWithIds.put(R.id.check_box, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ConsultationCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at 0, the title at 1 and the check box at 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsultationCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. With nothing observed, onFieldChange has no
        // case to handle and returns false.
        super(bindingComponent, root, 0
            , (com.evrivo.glamera.widget.SmoothCheckBox) bindings[2]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Everything up to this point only wires views. The first values are written in the pass
        // that invalidateAll schedules.
        setRootTag(root);
        // Comes after all view fields are set, since the rebind it schedules writes to
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind; flag 0 belongs to category.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * This returns true from construction until the first executeBindings, since the flags start
     * with all bits set and invalidateAll then sets 0x2.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only id this layout accepts. Any other id returns false without touching the
        // flags.
        if (9 == variableId) {
            setCategory((com.evrivo.glamera.data.model.api.ConsultationCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.evrivo.glamera.data.model.api.ConsultationCategory category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable accepts for the category, so observers hear about
        // the change under that id.
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock. A setCategory call after
            // this point schedules its own pass.
            mDirtyFlags = 0;
        }
        com.evrivo.glamera.data.model.api.ConsultationCategory category = mCategory;
        java.lang.String categoryTitle = null;

        // 0x3 covers a category change and a full invalidate; both reread the title.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null category leaves the title null, and setText receives null.
            if (category != null) {
                // read category.getTitle()
                categoryTitle = category.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs whenever the title was reread, including after a full rebind with a null
            // category. In that case the text is cleared rather than left stale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
