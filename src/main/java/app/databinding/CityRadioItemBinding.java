/*
 * Binds one city row: a layout with a radio button whose text is the city's name, and a tap on the
 * layout sends the city and its position to a handler. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose masks match. Bit 8 is the full-refresh bit set by
 * invalidateAll, and it is the only bit that attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callbacks.ClickListener;

import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.ui.profile.change_city.CityAdapter;

public class CityRadioItemBinding extends ChangeCityItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public CityRadioItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are collected from the root: index 0 is the layout and index 1 is the radio
        // button, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CityRadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RadioButton) bindings[1]);
        cityLayout.setTag(null);
        cityRadio.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit
            // alone. The text step still runs because its mask 9 includes bit 8.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 9, 13 and 10 map to city, position and handler. Any other id returns false so the
        // caller knows this binding does not hold it.
        if (9 == variableId) {
            setCity((City) variable);
        } else if (13 == variableId) {
            setPosition((Integer) variable);
        } else if (10 == variableId) {
            setHandler((CityAdapter.OnCityClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCity(@Nullable City city) {
        this.mCity = city;
        synchronized (this) {
            // Only this bit reaches a view. The position and handler bits request a rebind but
            // match no mask, because the click callback reads those fields when the tap happens.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CityAdapter.OnCityClickListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter running during the view updates
            // sets bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        City city = mCity;

        String cityName = null;

        // Mask 9 is city (1) plus full refresh (8). With a null city, cityName stays null and the
        // radio text is set to null.
        if ((dirtyFlags & 9) != 0) {
            if (city != null) {
                // read city.name
                cityName = city.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 8) != 0) {
            // The listener object never changes, so it is attached only on a full refresh. For
            // example, a later setCity alone gives flags 1, which skips this step.
            this.cityLayout.setOnClickListener(mCallback);
        }

        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.cityRadio, cityName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        // Values are read at tap time, so the last city and position set are delivered even before
        // a rebind. Position may be null. With no handler the tap is ignored.
        City mCity = this.mCity;
        Integer mPosition = this.mPosition;
        CityAdapter.OnCityClickListener handler1 = this.mHandler;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler1) != (null);
        if (handlerJavaLangObjectNull) {
            handler1.onCityClick(mCity, mPosition);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    // flag mapping
    // flag 0 (0x1L): city
    // flag 1 (0x2L): position
    // flag 2 (0x4L): handler
    // flag 3 (0x8L): null
    // flag mapping end
    @Nullable
    private final View.OnClickListener mCallback;
}
