/*
 * Base binding for one consultation-category row: it exposes its SmoothCheckBox and declares a
 * setter for the category shown, which is kept in the @Bindable mCategory field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.widget.SmoothCheckBox;

public abstract class ConsultationCategoryBinding extends ViewDataBinding {

    @NonNull
    public final SmoothCheckBox checkBox;

    /**
     * setCategory accepts null, so any expression reading this field must tolerate a missing
     * category.
     */
    @Bindable
    protected com.evrivo.glamera.data.model.api.ConsultationCategory mCategory;

    protected ConsultationCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.evrivo.glamera.widget.SmoothCheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setCategory(@Nullable com.evrivo.glamera.data.model.api.ConsultationCategory Category);
}
