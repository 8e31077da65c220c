/*
 * Declares the abstract base for a swipeable booking-service row. The avatar, content frame, swipe
 * layout and four texts are public final fields, and the service, detail listener and position are
 * bindable fields that only subclass setters write. The constructor receives views that are
 * already resolved and only stores them. The subclass decides how each variable reaches the views
 * and the click handling.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.ui.booking.booking_details.ServiceAdapter;

/**
 * Holds the views of a swipeable service row. The service, the click listener and the position are
 * supplied through the abstract setters below.
 */
public abstract class ItemBookingDetailsServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  /**
   * The service shown by the row. The setter allows null, so readers must handle a missing
   * service.
   */
  @Bindable
  protected Service mService;

  /**
   * Holds the click listener for this row. It may be null, so callers must check it before
   * invoking it.
   */
  @Bindable
  protected ServiceAdapter.ServiceClickListener mDetail;

  /**
   * This is a boxed Integer and may be null. Unboxing it without a check throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The four TextView arguments are matched by position only. Swapping two of them compiles but
   * labels the wrong view.
   */
  protected ItemBookingDetailsServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, FrameLayout contentFrame, LinearLayout deleteLayout,
      SwipeRevealLayout swipeLayout, TextView titleText, TextView priceText, TextView dateText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentFrame = contentFrame;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  /**
   * The service argument may be null, as its annotation allows.
   */
  public abstract void setService(@Nullable Service service);

  public abstract void setDetail(@Nullable ServiceAdapter.ServiceClickListener detail);

  public abstract void setPosition(@Nullable Integer position);
}
