/*
 * Binds one employee list row. The setters store the employee, its position and the click
 * listener, mark their dirty bits and request a rebind. executeBindings later fills the views, and
 * only a new employee or a full rebind touches them. The image goes through
 * ImageBindingAdapters.loadImage. The frame's click listener is attached once and reads the
 * current employee, position and listener when tapped, so reusing the row for another item needs
 * no new listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Employee;

import app.adapter.EmployeeAdapter;
import callbacks.ClickListener;

/**
 * Binds one employee row: the image, the name, and an accent-stroked background when the employee
 * is selected. A tap on the frame reports the employee and its position to the listener.
 */
public class EmployeeItemBindingImpl extends EmployeeItemBinding implements ClickListener.ClickHandler {

    /**
     * Both mapBindings tables are null because the row has no included layouts and no id-only
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout frame;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final CircularImageView imageView;
    @NonNull
    private final TextView nameView;
    /**
     * A single ClickListener with source id 1 serves the frame. _internalCallbackOnClick never
     * checks the id because this is its only source.
     */
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Dirty bits are 1 employee, 2 position, 4 viewModel and 8 full rebind, which also attaches
     * the click listener. The field starts all-set, and the constructor's invalidateAll replaces
     * it with 8.
     */
    private long mDirtyFlags = -1L;


    public EmployeeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views at indexes 0-3, with no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read into locals once so a setter running at the same time cannot change
        // them mid-call. The employee and position may be passed as null; only a null listener
        // drops the click.
        Employee data = this.employee;
        Integer callbackArg_1 = this.position;
        EmployeeAdapter.OnEmployeeClickListener viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onEmployeeClick(data, callbackArg_1);
        }
    }

    private EmployeeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After each view is mapped its tag is cleared, and setRootTag then tags the root so the
        // binding can be found from it.
        super(bindingComponent, root, 0);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.imageView = (CircularImageView) bindings[2];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new ClickListener(this, 1);
        // Queues the first bind, which is when the click listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 8 alone is enough because every view check below
            // includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, since it has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id must match the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller knows nothing was set.
        if (9 == variableId) {
            setEmployee((Employee) variable);
        } else if (13 == variableId) {
            setPosition((Integer) variable);
        } else if (10 == variableId) {
            setViewModel((EmployeeAdapter.OnEmployeeClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmployee(@Nullable Employee Employee) {
        this.employee = Employee;
        synchronized (this) {
            // Of the setter bits, only bit 1 is in the view masks of executeBindings, so only a
            // new employee repaints the row.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 2 makes the binding pending, but no view depends on the position. The click
            // handler reads it when the frame is tapped.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EmployeeAdapter.OnEmployeeClickListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so only the setters and
        // invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A setter running during the bind sets its
        // bit again for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String EmployeeImagePath = null;
        java.lang.String EmployeeName = null;
        boolean employeeSelected = false;
        Drawable containerBackground = null;
        // Read once into a local so the whole pass uses one employee even if setEmployee runs
        // meanwhile.
        Employee Employee = this.employee;

        // 9 = employee bit 1 + full rebind bit 8. A change to position (2) or viewModel (4) alone
        // skips the view updates.
        if ((dirtyFlags & 9L) != 0) {
            // A null employee leaves the name and image path null and the row unselected.
            if (Employee != null) {
                // read Employee.imagePath
                EmployeeImagePath = Employee.getImagePath();
                // read Employee.name
                EmployeeName = Employee.getName();
                // read Employee.selected
                employeeSelected = Employee.isSelected();
            }
            if ((dirtyFlags & 9L) != 0) {
                if (employeeSelected) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // a selected employee gets the accent-stroked background
            containerBackground = employeeSelected ? AppCompatResources.getDrawable(container.getContext(), R.drawable.bg_white_with_accent_stroke) : null;
        }

        // Only bit 8 sets the listener, so position or listener changes keep the existing one. It
        // reads fresh values when tapped.
        if ((dirtyFlags & 8L) != 0) {
            this.frame.setOnClickListener(callback);
        }

        // Example: after setEmployee the flags are 1, and 1 & 9 = 1, so the row repaints. After
        // setPosition alone the flags are 2, and 2 & 9 = 0, so nothing repaints.
        if ((dirtyFlags & 9L) != 0) {
            // A null background clears any stroke left from an earlier bind.
            ViewBindingAdapter.setBackground(this.container, containerBackground);
            // No loading view is shown for this image.
            com.evrivo.glamera.utils.ImageBindingAdapters.loadImage(this.imageView, EmployeeImagePath, null);
            // A null name leaves the name view showing no text.
            TextViewBindingAdapter.setText(this.nameView, EmployeeName);
        }
    }
}
