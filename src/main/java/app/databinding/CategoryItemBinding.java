/*
 * Binds an offer category to a single TextView and forwards taps on it to a presenter. Setters
 * store the category, count or presenter, set a dirty bit and request a rebind. executeBindings
 * then consumes those bits and updates the title's text, background and text colour only when the
 * category changed or everything was invalidated. Count and presenter never change the view; the
 * click callback reads them at tap time. The constructor must end with invalidateAll so the first
 * binding pass attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.remote.response.OfferCategoryResponse;
import offers.CategoryAdapter.CategoryClickListener;

import callbacks.ClickListener;

public class CategoryItemBinding extends OfferCategoryBinding  implements ClickListener.ClickHandler {

    /**
     * Both values are null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no lookups by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor with this binding as handler and source id 1. It is attached
     * to the title only in a pass where the invalidate-all bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flags: 0x1 category, 0x2 count, 0x4 presenter, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a one-slot array, so the title TextView must be the tagged view at index 0 for
        // the cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the view; the root gets its own tag
        // from setRootTag.
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Sets only the invalidate-all bit, so the first executeBindings both renders the category
        // and wires the click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Fields are read at click time, so the latest values from the setters are used. A null
        // presenter drops the click, while a null category or count is passed on as is.
        OfferCategoryResponse.Category category = mCategory;
        Integer count = mCount;
        CategoryClickListener presenter = mPresenter;
        if (presenter != null) {
            presenter.onCategoryClick(category, count);
        }
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing them, dropping any pending setter bits. That
        // is harmless because bit 0x8 already satisfies every check in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero after any setter or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false. A value of the wrong type for a matched
        // id fails the cast.
        if (9 == variableId) {
            setCategory((OfferCategoryResponse.Category) variable);
        }
        else if (13 == variableId) {
            setCount((Integer) variable);
        }
        else if (10 == variableId) {
            setPresenter((offers.CategoryAdapter.CategoryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable OfferCategoryResponse.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 is the only setter bit executeBindings tests, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x2 requests a rebind, but executeBindings draws nothing from the count; the
            // count is only read when the title is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable offers.CategoryAdapter.CategoryClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // As with count, the presenter is used only by the click callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observable fields, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter running during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category category = mCategory;
        java.lang.String categoryName = null;
        android.graphics.drawable.Drawable TitleTextAndroidDrawableTitleTextCategorySelectJavaLangObjectNullItemTitleTextBgAccent = null;
        boolean categorySelect = false;
        int TitleTextAndroidColorTitleTextCategorySelectJavaLangObjectNullItemTitleTextLightBlack = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // With a null category, select stays false and the name stays null, so the view
                // gets no text, the unselected background and the lightBlack colour.
                if (category != null) {
                    // read category.select
                    categorySelect = category.isSelect();
                    // read category.name
                    categoryName = category.getName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(categorySelect) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read (category.select) ? (R.drawable.bg_accent_extra_round) : (R.drawable.bg_white_round_with_stroke)
                TitleTextAndroidDrawableTitleTextCategorySelectJavaLangObjectNullItemTitleTextBgAccent = AppCompatResources.getDrawable(titleText.getContext(), categorySelect ? R.drawable.bg_accent_extra_round : R.drawable.bg_white_round_with_stroke);
            // read (category.select) ? (R.color.white) : (R.color.lightBlack)
            TitleTextAndroidColorTitleTextCategorySelectJavaLangObjectNullItemTitleTextLightBlack = getColorFromResource(titleText, categorySelect ? R.color.white : R.color.lightBlack);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // For example, a selected category named Nails gets the accent background, white text
            // and the text Nails.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, TitleTextAndroidDrawableTitleTextCategorySelectJavaLangObjectNullItemTitleTextBgAccent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categoryName);
            this.titleText.setTextColor(TitleTextAndroidColorTitleTextCategorySelectJavaLangObjectNullItemTitleTextLightBlack);
        }
        // The click listener is attached only on a full invalidation, which the constructor
        // guarantees once; the setters never reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleText.setOnClickListener(clickListener);
        }
    }
}
