/*
 * Declares the three bindable variables an employee list item reads: an employee, a click listener
 * from EmployeeAdapter and a boxed position. Each setter is left to a concrete subclass, and no
 * view references are kept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Employee;

import app.adapter.EmployeeAdapter;

public abstract class EmployeeItemBinding extends ViewDataBinding {
  @Bindable
  protected Employee employee;

  @Bindable
  protected EmployeeAdapter.OnEmployeeClickListener viewModel;

  /**
   * Boxed so the position can be null until it is set.
   */
  @Bindable
  protected Integer position;

  protected EmployeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmployee(@Nullable Employee employee);

  public abstract void setViewModel(@Nullable EmployeeAdapter.OnEmployeeClickListener viewModel);

  public abstract void setPosition(@Nullable Integer position);
}
