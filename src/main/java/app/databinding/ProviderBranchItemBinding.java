/*
 * Binds one branch row: a name label and an action label whose texts depend on whether the
 * branch's id equals the supplied position, plus a click on the action label that hands the branch
 * to a listener. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only what they
 * cover. Bit 1 is the branch, 2 the position, 4 the listener and 8 a full invalidation, which is
 * also the only bit that attaches the click listener.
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

import callbacks.ClickListener;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ProviderBranch;
import com.evrivo.glamera.ui.provider_details.working_times.BranchAdapter;

public class ProviderBranchItemBinding extends WorkingTimesBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final TextView nameText;

    public ProviderBranchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root layout, 1 the name text and 2 the action text,
        // with no includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProviderBranchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.actionText = (TextView) bindings[2];
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it, so pending bits are replaced; mask 11 in
            // executeBindings still matches, so both texts and the click listener are rebound.
            mDirtyFlags = 8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 9, 7 and 10 select branch, position and listener; any other id returns
        // false, so the caller knows this binding does not hold that variable.
        if (9 == variableId) {
            setBranch((ProviderBranch) variable);
        } else if (7 == variableId) {
            setPosition((Integer) variable);
        } else if (10 == variableId) {
            setWorkingTimesListener((BranchAdapter.BranchClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBranch(@Nullable ProviderBranch branch) {
        this.branch = branch;
        synchronized (this) {
            // Bit 1 falls inside mask 11, so a new branch recomputes both texts.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 2 is also inside mask 11; a changed position can switch which texts are shown
            // even for the same branch.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setWorkingTimesListener(@Nullable BranchAdapter.BranchClickListener workingTimesListener) {
        this.workingTimesListener = workingTimesListener;
        synchronized (this) {
            // Bit 4 lies outside every mask in executeBindings; the listener is only read when a
            // click happens, so no view needs updating.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during the rebind
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrivo.glamera.data.model.api.ProviderBranch branch = this.branch;
        java.lang.Integer position = this.position;
        boolean branchPositionBoolean = false;
        int branchId = 0;
        java.lang.String stringSiteName = null;
        java.lang.String branchSiteName = null;
        java.lang.String stringActionTextAndroidStringOpenBranchActionTextAndroidStringShowMap = null;
        java.lang.String branchCityName = null;
        long lambdaExpressionLong = dirtyFlags & 11L;
        if (lambdaExpressionLong != 0) {
            // A null branch leaves branchId at 0, and a null position unboxes to 0, so with both
            // null the comparison is true; id 5 at position 5 is true, id 5 at position 2 is
            // false.
            if (branch != null) {
                // read branch.id
                branchId = branch.getId();
            }
            // read safeUnbox(position)
            int positionUnboxint = ViewDataBinding.safeUnbox(position);

            // branch.id == position
            branchPositionBoolean = (branchId) == (positionUnboxint);
            if (lambdaExpressionLong != 0) {
                if (branchPositionBoolean) {
                    // Bit 32 enables reading the site name and bit 16 the city name below, so only
                    // the name for the chosen case is fetched from the branch.
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                }
            }

            // branch.id == position ? @string/show_map : @string/open_branch
            stringActionTextAndroidStringOpenBranchActionTextAndroidStringShowMap = (branchPositionBoolean) ? actionText.getResources().getString(R.string.show_map) : actionText.getResources().getString(R.string.open_branch);
        }
        if ((dirtyFlags & 32) != 0) {
            if (branch != null) {
                // read branch.siteName
                branchSiteName = branch.getSiteName();
            }
        }
        if ((dirtyFlags & 16) != 0) {
            if (branch != null) {
                // read branch.cityName
                branchCityName = branch.getCityName();
            }
        }

        // Example: id 5 at position 5 shows the site name with the show_map text; at position 2 it
        // shows the city name with the open_branch text. A null branch clears the name label.
        if ((lambdaExpressionLong) != 0) {
            if (branchPositionBoolean) {
                stringSiteName = branchSiteName;
            } else {
                stringSiteName = branchCityName;
            }
        }
        if ((lambdaExpressionLong) != 0) {
            TextViewBindingAdapter.setText(this.actionText, stringActionTextAndroidStringOpenBranchActionTextAndroidStringShowMap);
            TextViewBindingAdapter.setText(this.nameText, stringSiteName);
        }
        // Only a full invalidation, as the constructor performs, attaches the listener; the
        // setters never set bit 8.
        if ((dirtyFlags & 8) != 0) {
            this.actionText.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // branch
        com.evrivo.glamera.data.model.api.ProviderBranch branch = this.branch;
        // workingTimesListener
        BranchAdapter.BranchClickListener workingTimesListener = this.workingTimesListener;
        // workingTimesListener != null
        boolean workingTimesListenerJavaLangObjectNull = (workingTimesListener) != (null);

        // Branch and listener are read at click time, so the latest values are used; a null
        // listener ignores the click, and a null branch is passed on as null.
        if (workingTimesListenerJavaLangObjectNull) {
            workingTimesListener.onBranchClick(branch);
        }
    }
}
