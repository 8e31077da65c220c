/*
 * Abstract binding for a consultation day and time layout: a container with day, time and slot
 * labels, plus three bindable variables. These are the ConsultationDay, a ConsultationDayAdapter
 * day-selected listener and the selected position. A subclass implements the three setters; the
 * constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.ConsultationDay;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDayAdapter;

public abstract class ConsultationTimeBinding extends ViewDataBinding {
  @Bindable
  protected ConsultationDay consultationDay;

  @Bindable
  protected ConsultationDayAdapter.OnDaySelectedListener timeHandler;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView slotLabel;

  /**
   * Boxed Integer, so it can be null, which its setter allows; compare values with equals, not ==.
   */
  @Bindable
  protected Integer selectedPosition;

  /**
   * The fourth view arrives as amPmLabel and is stored in slotLabel, so the parameter and the
   * field name the same TextView.
   */
  protected ConsultationTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView dayLabel, TextView timeLabel, TextView amPmLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dayLabel = dayLabel;
    this.timeLabel = timeLabel;
    this.slotLabel = amPmLabel;
  }

  public abstract void setConsultationDay(@Nullable ConsultationDay consultationDay);

  public abstract void setTimeHandler(
      @Nullable ConsultationDayAdapter.OnDaySelectedListener timeHandler);

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);
}
