/*
 * Abstract binding for a filter panel that exposes its views as public final fields. These are the
 * reset and apply buttons, six criterion check boxes, a price block with minimum and maximum
 * labels and a CrystalRangeSeekbar, and a gender block with two radio buttons. It declares no
 * bindable variables, so callers wire the behaviour by reading these fields directly and attaching
 * their own listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

public abstract class FilterBinding extends ViewDataBinding {
  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final CheckBox ratingCheckBox;

  @NonNull
  public final CheckBox priceCheckBox;

  @NonNull
  public final CheckBox distanceCheckBox;

  @NonNull
  public final CheckBox openNowCheckBox;

  @NonNull
  public final CheckBox verifiedCheckBox;

  @NonNull
  public final CheckBox homeServiceCheckBox;

  /**
   * This container groups the price labels and the range seek bar.
   */
  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView minPriceText;

  @NonNull
  public final TextView maxPriceText;

  /**
   * Nothing in this class links the bar's values to minPriceText or maxPriceText; callers must
   * update those labels.
   */
  @NonNull
  public final CrystalRangeSeekbar priceRangeSeekBar;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final LinearLayout genderContainer;

  /**
   * Every view argument is already resolved by the subclass, and this constructor does no lookup
   * of its own.
   */
  protected FilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button resetButton, Button applyButton, CheckBox ratingCheckBox, CheckBox priceCheckBox,
      CheckBox distanceCheckBox, CheckBox openNowCheckBox, CheckBox verifiedCheckBox,
      CheckBox homeServiceCheckBox, LinearLayout priceContainer, TextView minPriceText,
      TextView maxPriceText, CrystalRangeSeekbar priceRangeSeekBar, RadioButton maleRadio,
      RadioButton femaleRadio, RadioGroup genderRadioGroup, LinearLayout genderContainer) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size the tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = resetButton;
    this.applyButton = applyButton;
    this.ratingCheckBox = ratingCheckBox;
    this.priceCheckBox = priceCheckBox;
    this.distanceCheckBox = distanceCheckBox;
    this.openNowCheckBox = openNowCheckBox;
    this.verifiedCheckBox = verifiedCheckBox;
    this.homeServiceCheckBox = homeServiceCheckBox;
    this.priceContainer = priceContainer;
    this.minPriceText = minPriceText;
    this.maxPriceText = maxPriceText;
    this.priceRangeSeekBar = priceRangeSeekBar;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.genderContainer = genderContainer;
  }
}
