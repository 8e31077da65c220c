/*
 * Base binding for the consultation date-and-time screen. It exposes the loading-state include,
 * the toolbar include, recyclers for days and time slots and the total-price text, and declares
 * the setter for its view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeViewModel;

public abstract class ConsultationDateTimeBinding extends ViewDataBinding {

    @NonNull
    public final LoadingStateBinding contentGeneral;

    @NonNull
    public final RecyclerView daysRecycler;

    @NonNull
    public final ToolbarTransparentBinding toolbar;

    @NonNull
    public final RecyclerView timeSlotsRecycler;

    @NonNull
    public final TextView totalPrice;

    @Bindable
    protected ConsultationDateTimeViewModel mConsultationDateTime;

    /**
     * The parameter order differs from the field order, so subclasses must pass contentGeneral,
     * daysRecycler, toolbar, timeSlotsRecycler and totalPrice in exactly this sequence. Swapping
     * the two same-typed recyclers would still compile and would feed the wrong list.
     */
    protected ConsultationDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LoadingStateBinding contentGeneral
            , RecyclerView daysRecycler
            , ToolbarTransparentBinding toolbar
            , RecyclerView timeSlotsRecycler
            , TextView totalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGeneral = contentGeneral;
        this.daysRecycler = daysRecycler;
        this.toolbar = toolbar;
        this.timeSlotsRecycler = timeSlotsRecycler;
        this.totalPrice = totalPrice;
    }

    public abstract void setConsultationDateTime(@Nullable ConsultationDateTimeViewModel ConsultationDateTime);
}
