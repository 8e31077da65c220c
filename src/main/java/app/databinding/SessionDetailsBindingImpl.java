/*
 * Concrete binding for the session details screen. The constructor resolves eleven slots: the
 * root, seven tagged image and text views, two includes and one spinner found by id. Each setter
 * sets its own dirty bit and requests a rebind. executeBindings takes a snapshot of the bits,
 * reads the session and its expert, and pushes the image and five texts only when the session bit
 * or the full-invalidation bit is present. The action image's click listener is attached only on
 * full invalidation, and clicks call triggerSessionEvent on whichever view model is current at
 * that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.data.model.api.ConsultationSession;
import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsViewModel;
import com.evrivo.glamera.utils.ImageBindingAdapters;

import callbacks.ClickListener;

public class SessionDetailsBindingImpl extends SessionDetailsBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Both includes sit directly in the root (slot 0) and take slots 8 (toolbar) and 9 (content).
    // Slot 1 is the expert image, slots 2 to 6 are the texts and slot 7 is the action image.
    sIncludes.setIncludes(0, new String[] {"toolbar_transparent", "content_general"}, new int[] {8, 9}, new int[] {R.layout.toolbar_transparent, R.layout.content_general});
    sViewsWithIds = new SparseIntArray();
    // The loading spinner is found by id. It is later handed to loadImage together with the expert
    // image.
    sViewsWithIds.put(R.id.loading, 10);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView expertNameText;

  @NonNull
  private final TextView rateText;

  @NonNull
  private final TextView expertDescriptionText;

  @NonNull
  private final TextView sessionDescriptionText;

  @NonNull
  private final TextView dateText;

  /**
   * Built with this binding as its handler and source id 1, and attached to the action image.
   */
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  // control flags
  private long dirtyFlags = -1L;
  public SessionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SessionDetailsBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The 2 covers two observed local fields: the content include is local field 0 and the toolbar
    // include is 1.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[7]
        , (LoadingStateBinding) bindings[9]
        , (ToolbarTransparentBinding) bindings[8]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[10]
        );
    this.actionImage.setTag(null);
    setContainedBinding(this.contentBinding);
    setContainedBinding(this.toolbarBinding);
    this.expertImage.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.expertNameText = (android.widget.TextView) bindings[2];
    this.expertNameText.setTag(null);
    this.rateText = (android.widget.TextView) bindings[3];
    this.rateText.setTag(null);
    this.expertDescriptionText = (android.widget.TextView) bindings[4];
    this.expertDescriptionText.setTag(null);
    this.sessionDescriptionText = (android.widget.TextView) bindings[5];
    this.sessionDescriptionText.setTag(null);
    this.dateText = (android.widget.TextView) bindings[6];
    this.dateText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 means the content include changed, 0x2 the toolbar include changed, 0x4
        // a session was set, 0x8 a view model was set, and 0x10 a full invalidation.
        dirtyFlags = 0x10L;
    }
    toolbarBinding.invalidateAll();
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include also makes this binding report true.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 17 selects the session and id 18 the view model. Any other id returns false.
    if (17 == variableId) {
      setSession((ConsultationSession) variable);
    }
    else if (18 == variableId) {
      setViewModel((SessionDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSession(@Nullable ConsultationSession Session) {
    this.mSession = Session;
    synchronized(this) {
      // Bit 0x4 falls inside the 0x14 mask in executeBindings, so a new session refreshes the
      // image and all five texts.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable SessionDetailsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is in neither mask that executeBindings tests. The view model is read only when
      // the action image is clicked.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Both includes follow the same lifecycle owner as the parent.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true asks the base class to rebind. Unknown local ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeContent((LoadingStateBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(LoadingStateBinding Content, int fieldId) {
    // Only field id 0 marks the content include as dirty; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared under the lock, so updates that arrive during binding set
    // fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String sessionDescription = null;
    java.lang.String expertImage = null;
    ConsultationSession session = mSession;
    java.lang.String date = null;
    ConsultationExpert expert = null;
    java.lang.String expertRate = null;
    java.lang.String expertName = null;
    java.lang.String expertDescription = null;

    // The mask 0x14 combines the session bit and the full-invalidation bit. For example,
    // setSession alone leaves 0x4, and 0x4 & 0x14 is non-zero, so the session is read. A change in
    // the content include leaves only 0x1, which fails both tests, so only the includes rebind.
    if ((dirtyFlags & 0x14L) != 0) {
        // With a null session every value stays null, so each text view and loadImage receive
        // null.
        if (session != null) {
          // read session.description
          sessionDescription = session.getDescription();
          // read session.expert
          expert = session.getExpert();
          // read session.date
          date = session.getDate();
        }

        // expert stays null when the session is null or has no expert, and these reads are then
        // skipped.
        if (expert != null) {
          // read expert.image
          expertImage = expert.getImage();
          // read expert.rate
          expertRate = expert.getRate();
          // read expert.name
          expertName = expert.getName();
          // read expert.description
          expertDescription = expert.getDescription();
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The listener object never changes after construction, so it is set only on full
        // invalidation.
        this.actionImage.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // This step uses the same mask as the reads above, so views receive only values that were
        // just read in this pass.
        ImageBindingAdapters.loadImage(this.expertImage, expertImage, this.loadingView);
        TextViewBindingAdapter.setText(this.expertNameText, expertName);
        TextViewBindingAdapter.setText(this.rateText, expertRate);
        TextViewBindingAdapter.setText(this.expertDescriptionText, expertDescription);
        TextViewBindingAdapter.setText(this.sessionDescriptionText, sessionDescription);
        TextViewBindingAdapter.setText(this.dateText, date);
    }
    // The includes rebind after the parent's own views.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(contentBinding);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    SessionDetailsViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // A click while no view model is set does nothing. The local copy keeps the reference stable
    // between the null check and the call.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.triggerSessionEvent();
    }
  }
}
