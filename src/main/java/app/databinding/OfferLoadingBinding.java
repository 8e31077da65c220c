/*
 * Declares a loading-state item binding with one spinner view and two bindable variables: an offer
 * and an OffersAdapter click listener. Concrete subclasses implement the setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Offer;

import offers.OffersAdapter;

public abstract class OfferLoadingBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loadingView;

  @Bindable
  protected Offer offer;

  @Bindable
  protected OffersAdapter.OfferClickListener stateModel;

  protected OfferLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so the spinner reference stays valid for the binding's whole life.
    this.loadingView = loadingView;
  }

  public abstract void setOffer(@Nullable Offer offer);

  public abstract void setStateModel(@Nullable OffersAdapter.OfferClickListener stateModel);
}
