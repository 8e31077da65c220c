/*
 * Declares the binding contract for a category row layout: a title TextView plus three bindable
 * variables (a count, a category and a click listener), with abstract setters so a concrete
 * subclass decides how each value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.remote.response.OfferCategoryResponse;

import offers.CategoryAdapter;

public abstract class OfferCategoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @Bindable
    protected Integer mCount;
    @Bindable
    protected OfferCategoryResponse.Category mCategory;
    @Bindable
    protected CategoryAdapter.CategoryClickListener mPresenter;

    protected OfferCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Each setter accepts null; what a null value shows on screen is left to the implementing
     * subclass.
     */
    public abstract void setCount(@Nullable Integer count);

    public abstract void setCategory(@Nullable OfferCategoryResponse.Category category);

    public abstract void setPresenter(@Nullable CategoryAdapter.CategoryClickListener presenter);

}
