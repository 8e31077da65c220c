/*
 * Holds the views of the filter sheet and binds nothing of its own. It declares no variables and
 * observes no fields, so executeBindings only clears the dirty flag. The constructor maps the
 * layout into seventeen slots and passes sixteen of them to the superclass as typed views. The
 * screen that owns the binding then reads and writes those views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.evrivo.glamera.R;

/**
 * Search filter sheet: gender, price range and the filter check boxes, with reset and apply
 * buttons. It has no variables; the filter screen reads and sets the views itself.
 */
public class FilterSheetBinding extends FilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 for the root. The casts
        // in the private constructor use these slot numbers, so any change here needs the same
        // change there. Otherwise a cast throws ClassCastException or the wrong view is passed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gender_container, 1);
        sViewsWithIds.put(R.id.rg_gender, 2);
        sViewsWithIds.put(R.id.rb_male, 3);
        sViewsWithIds.put(R.id.rb_female, 4);
        sViewsWithIds.put(R.id.price_container, 5);
        sViewsWithIds.put(R.id.tv_min_price, 6);
        sViewsWithIds.put(R.id.tv_max_price, 7);
        sViewsWithIds.put(R.id.price_range_seek_bar, 8);
        sViewsWithIds.put(R.id.cb_rating, 9);
        sViewsWithIds.put(R.id.cb_price, 10);
        sViewsWithIds.put(R.id.cb_distance, 11);
        sViewsWithIds.put(R.id.cb_open_now, 12);
        sViewsWithIds.put(R.id.cb_verified, 13);
        sViewsWithIds.put(R.id.cb_home_service, 14);
        sViewsWithIds.put(R.id.btn_reset, 15);
        sViewsWithIds.put(R.id.btn_apply, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public FilterSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16 for btn_apply.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FilterSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false.
        // The arguments follow the superclass parameter order, not slot order: the buttons in
        // slots 15 and 16 come first.
        super(bindingComponent, root, 0
                , (Button) bindings[15]
                , (Button) bindings[16]
                , (CheckBox) bindings[9]
                , (CheckBox) bindings[10]
                , (CheckBox) bindings[11]
                , (CheckBox) bindings[12]
                , (CheckBox) bindings[13]
                , (CheckBox) bindings[14]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (CrystalRangeSeekbar) bindings[8]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioGroup) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists. It marks the first pass as pending, and hasPendingBindings
            // reports true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does, and it turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
