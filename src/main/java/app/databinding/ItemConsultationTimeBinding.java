/*
 * Declares the abstract base for a consultation time-slot row, with a container and a title view,
 * plus the slot, its index and a selection listener as bindable fields. The constructor only
 * stores the two views. The three variables reach the row only through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.ConsultationTime;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationTimeAdapter;

/**
 * Base for a binding that exposes the container and title views and three bindable variables. A
 * subclass implements the setters and decides how each change is rebound.
 */
public abstract class ItemConsultationTimeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @Bindable
    protected Integer mIndex;

    /**
     * The slot whose start and end times the title shows. It may be null.
     */
    @Bindable
    protected ConsultationTime mConsultationTime;

    /**
     * Holds the OnTimeSelectedListener that a tap on the row is reported to. It may be null.
     */
    @Bindable
    protected ConsultationTimeAdapter.OnTimeSelectedListener mViewModel;

    protected ItemConsultationTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout container, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
    }

    /**
     * The slot argument may be null, as its annotation allows.
     */
    public abstract void setConsultationTime(@Nullable ConsultationTime consultationTime);

    public abstract void setViewModel(@Nullable ConsultationTimeAdapter.OnTimeSelectedListener viewModel);

    /**
     * Index is a boxed Integer, so null is a valid value here and anything reading it must allow
     * for it.
     */
    public abstract void setIndex(@Nullable Integer index);
}
