/*
 * Abstract binding for the service details screen. It exposes a book button, a description
 * WebView, an image ViewPager with its page indicator and frame, the title and price texts, and
 * two nested bindings: a loading-state wrapper and a pager header. The bound Service and
 * ServiceDetailsViewModel live in bindable fields that a generated subclass writes through the
 * abstract setters. getService returns the service currently bound.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel;

public abstract class ServiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button bookButton;

  /**
   * Nested LoadingStateBinding, through which this screen reaches the loading, empty, content and
   * retry views.
   */
  @NonNull
  public final LoadingStateBinding contentBinding;

  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final ToolbarServiceDetailsBinding pagerHeaderBinding;

  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected ServiceDetailsViewModel serviceDetailsPresenter;

  @Bindable
  protected Service service;

  protected ServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bookButton, LinearLayout buttonLayout, LoadingStateBinding contentBinding,
      WebView descriptionWebView, ViewPager imagePager, ToolbarServiceDetailsBinding pagerHeaderBinding,
      FrameLayout pagerContainer, PageIndicatorView pageIndicator, CardView titleCard,
      TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookButton = bookButton;
    this.contentBinding = contentBinding;
    this.descriptionWebView = descriptionWebView;
    this.imagePager = imagePager;
    this.pagerHeaderBinding = pagerHeaderBinding;
    this.pagerContainer = pagerContainer;
    this.pageIndicator = pageIndicator;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  /**
   * Returns whatever setService last stored, or null before any service is bound.
   */
  @Nullable
  public Service getService() {
    return service;
  }

  public abstract void setService(@Nullable Service service);

  /**
   * The presenter is kept in serviceDetailsPresenter, which the constructor leaves null.
   */
  public abstract void setPresenter(@Nullable ServiceDetailsViewModel presenter);
}
