/*
 * Binds the service details screen, which wraps a content include and a toolbar include and owns a
 * book button. The constructor registers both includes as contained bindings. They are then
 * invalidated, checked for pending work, given the lifecycle owner and bound together with this
 * layout. executeBindings takes and clears the dirty bits under the lock, attaches the book
 * listener only on a full rebind, and then runs each include's bindings. The presenter is read
 * when the button is clicked, so replacing it needs no new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import callbacks.ClickListener;
import com.rd.PageIndicatorView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel;

/**
 * Service details screen. Dirty bits: 0x1 is the content include, 0x2 the toolbar include, 0x4
 * presenter set, 0x10 a full rebind. The book button is the only view with a click callback.
 */
public class ServiceDetailsBindingImpl extends ServiceDetailsBinding implements ClickListener.ClickHandler {
  @Nullable
  private static final IncludedLayouts includedLayouts = new IncludedLayouts(13);

  @Nullable
  private static final SparseIntArray sparseIds;static {
    // The includes sit at slots 3 and 4 of 13. Slots 0–2 are tagged views and 5–12 are found by
    // id.
    includedLayouts.setIncludes(0, 
    new String[] {"content_general"},
        new int[]{3},
        new int[] {R.layout.content_general});
    includedLayouts.setIncludes(1, 
    new String[] {"toolbar_service_details"},
        new int[]{4},
        new int[] {R.layout.toolbar_service_details});
    sparseIds = new SparseIntArray();
    sparseIds.put(R.id.slider_container, 5);
    sparseIds.put(R.id.imagesSlider, 6);
    sparseIds.put(R.id.page_indicator_view, 7);
    sparseIds.put(R.id.description, 8);
    sparseIds.put(R.id.cart, 9);
    sparseIds.put(R.id.tv_price, 10);
    sparseIds.put(R.id.old_price_container, 11);
    sparseIds.put(R.id.tv_old_price, 12);
  }
  @NonNull
  private final LinearLayout container;

  @NonNull
  private final FrameLayout sliderContainer;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x10.
   */
  private long mDirtyFlags = -1;

  public ServiceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sparseIds));
  }

  private ServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields and matches the two includes handled in
    // onFieldChange. The content include arrives from slot 3 typed as LoadingStateBinding, and the
    // toolbar include from slot 4.
    super(bindingComponent, root, 2
        , (Button) bindings[2]
        , (LinearLayout) bindings[9]
        , (LoadingStateBinding) bindings[3]
        , (WebView) bindings[8]
        , (ViewPager) bindings[6]
        , (ToolbarServiceDetailsBinding) bindings[4]
        , (FrameLayout) bindings[11]
        , (PageIndicatorView) bindings[7]
        , (CardView) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        );
    this.bookButton.setTag(null);
    // Both includes report changes here, as local field 0 for content and 1 for the toolbar.
    this.setContainedBinding(this.contentBinding);
    this.setContainedBinding(this.pagerHeaderBinding);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.sliderContainer = (FrameLayout) bindings[1];
    this.sliderContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new callbacks.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, because executeBindings checks only 0x10 and the full
        // rebind covers everything else.
        mDirtyFlags = 0x10L;
    }
    // The includes are invalidated too, so a full rebind reaches them.
    contentBinding.invalidateAll();
    pagerHeaderBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own bits are checked first. Each include keeps its own dirty state, which
        // is not mirrored in mDirtyFlags, so each is asked separately.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    if (pagerHeaderBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only two variable ids are accepted; any other returns false.
    if (18 == variableId) {
        // Id 18 is the id setPresenter passes to notifyPropertyChanged. A value of the wrong type
        // fails the cast with ClassCastException.
        setPresenter((ServiceDetailsViewModel) variable);
    }
    else if (16 == variableId) {
        setService((Service) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setService(@Nullable Service Service) {
    this.service = Service;
  }

  @Override
  public void setPresenter(@Nullable ServiceDetailsViewModel Presenter) {
    this.serviceDetailsPresenter = Presenter;
    // Marks the presenter bit and requests a rebind. A later presenter is used without new
    // listeners, since onClick reads the field at click time.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 are the two observed local fields counted in the constructor. Any other id
    // returns false and marks nothing.
    switch (localFieldId) {
        case 0 :
            return onContentChanged((LoadingStateBinding) object, fieldId);
        case 1 :
            return onToolbarChanged((ToolbarServiceDetailsBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true reports that this binding became dirty. This sets bit 0x1, which makes
   * hasPendingBindings true until the next pass clears it.
   */
  private boolean onContentChanged(LoadingStateBinding Content, int fieldId) {
    // Only a change of the whole included binding marks it dirty
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
    }
        return false;
  }
  /**
   * This mirrors onContentChanged for the toolbar include, using bit 0x2.
   */
  private boolean onToolbarChanged(ToolbarServiceDetailsBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
    }
        return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
    // The includes observe LiveData with this layout's owner.
    pagerHeaderBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The listener is attached only on a full rebind and looks up the presenter when clicked, so
    // it never needs resetting.
    if ((dirtyFlags & 0x10L) != 0) {
        this.bookButton.setOnClickListener(mCallback1);
    }
    // The includes bind after this layout's own views.
    executeBindingsOn(contentBinding);
    executeBindingsOn(pagerHeaderBinding);
  }

  @Override
  public final void _internalCallbackOnClick(int callbackId , View callbackArg_0) {
    // The book button is the only click callback of this layout
    ServiceDetailsViewModel serviceDetailsPresenter = this.serviceDetailsPresenter;
    // Clicks before a presenter is set do nothing.
    if ((serviceDetailsPresenter) != (null)) {
        serviceDetailsPresenter.book();
    }
  }
}
