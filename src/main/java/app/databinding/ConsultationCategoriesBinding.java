/*
 * Declares the views of a consultation-categories screen: a button, a title text, nested list and
 * toolbar bindings, and a bindable view-model slot. A subclass passes the views in and implements
 * setCategory.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesViewModel;

public abstract class ConsultationCategoriesBinding extends ViewDataBinding {
    @Bindable
    protected ConsultationCategoriesViewModel mCategory;
    @NonNull
    public final Button button;
    @NonNull
    public final ListGeneralBinding content;
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final TextView titleView;

    protected ConsultationCategoriesBinding(Object bindingComponent, View root, int localFieldCount
            , Button listGeneralBinding3, ListGeneralBinding listGeneralBinding4
            , ToolbarTransparentBinding toolbarBinding, TextView tvTitleCard) {
        super(bindingComponent, root, localFieldCount);
        // Parameter names do not match the fields, so assignment follows argument position. The
        // first view argument becomes button, the second becomes content, then toolbar and
        // titleView.
        this.button = listGeneralBinding3;
        this.content = listGeneralBinding4;
        this.toolbar = toolbarBinding;
        this.titleView = tvTitleCard;
    }

    public abstract void setCategory(@Nullable ConsultationCategoriesViewModel category);
}
