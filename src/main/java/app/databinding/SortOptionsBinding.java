/*
 * Abstract binding for a sort-options layout. From the views handed to its constructor it keeps
 * only the included transparent toolbar binding. The bound ConsultationsViewModel is held in item
 * and assigned through the abstract setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.ConsultationsViewModel;

public abstract class SortOptionsBinding extends ViewDataBinding {
  /**
   * Left null by the constructor and written through setItem.
   */
  @Bindable
  protected ConsultationsViewModel item;

  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;

  protected SortOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsLayout, EditText locationText, ToolbarTransparentBinding toolbarBinding,
      LinearLayout locationLayout, RadioButton radioAllTime, RadioButton radioLast,
      RadioGroup radioTime, RadioButton radioThisMonth, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setItem(@Nullable ConsultationsViewModel item);
}
