/*
 * Binds a list row whose root LinearLayout holds an image and an included list_general layout,
 * kept as the child binding content. A click on the image calls emitClose on the current
 * AreaViewModel item, which is read only when the click happens and is shown in no view. The row's
 * own dirty bits and the child's pending state are tracked separately. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to content, so the
 * included layout updates along with the row.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.areas.AreaViewModel;
import callbacks.ClickListener;

import com.evrivo.glamera.R;

public class BlogListItemBinding extends ItemContentBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root LinearLayout that hosts the include, 1 is the image and 2 is
        // the list_general binding. The include entry maps container slot 0 to child slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"list_general"},
                new int[]{2},
                new int[]{R.layout.list_general});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ImageView imageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BlogListItemBinding(@Nullable androidx.databinding.DataBindingComponent setter, @NonNull View root) {
        this(setter, root, mapBindings(setter, root, 3, sIncludes, sViewsWithIds));
    }
    private BlogListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, id 0, which onFieldChange maps to the
        // content binding.
        super(bindingComponent, root, 1
                , (ListGeneralBinding) bindings[2]
        );
        // Registers content as a child so its property changes reach onFieldChange.
        setContainedBinding(this.content);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which executeBindings uses to attach the click listener. The
                // child is invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the row's own flags, so pending work in either one counts.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((AreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AreaViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field. Any other id falls through to false,
                // meaning no rebind is needed.
                return onListViewModelChanged((ListGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onListViewModelChanged(ListGeneralBinding ListViewModel, int fieldId) {
        switch (fieldId) {
        // all properties
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout is observed under the same owner.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
        // Runs on every pass whatever bits were set, because the child tracks its own dirty state.
        androidx.databinding.ViewDataBinding.executeBindingsOn(content);
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg, android.view.View callbackArg0) {
        // localize variables for thread safety
        // item
        AreaViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;


        itemJavaLangObjectNull = (item) != (null);
        // A null item makes the click do nothing.
        if (itemJavaLangObjectNull) {


            item.emitClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
