/*
 * Declares an expert list item's views, a rounded image and a loader, and two bound variables, the
 * expert and a click listener named mPresenter. A subclass stores and binds the variables through
 * setExpert and setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ExpertAdapter;

public abstract class ConsultationExpertItemBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView expertImage;

  @NonNull
  public final SpinKitView loader;

  @Bindable
  protected ConsultationExpert mExpert;

  @Bindable
  protected ExpertAdapter.OnExpertClickListener mPresenter;

  /**
   * Only the image and the loader are kept as fields, and _localFieldCount passes straight to the
   * base class.
   */
  protected ConsultationExpertItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView expertImage, SpinKitView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertImage = expertImage;
    this.loader = loader;
  }

  public abstract void setExpert(@Nullable ConsultationExpert expert);

  public abstract void setPresenter(@Nullable ExpertAdapter.OnExpertClickListener presenter);
}
