/*
 * Binds the sign-in screen to a SignInViewModel. The phone field reports each text change, the
 * logo image asks for the country picker, and the button submits the number. One text watcher and
 * two click listeners are built in the constructor and attached in executeBindings on a full
 * invalidation. Each reads the view model field when it fires, so setViewModel only marks a bit
 * and requests a rebind. The included toolbar is a contained binding: it is invalidated, checked
 * for pending work, given the lifecycle owner and bound along with this layout, and its changes
 * reach onFieldChange as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.auth.sign_in.SignInViewModel;
import callbacks.ClickListener;
import callbacks.TextChangeHandler;

/**
 * Binds the sign-in layout to a SignInViewModel. Dirty bits: 0x1 means the included toolbar
 * changed, 0x2 means the view model was replaced, and 0x4 means full invalidation. Only 0x4 leads
 * to any view work.
 */
public class SignInBindingImpl extends SignInBinding implements ClickListener.ClickHandler, TextChangeHandler.TextChangeCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * It has no initializer. The constructor sets it to all ones, and invalidateAll then narrows
     * it to 4.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final ConstraintLayout root;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged textWatcher;
    @NonNull
    private final Button signInButton;

    static {
        // There are seven view slots. Slot 0, the root, includes toolbar_transparent into slot 4.
        // VIEW_IDS puts the views with these two ids into slots 5 and 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{4}, new int[]{R.layout.toolbar_transparent});
        (VIEW_IDS = new SparseIntArray()).put(R.id.line1, 5);
        SignInBindingImpl.VIEW_IDS.put(R.id.spinner_country_code, 6);
    }

    public SignInBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private SignInBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // The 1 is the single observed local field, the toolbar at id 0. The phone field comes
        // from slot 2, the toolbar from 4, the logo from 1, the line1 view from 5 and the spinner
        // from 6. Slot 3, the button, is kept in this class.
        super(bindingComponent, root, 1, (EditText) array[2], (ToolbarTransparentBinding) array[4], (ImageView) array[1], (TextView) array[5], (Spinner) array[6]);
        // All bits stay set until invalidateAll below narrows the state to the single full-rebind
        // bit 4.
        this.mDirtyFlags = -1L;
        this.inputField.setTag(null);
        // Registers the toolbar as a child binding so that it is bound and tracked together with
        // this one.
        this.setContainedBinding(this.toolbar);
        this.logoImage.setTag(null);
        this.root = (ConstraintLayout) array[0];
        this.root.setTag(null);
        this.signInButton = (Button) array[3];
        this.signInButton.setTag(null);
        this.setRootTag(root);
        // Id 3 leads to submitPhoneNumber in _internalCallbackOnClick.
        this.mCallback3 = new ClickListener(this, 3);
        // Ids 1 to 3 are shared across the three handlers. The watcher takes 2, so
        // _internalCallbackOnClick only ever sees 1 or 3.
        this.textWatcher = new TextChangeHandler(this, 2);
        // Id 1 leads to requestCountryPicker.
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Bit 0x1 is not read by executeBindings. Its effect is that hasPendingBindings returns true
     * until the next pass clears it.
     */
    private boolean onToolbarChanged(final ToolbarTransparentBinding toolbarTransparentBinding, final int n) {
        // Property id 0 means the whole toolbar binding changed. Any other property is ignored and
        // does not dirty this binding.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnTextChanged(final int n, final CharSequence charSequence, final int n2, final int n3, final int n4) {
        // The view model is read when the text changes, so replacing it needs no rebind of the
        // watcher. Text typed while it is null is dropped.
        final SignInViewModel viewModel = this.viewModel;
        final int n5 = (viewModel != null) ? 1 : 0;
        if (n5 != 0) {
            // Only the new text is passed on. The start, before and count values are dropped.
            viewModel.onPhoneNumberChanged(charSequence);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // Id 1 comes from the logo image, id 3 from the sign-in button
        switch (n) {
            // Any id other than 1 and 3 is ignored.
            default: {
                break;
            }
            case 3: {
                final SignInViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.submitPhoneNumber();
                    break;
                }
                break;
            }
            case 1: {
                final SignInViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.requestCountryPicker();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable final SignInViewModel viewModel) {
        // The field is written before the dirty bit, so listeners firing after this call use the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 18 is the same id that setVariable accepts for the view model.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Bits set by another thread during
            // this pass then trigger the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The watcher and both listeners are attached once per full invalidation. A new view model
        // reaches them through the field, not through a rebind.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // The before-change, after-change and attribute-changed hooks are null, so only the
            // on-change watcher is installed on the phone field.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, this.textWatcher, null, null);
            this.logoImage.setOnClickListener(this.mCallback1);
            this.signInButton.setOnClickListener(this.mCallback3);
        }
        // This runs on every pass, not only on full invalidations, so the toolbar's own pending
        // work is applied whenever this binding executes.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included toolbar may still have pending work even when this binding's own flags are
        // clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, because a full rebind covers every earlier
            // bit.
            this.mDirtyFlags = 4L;
        }
        // The toolbar is invalidated too, so a full rebind reaches the included layout.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the toolbar, is observed. Every other id returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onToolbarChanged((ToolbarTransparentBinding) o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same owner as this layout.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Id 18 matches setViewModel's notifyPropertyChanged. A value of the wrong type fails the
        // cast with ClassCastException, and any other id returns false.
        if (18 == n) {
            this.setViewModel((SignInViewModel) o);
            return true;
        }
        return false;
    }
}
