/*
 * ButterKnife binding for SortByPopUp: the constructor requires a TextView with id tv_title in the
 * source view, and unbind reports that the bindings are already cleared.
 */
package com.evrivo.glamera.ui.shared.search.sort_by;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivo.glamera.R;

public class SortByPopUp_ViewBinding implements Unbinder {
  @UiThread
  public SortByPopUp_ViewBinding(SortByPopUp target, View source) {
    TextView tvTitle;
    tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
