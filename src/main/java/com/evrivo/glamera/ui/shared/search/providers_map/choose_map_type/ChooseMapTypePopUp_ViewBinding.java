/*
 * Connects ChooseMapTypePopUp's fields and click handlers to views found in the inflated layout,
 * and undoes that on unbind. The constructor looks up each required view by id and casts the tile
 * and text views into the dialog's fields. It also attaches debounced click listeners that forward
 * to onDefaultMapClicked, onSatelliteMapClicked and onCloseClicked. The clickable views are also
 * kept in fields here so unbind can detach their listeners afterwards.
 */
package com.evrivo.glamera.ui.shared.search.providers_map.choose_map_type;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivo.glamera.R;

public class ChooseMapTypePopUp_ViewBinding implements Unbinder {
  private ChooseMapTypePopUp target;

  private View bgDefaultView;

  private View bgSatelliteView;

  private View closeButtonView;

  @UiThread
  public ChooseMapTypePopUp_ViewBinding(ChooseMapTypePopUp target, View source) {
    this.target = target;

    View view;
    // The description string goes into ButterKnife's error message if the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.bg_default, "field 'bgDefault' and method 'onDefaultMapClicked'");
    target.bgDefault = Utils.castView(view, R.id.bg_default, "field 'bgDefault'", LinearLayout.class);
    bgDefaultView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a rapid double tap
    // does not schedule two delayed selections.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDefaultMapClicked();
      }
    });
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bg_satellite, "field 'bgSatellite' and method 'onSatelliteMapClicked'");
    target.bgSatellite = Utils.castView(view, R.id.bg_satellite, "field 'bgSatellite'", LinearLayout.class);
    bgSatelliteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSatelliteMapClicked();
      }
    });
    target.tvSatellite = Utils.findRequiredViewAsType(source, R.id.tv_satellite, "field 'tvSatellite'", TextView.class);
    // The close button has no field on the dialog; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMapTypePopUp target = this.target;
    // Nulling target first means a second unbind throws here instead of reaching the already
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgDefault = null;
    target.tvDefault = null;
    target.bgSatellite = null;
    target.tvSatellite = null;

    bgDefaultView.setOnClickListener(null);
    bgDefaultView = null;
    bgSatelliteView.setOnClickListener(null);
    bgSatelliteView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
