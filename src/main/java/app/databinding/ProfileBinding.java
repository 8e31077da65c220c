/*
 * Gives one profile screen typed access to its header, contact, rating, review and service
 * sections and to a nested loading-state binding, all as final references. The nullable profile
 * view model is the only bindable variable. A subclass builds the object by passing views through
 * the constructor by position, and it implements setProfileData to store the model and refresh the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    // views
    public final @NonNull
    android.widget.ImageView coverImage;
    public final @NonNull
    CircularImageView avatarImage;
    public final @NonNull
    android.widget.ImageView editImage;
    public final @NonNull
    android.widget.TextView nameText;
    public final @NonNull
    android.widget.LinearLayout headerLayout;

    public final @NonNull
    android.widget.LinearLayout infoLayout;

    public final @NonNull
    android.widget.TextView emailText;

    public final @NonNull
    android.widget.TextView phoneText;

    public final @NonNull
    android.widget.TextView cityText;

    public final @NonNull
    android.widget.TextView addressText;

    /**
     * A nested binding, not a plain view, so the included layout keeps its own binding object
     * under this field.
     */
    public final @NonNull
    LoadingStateBinding timeSlotInclude;
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final LinearLayout ratingLayout;
    @NonNull
    public final View ratingDivider;
    @NonNull
    public final LinearLayout reviewsLayout;
    @NonNull
    public final View reviewsDivider;
    @NonNull
    public final LinearLayout servicesLayout;
    // variables
    @Bindable
    protected @Nullable
    ProfileViewModel mProfileData;

    /**
     * Views arrive by position, in an order different from the field order above. Many arguments
     * share a type, such as TextView or LinearLayout, so passing two of them in swapped order
     * still compiles but stores the wrong view under a field.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView nameText, TextView labelText, TextView captionText, LinearLayout headerLayout,
                             LoadingStateBinding timeSlotInclude, ImageView coverImage,
                             CircularImageView avatarImage, ImageView editImage, LinearLayout infoLayout,
                             LinearLayout contactLayout, View ratingDivider, LinearLayout reviewsLayout,
                             View reviewsDivider, LinearLayout servicesLayout, TextView emailText,
                             TextView phoneText, TextView cityText, TextView addressText, LinearLayout ratingLayout) {
        // Must run before any field assignment, because the superclass constructor keeps the root
        // and sets up tracking for the given number of local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.editImage = editImage;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.timeSlotInclude = timeSlotInclude;
        this.infoLayout = infoLayout;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.cityText = cityText;
        this.addressText = addressText;
        this.contactLayout = contactLayout;
        this.ratingDivider = ratingDivider;
        this.reviewsLayout = reviewsLayout;
        this.reviewsDivider = reviewsDivider;
        this.servicesLayout = servicesLayout;
        this.ratingLayout = ratingLayout;
    }

    /**
     * The only bindable variable is nullable, so an implementation must handle a null model
     * without failing.
     */
    public abstract void setProfileData(@Nullable ProfileViewModel profileData);
}
