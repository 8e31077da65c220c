/*
 * Abstract binding for one transaction entry. It has a nullable Transaction variable and five
 * TextViews for amount, date, status, reference and description, exposed as final fields so other
 * code can reach them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Transaction;

public abstract class TransactionBinding extends ViewDataBinding {
  @Bindable
  protected Transaction transaction;

  /**
   * Each TextView argument is stored in the field of the same name. The fields are final and are
   * set only here.
   */
  protected TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView dateText, TextView statusText, TextView referenceText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.referenceText = referenceText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView descriptionText;

  public abstract void setTransaction(@Nullable Transaction transaction);
}
