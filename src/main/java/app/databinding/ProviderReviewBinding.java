/*
 * Abstract binding for a provider review layout showing an avatar with a loader, a rating bar and
 * name, date and comment text. The ProviderReview is passed in through the abstract setReview, and
 * the bindable review field is there for the subclass to keep it. The constructor stores the views
 * it receives as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.evrivo.glamera.data.model.api.ProviderReview;

public abstract class ProviderReviewBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView commentText;

  @Bindable
  protected ProviderReview review;

  protected ProviderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CircularImageView avatar, SpinKitView loader, RatingBar ratingBar,
      TextView nameText, TextView dateText, TextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.loader = loader;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.dateText = dateText;
    this.commentText = commentText;
  }

  public abstract void setReview(@Nullable ProviderReview review);
}
