/*
 * Holds the views and variables for a consultation booking screen: expert name and image, two
 * check options with icons, phone and date-time inputs, an included toolbar and a loader. A
 * subclass passes the views it mapped from the layout into the constructor. It also implements
 * setPresenter and setExpert to store and bind the view model and the expert. Two views,
 * optionThreeButton and savedPhoneLayout, are not passed in but are looked up by id under the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.widget.SmoothCheckBox;

public abstract class BookConsultationFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView expertName;

  @NonNull
  public final SmoothCheckBox optionOneCheck;

  @NonNull
  public final ImageView optionOneIcon;

  @NonNull
  public final ImageView optionTwoIcon;

  @NonNull
  public final ImageView addPhoneIcon;

  @NonNull
  public final ImageView dateTimeIcon;

  @NonNull
  public final ImageView anotherPhoneIcon;

  @NonNull
  public final SmoothCheckBox optionTwoCheck;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final EditText phoneInput;

  /**
   * This is the binding of an included layout, not a plain view.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbar;

  @NonNull
  public final RoundedImageView expertImage;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final ImageView optionThreeButton;

  @NonNull
  public final LinearLayout savedPhoneLayout;

  /**
   * These bound variables default to null until a subclass setter stores a value.
   */
  @Bindable
  protected com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationViewModel mPresenter;

  @Bindable
  protected ConsultationExpert mExpert;

  protected BookConsultationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expertName, SmoothCheckBox optionOneCheck, ImageView optionOneIcon,
       ImageView optionTwoIcon, ImageView addPhoneIcon,  ImageView dateTimeIcon,
       ImageView anotherPhoneIcon, SmoothCheckBox optionTwoCheck, LinearLayout optionsLayout,
      TextView dateTimeText, EditText phoneInput,  ToolbarTransparentBinding toolbar,
       RoundedImageView expertImage, SpinKitView loader) {
    // The base constructor runs first, so the root is set up before the lookups below.
    super(_bindingComponent, _root, _localFieldCount);
    this.expertName = expertName;
    this.optionOneCheck = optionOneCheck;
    this.optionOneIcon = optionOneIcon;
    this.optionTwoIcon = optionTwoIcon;
    this.addPhoneIcon = addPhoneIcon;
    this.dateTimeIcon = dateTimeIcon;
    this.anotherPhoneIcon = anotherPhoneIcon;
    this.optionTwoCheck = optionTwoCheck;
    this.optionsLayout = optionsLayout;
    this.dateTimeText = dateTimeText;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
    this.expertImage = expertImage;
    this.loader = loader;
    // Not mapped by the Impl; the option three icon sits in the clickable options layout.
    this.optionThreeButton = _root.findViewById(com.evrivo.glamera.R.id.option_three_button);
    // Looked up the same way as optionThreeButton.
    this.savedPhoneLayout = _root.findViewById(com.evrivo.glamera.R.id.saved_phone_layout);
  }

  public abstract void setPresenter(
      @Nullable com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationViewModel presenter);

  public abstract void setExpert(@Nullable ConsultationExpert expert);
}
