/*
 * Abstract binding for a consultation session details screen. It exposes an action image, the
 * expert's rounded image, a SpinKitView spinner and two included bindings, a loading-state content
 * block and a transparent toolbar. The ConsultationSession and the SessionDetailsViewModel are
 * bindable slots. SessionDetailsBindingImpl fills the views from the session and sends clicks on
 * the action image to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.data.model.api.ConsultationSession;
import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsViewModel;

public abstract class SessionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionImage;

  /**
   * The content include is typed as LoadingStateBinding even though the implementation maps it
   * from the content_general layout.
   */
  @NonNull
  public final LoadingStateBinding contentBinding;

  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;

  @NonNull
  public final RoundedImageView expertImage;

  /**
   * The implementation passes this spinner to the image loader together with expertImage.
   */
  @NonNull
  public final SpinKitView loadingView;

  @Bindable
  protected ConsultationSession mSession;

  @Bindable
  protected SessionDetailsViewModel mViewModel;

  /**
   * All five views arrive already resolved and are only stored here. The session and view model
   * slots start null.
   */
  protected SessionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionImage, LoadingStateBinding contentBinding,
      ToolbarTransparentBinding toolbarBinding, RoundedImageView expertImage,
      SpinKitView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImage = actionImage;
    this.contentBinding = contentBinding;
    this.toolbarBinding = toolbarBinding;
    this.expertImage = expertImage;
    this.loadingView = loadingView;
  }

  public abstract void setSession(@Nullable ConsultationSession session);

  public abstract void setViewModel(@Nullable SessionDetailsViewModel viewModel);
}
