/*
 * Binds a ConsultationExpertTag to a tag layout and shows the tag's title in the tagName text
 * view. setExpertTag, reached directly or through setVariable with id 9, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings then reads and clears the
 * dirty flags under the object lock. If either bit is set, it writes the title, or null when no
 * tag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationExpertTag;

public class ConsultationTagBinding extends ExpertTagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The selector view is found by its id and placed in slot 2 of the bindings array; there
        // are no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selector, 2);
    }

    public ConsultationTagBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: mapBindings puts the root LinearLayout in slot 0, the TextView in slot 1
        // and the selector view, found by id, in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConsultationTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags left on the bound views, marks the root, then schedules a full first
        // rebind.
        this.tagLayout.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags together under the lock means any change made during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // expertTag != null
        boolean expertTagJavaLangObjectNull = false;
        // expertTag
        ConsultationExpertTag expertTag = mExpertTag;
        // expertTag.getTitle()
        java.lang.String expertTagGetTitle = null;

        // Bit 0x1 (tag set) or bit 0x2 (invalidateAll) triggers a refresh. For example, flags 0x2
        // give 0x2 & 0x3 = 2, which is nonzero, so the title is read again even though the tag did
        // not change.
        if ((dirtyFlags & 0x3L) != 0) {



            expertTagJavaLangObjectNull = (expertTag) != (null);
            if (expertTagJavaLangObjectNull) {




                expertTagGetTitle = expertTag.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When the tag is null, the title stays null and is passed on as the text.
            TextViewBindingAdapter.setText(this.tagName, expertTagGetTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 alone still
            // passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 9 returns false, telling the caller that this layout has no such
        // variable.
        if (9 == variableId) {
            setExpertTag((com.evrivo.glamera.data.model.api.ConsultationExpertTag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpertTag(@Nullable com.evrivo.glamera.data.model.api.ConsultationExpertTag ExpertTag) {
        this.mExpertTag = ExpertTag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 9 before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change returns false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

}
