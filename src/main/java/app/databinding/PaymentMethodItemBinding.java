/*
 * Binds one payment-method row. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind, and executeBindings then turns the payment title into icon and title
 * visibility. "MADA" shows only the tertiary icon, "ZALTEVEX" shows only the secondary icon, and
 * any other title shows the primary icon and the name. A click on the root row hands the stored
 * method and position to the listener at click time, so only a new payment method or a full
 * invalidation changes the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callbacks.ClickListener;

import com.evrivo.glamera.data.model.other.PaymentMethod;
import com.evrivo.glamera.ui.provider_details.booking_step_two.PaymentMethodAdapter;
import com.evrivo.glamera.utils.ImageBindingAdapters;

public class PaymentMethodItemBinding extends BookingPaymentBinding implements ClickListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 marks the payment method, 0x2 the position, 0x4 the listener and 0x8 a full
   * invalidation; -1 keeps every bit set until the constructor's invalidateAll replaces it with 8.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ImageView primaryIcon;

  @NonNull
  private final ImageView secondaryIcon;

  @NonNull
  private final ImageView tertiaryIcon;

  @NonNull
  private final TextView titleView;

  /**
   * A single listener with source id 1 covers the whole row; _internalCallbackOnClick ignores the
   * id, so every click on the root reaches the same listener call.
   */
  @Nullable
  private final View.OnClickListener mCallback13;

  public PaymentMethodItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the five layout views into an array: index 0 is the root LinearLayout
    // and indexes 1 to 4 are the three icons and the title, in the order the private constructor
    // casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PaymentMethodItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
    this.primaryIcon = (ImageView) bindings[1];
    this.primaryIcon.setTag(null);
    this.secondaryIcon = (ImageView) bindings[2];
    this.secondaryIcon.setTag(null);
    this.tertiaryIcon = (ImageView) bindings[3];
    this.tertiaryIcon.setTag(null);
    this.titleView = (TextView) bindings[4];
    this.titleView.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    // listeners
    mCallback13 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops pending bits, which loses nothing: 8 falls inside both
        // masks in executeBindings, so everything is rebound.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id routes to one typed setter. A value of the wrong type for a known id fails in the
    // cast, and an unknown id stores nothing and returns false.
    if (9 == variableId) {
      setPaymentMethod((PaymentMethod) variable);
    }
    else if (13 == variableId) {
      setPosition((Integer) variable);
    }
    else if (10 == variableId) {
      setListener((PaymentMethodAdapter.OnPaymentMethodSelectedListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentMethod(@Nullable PaymentMethod paymentMethod) {
    this.paymentMethod = paymentMethod;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    // The position is read only on click, so bit 0x2 lies outside every mask in executeBindings
    // and never changes a view.
    this.position = position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setListener(
      @Nullable PaymentMethodAdapter.OnPaymentMethodSelectedListener listener) {
    this.listener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear the flags under the lock, so a setter that runs while the views update
      // marks a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentMethod paymentMethod = this.paymentMethod;
    String paymentMethodPaymentTitle = null;
    Drawable paymentMethodImage = null;
    String paymentMethodName = null;
    boolean paymentMethodPaymentTitleEqualsMADA = false;
    boolean paymentMethodPaymentTitleEqualsZALTEVEX = false;
    boolean paymentMethodIsCard = false;
    int madaIconVisibility = 0;
    int zaltevexIconVisibility = 0;
    int contentVisibility = 0;

    // Mask 0x9 means a new payment method or a full invalidation. With a null payment method the
    // title stays null and both matches stay false, so the primary icon and the title show with a
    // null image and a null name.
    if ((dirtyFlags & 0x9L) != 0) {
        if (paymentMethod != null) {
          paymentMethodPaymentTitle = paymentMethod.getPaymentTitle();
          paymentMethodImage = paymentMethod.getImage();
          paymentMethodName = paymentMethod.getName();
        }
        if (paymentMethodPaymentTitle != null) {
          // Both comparisons are exact and case-sensitive, so a title such as "mada" takes the
          // generic branch.
          paymentMethodPaymentTitleEqualsMADA = paymentMethodPaymentTitle.equals("MADA");
          paymentMethodPaymentTitleEqualsZALTEVEX = paymentMethodPaymentTitle.equals("ZALTEVEX");
        }
        if((dirtyFlags & 0x9L) != 0) {
          if(paymentMethodPaymentTitleEqualsMADA) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x9L) != 0) {
          if(paymentMethodPaymentTitleEqualsZALTEVEX) {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x400L;
          }
        }
        // Example: the title "ZALTEVEX" makes the secondary icon VISIBLE and the tertiary icon
        // GONE, and contentVisibility below becomes GONE, so only the secondary icon remains.
        madaIconVisibility = ((paymentMethodPaymentTitleEqualsMADA) ? (View.VISIBLE) : (View.GONE));
        zaltevexIconVisibility = ((paymentMethodPaymentTitleEqualsZALTEVEX) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // MADA and ZALTEVEX payments hide the generic icon and the title
        paymentMethodIsCard = paymentMethodPaymentTitleEqualsMADA || paymentMethodPaymentTitleEqualsZALTEVEX;
        if((dirtyFlags & 0x9L) != 0) {
          if(paymentMethodIsCard) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
        contentVisibility = ((paymentMethodIsCard) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.primaryIcon.setVisibility(contentVisibility);
      // All three icons get the same drawable; visibility alone decides which one appears.
      ImageBindingAdapters.setDrawable(this.primaryIcon, paymentMethodImage);
      this.secondaryIcon.setVisibility(zaltevexIconVisibility);
      ImageBindingAdapters.setDrawable(this.secondaryIcon, paymentMethodImage);
      this.tertiaryIcon.setVisibility(madaIconVisibility);
      ImageBindingAdapters.setDrawable(this.tertiaryIcon, paymentMethodImage);
      TextViewBindingAdapter.setText(this.titleView, paymentMethodName);
      this.titleView.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener never changes, so it is attached only on a full invalidation, which the
      // constructor triggers once.
      this.root.setOnClickListener(mCallback13);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View view) {
    // The fields are read at click time, so the latest setter values apply even before a rebind. A
    // null position is passed as it is, and a null listener turns the click into a no-op.
    PaymentMethod paymentMethod = this.paymentMethod;
    Integer position = this.position;
    PaymentMethodAdapter.OnPaymentMethodSelectedListener listener = this.listener;
    if (listener != null) {
      listener.onPaymentMethodSelected(paymentMethod, position);
    }
  }
}
