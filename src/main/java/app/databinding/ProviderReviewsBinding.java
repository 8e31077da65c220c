/*
 * Abstract binding for a provider reviews summary. It has one OverallProviderReviews variable and
 * five RoundCornerProgressBar views, one per star level from five down to one. All five are
 * exposed as final fields, so code can set their progress directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;

public abstract class ProviderReviewsBinding extends ViewDataBinding {
  @Bindable
  protected OverallProviderReviews reviews;

  /**
   * The arguments arrive in five-to-one order, and each is stored in the field of the same name.
   * Swapping two arguments would swap which bar shows which star level.
   */
  protected ProviderReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerProgressBar fiveStarProgress, RoundCornerProgressBar fourStarProgress,
      RoundCornerProgressBar threeStarProgress, RoundCornerProgressBar twoStarProgress,
      RoundCornerProgressBar oneStarProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiveStarProgress = fiveStarProgress;
    this.fourStarProgress = fourStarProgress;
    this.threeStarProgress = threeStarProgress;
    this.twoStarProgress = twoStarProgress;
    this.oneStarProgress = oneStarProgress;
  }

  @NonNull
  public final RoundCornerProgressBar fiveStarProgress;

  @NonNull
  public final RoundCornerProgressBar fourStarProgress;

  @NonNull
  public final RoundCornerProgressBar threeStarProgress;

  @NonNull
  public final RoundCornerProgressBar twoStarProgress;

  @NonNull
  public final RoundCornerProgressBar oneStarProgress;

  public abstract void setReviews(@Nullable OverallProviderReviews reviews);
}
