/*
 * Abstract binding for a service details layout: an included toolbar, an image ViewPager with a
 * page indicator, a services RecyclerView, a description and a book button. It holds two bindable
 * variables. The ProviderSubTag supplies the text, and the PackageDetailsViewModel receives the
 * book click. ProviderServiceBindingImpl implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel;

public abstract class ProviderServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button bookButton;

  /**
   * Source of the title, prices, duration and description that
   * ProviderServiceBindingImpl.executeBindings puts on screen.
   */
  @Bindable
  protected ProviderSubTag subTag;

  @NonNull
  public final ViewPager imagesSlider;

  /**
   * In the implementation this is read only when the book button is clicked; it drives no view
   * text.
   */
  @Bindable
  protected PackageDetailsViewModel packageDetails;

  @NonNull
  public final ToolbarServiceDetailsBinding toolbar;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final RecyclerView servicesRecycler;

  @NonNull
  public final TextView description;

  /**
   * Stores six views once each; the title, price and duration texts are not passed here and live
   * as private fields in the implementation.
   */
  protected ProviderServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bookButton, ViewPager imagesSlider, ToolbarServiceDetailsBinding toolbar,
      PageIndicatorView pageIndicator, RecyclerView servicesRecycler, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookButton = bookButton;
    this.imagesSlider = imagesSlider;
    this.toolbar = toolbar;
    this.pageIndicator = pageIndicator;
    this.servicesRecycler = servicesRecycler;
    this.description = description;
  }

  public abstract void setSubTag(@Nullable ProviderSubTag subTag);

  public abstract void setPackageDetails(@Nullable PackageDetailsViewModel packageDetails);
}
