/*
 * Declares the views of a provider details screen. These include an app bar with a collapsing
 * toolbar, a header, a pager with a page indicator, ads and offers lists, tags, and name, rating,
 * address and phone texts. There are also a bottom bar, back and share buttons and two included
 * bindings. The class holds the bound view model and provider, which a subclass stores through
 * setPresenter and setProvider, and getProvider reads the stored provider back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rd.PageIndicatorView;
import com.evrivo.glamera.data.model.api.Provider;

public abstract class ProviderDetailsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is the binding of an included layout, as is toolbar below.
   */
  @NonNull
  public final LoadingStateBinding contentGeneral;

  @NonNull
  public final RecyclerView adsRecycler;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ProviderToolbarBinding toolbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView offersRecycler;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  /**
   * Both default to null until a subclass setter stores a value.
   */
  @Bindable
  protected com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel mPresenter;

  @Bindable
  protected Provider mProvider;

  /**
   * The parameters are positional and several share a type, such as the four TextViews at the end.
   * A caller that swaps two of them still compiles but binds the wrong views.
   */
  protected ProviderDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Button button, LinearLayout headerLayout,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout frameLayout,
      LoadingStateBinding contentGeneral, RecyclerView adsRecycler, LinearLayout tagsContainer,
      ViewPager viewPager, ProviderToolbarBinding toolbar, ImageView backButton,
      ImageView shareButton, CoordinatorLayout coordinatorLayout, PageIndicatorView pageIndicator,
      LinearLayout bottomBar, NestedScrollView scrollView, RecyclerView offersRecycler,
      TextView nameText, TextView ratingText, TextView addressText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.headerLayout = headerLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contentGeneral = contentGeneral;
    this.adsRecycler = adsRecycler;
    this.tagsContainer = tagsContainer;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.pageIndicator = pageIndicator;
    this.bottomBar = bottomBar;
    this.scrollView = scrollView;
    this.offersRecycler = offersRecycler;
    this.nameText = nameText;
    this.ratingText = ratingText;
    this.addressText = addressText;
    this.phoneText = phoneText;
  }

  public abstract void setPresenter(
      @Nullable com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel presenter);

  public abstract void setProvider(@Nullable Provider provider);

  /**
   * Returns the provider last stored in mProvider, or null if none has been set.
   */
  @Nullable
  public Provider getProvider() {
    return mProvider;
  }
}
