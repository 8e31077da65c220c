/*
 * Declares the views and two bindable variables for an expert profile screen: an expert details
 * view model and a consultation expert. The views are a name, title, avatar, book button, loading
 * spinner, root layout and the included toolbar and content bindings. Subclasses implement the two
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsViewModel;

public abstract class ExpertDetailsBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ExpertDetailsViewModel expertDetailsViewModel;
  @Bindable
  protected ConsultationExpert expert;

  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final Button bookButton;
  /**
   * contentBinding and toolbarBinding are included layouts with bindings of their own, not plain
   * views.
   */
  @NonNull
  public final LoadingStateBinding contentBinding;
  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;
  @NonNull
  public final RoundedImageView avatarImage;
  @NonNull
  public final SpinKitView loadingView;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Fourteen views come in but only eight are kept: the loading layout, reviews list, content
   * layout and the parameter named rootLayout are dropped, and the field rootLayout takes the
   * value of rootLayout1.
   */
  protected ExpertDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout, RecyclerView reviewsRecycler, TextView nameText,
      TextView titleText, Button bookButton, ConstraintLayout rootLayout,
      LoadingStateBinding contentBinding, ToolbarTransparentBinding toolbarBinding,
      RoundedImageView avatarImage, LinearLayout contentLayout, SpinKitView loadingView,
      ConstraintLayout rootLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.titleText = titleText;
    this.bookButton = bookButton;
    this.contentBinding = contentBinding;
    this.toolbarBinding = toolbarBinding;
    this.avatarImage = avatarImage;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout1;
  }
  public abstract void setExpertDetails(@Nullable ExpertDetailsViewModel expertDetailsViewModel);
  public abstract void setExpert(@Nullable ConsultationExpert expert);
}
