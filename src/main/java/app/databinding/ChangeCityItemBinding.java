/*
 * Abstract binding for one row of a city list. It exposes the row layout and its radio button as
 * public views, and holds the bound city, the row position and a CityAdapter click handler, which
 * a generated subclass fills in through the three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.ui.profile.change_city.CityAdapter;

public abstract class ChangeCityItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final RadioButton cityRadio;

  /**
   * The bindable fields start out null and are written through the abstract setters declared
   * below.
   */
  @Bindable
  protected City mCity;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected CityAdapter.OnCityClickListener mHandler;

  protected ChangeCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cityLayout, RadioButton cityRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityLayout = cityLayout;
    this.cityRadio = cityRadio;
  }

  public abstract void setCity(@Nullable City city);

  public abstract void setHandler(@Nullable CityAdapter.OnCityClickListener handler);

  public abstract void setPosition(@Nullable Integer position);
}
