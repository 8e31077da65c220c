/*
 * Binds the language-selection welcome screen to a ChangeLanguageViewModel. The constructor
 * creates five click listeners with source ids 1 to 5, executeBindings attaches them on a full
 * invalidation, and _internalCallbackOnClick maps each id to one view-model call. The view model
 * is read only at click time, so setting it marks bit 0x1 but never reaches a view. Clicks while
 * no view model is set do nothing. The pager, dots indicator and spinner are only found by id and
 * handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.ClickListener;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class WelcomeLanguageBinding extends ChangeLanguageBinding implements ClickListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These three views have no binding expression, so they are found by resource id at indexes 6
    // to 8, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.pager, 6);
    sViewsWithIds.put(R.id.pageIndicatorView, 7);
    sViewsWithIds.put(R.id.spinner_cities, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ImageView iconImage;
  @NonNull
  private final Button nextButton;
  @NonNull
  private final Button backButton;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback18;
  @Nullable
  private final View.OnClickListener mCallback19;
  @Nullable
  private final View.OnClickListener mCallback16;
  @Nullable
  private final View.OnClickListener mCallback17;
  @Nullable
  private final View.OnClickListener mCallback15;

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; -1 keeps every bit set until
   * invalidateAll replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public WelcomeLanguageBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private WelcomeLanguageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (DotsIndicator) bindings[7], (ViewPager2) bindings[6]
        , (Spinner) bindings[8], (TextView) bindings[2], (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconImage = (ImageView) bindings[3];
    this.iconImage.setTag(null);
    this.nextButton = (Button) bindings[4];
    this.nextButton.setTag(null);
    this.backButton = (Button) bindings[5];
    this.backButton.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback18 = new ClickListener(this, 1);
    mCallback19 = new ClickListener(this, 5);
    mCallback16 = new ClickListener(this, 3);
    mCallback17 = new ClickListener(this, 4);
    mCallback15 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 18 is accepted; any other id returns false and leaves the view model unchanged.
    if (18 == variableId) {
      setViewModel((ChangeLanguageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChangeLanguageViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-invalidation bit is checked, because the listeners never change; a new view
    // model clears the flags without touching a view.
    if ((dirtyFlags & 0x2L) != 0) {
      // The icon image triggers the city spinner event, the next button sign-in, the back button
      // home, the title text Arabic and the subtitle text English.
      this.iconImage.setOnClickListener(mCallback16);
      this.nextButton.setOnClickListener(mCallback17);
      this.backButton.setOnClickListener(mCallback19);
      this.titleText.setOnClickListener(mCallback15);
      this.subtitleText.setOnClickListener(mCallback18);
    }
  }

  // dispatches the click callbacks by their source id
  @Override
  public final void _internalCallbackOnClick(int sourceId , View view) {
    ChangeLanguageViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    // An id outside 1 to 5 matches no case and does nothing. Each case re-reads the field and
    // skips the call when the view model is null.
    switch(sourceId) {
      case 1: {
        viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.fireEnglishEvent();
        }
        break;
      }
      case 5: {
        viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.requestHome();
        }
        break;
      }
      case 3: {
        viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.fireCitySpinnerEvent();
        }
        break;
      }
      case 4: {
        viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.requestSignIn();
        }
        break;
      }
      case 2: {
        viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.fireArabicEvent();
        }
        break;
      }
    }
  }
}
