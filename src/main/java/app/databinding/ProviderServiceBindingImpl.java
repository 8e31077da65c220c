/*
 * Concrete ProviderServiceBinding that fills a service details layout from a ProviderSubTag and
 * forwards book-button clicks to a PackageDetailsViewModel. Construction maps the inflated
 * hierarchy into a twelve-slot array, stores each view, registers the included toolbar binding and
 * creates the click listener. The setters record what changed in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the flags, builds display strings from subTag and sets
 * them on five text views. It attaches the click listener on a full rebind and always forwards to
 * the toolbar. The click handler reads packageDetails at click time rather than during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;

import callbacks.ClickListener;

public class ProviderServiceBindingImpl extends ProviderServiceBinding implements ClickListener.ClickHandler {
  /**
   * Twelve slots: 0 to 7 are tagged views (root, container, title, discounted price, price,
   * duration, description, book button), 8 is the toolbar include, and 9 to 11 are views found by
   * id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // toolbar_service_details is included inside the container at slot 1, and its binding is
    // stored at slot 8.
    sIncludes.setIncludes(1, 
    new String[] {"toolbar_service_details"},
    new int[] {8},
    new int[] {R.layout.toolbar_service_details});
    // Views that carry only ids are mapped straight to slots 9, 10 and 11.
    sViewsWithIds.put(R.id.images_slider, 9);
    sViewsWithIds.put(R.id.page_indicator_view, 10);
    sViewsWithIds.put(R.id.services_recycler_view, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.FrameLayout container;
  @NonNull
  private final android.widget.TextView titleText;
  @NonNull
  private final android.widget.TextView priceAfterOfferText;
  @NonNull
  private final android.widget.TextView priceText;
  @NonNull
  private final android.widget.TextView durationText;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  // dirty bits: 0x1 toolbar, 0x2 subTag, 0x4 packageDetails, 0x8 full rebind
  private long mDirtyFlags = -1L;

  public ProviderServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Delegates so the hierarchy is scanned once, before the final fields are assigned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ProviderServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, index 0, the toolbar, matching the single case in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[7]
      , (androidx.viewpager.widget.ViewPager) bindings[9]
      , (ToolbarServiceDetailsBinding) bindings[8]
      , (com.rd.PageIndicatorView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (android.widget.TextView) bindings[6]
      );
    // Clearing each tag removes the marker that mapBindings used to locate the view.
    this.bookButton.setTag(null);
    // Links the toolbar binding to this one, so its rebind requests and field changes come through
    // here.
    setContainedBinding(this.toolbar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.container = (android.widget.FrameLayout) bindings[1];
    this.container.setTag(null);
    this.titleText = (android.widget.TextView) bindings[2];
    this.titleText.setTag(null);
    this.priceAfterOfferText = (android.widget.TextView) bindings[3];
    this.priceAfterOfferText.setTag(null);
    this.priceText = (android.widget.TextView) bindings[4];
    this.priceText.setTag(null);
    this.durationText = (android.widget.TextView) bindings[5];
    this.durationText.setTag(null);
    this.description.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // The listener is created before invalidateAll, so it already exists when the first pass sees
    // bit 0x8 and attaches it to bookButton.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, replacing the -1 initial value; executeBindings tests it alone for the
        // listener and within 0xa for the texts.
        mDirtyFlags = 0x8L;
    }
    // The toolbar keeps its own flags, so it is invalidated separately.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are read under the lock; the toolbar is asked afterwards, outside it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 12 goes to setSubTag and id 18 to setPackageDetails; any other id changes nothing and
    // returns false. A value of the wrong type makes the cast throw ClassCastException.
    if (12 == variableId) {
      setSubTag((com.evrivo.glamera.data.model.other.ProviderSubTag) variable);
    }
    else if (18 == variableId) {
      setPackageDetails((com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubTag(@Nullable com.evrivo.glamera.data.model.other.ProviderSubTag subTag) {
    // Stores first, then sets bit 0x2 so the next executeBindings rebuilds every text from the new
    // value.
    this.subTag = subTag;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of property id 12, the same id setVariable routes here.
    notifyPropertyChanged(12);
    // Schedules a pass; because bits accumulate, several setter calls before it runs are applied
    // together.
    super.requestRebind();
  }
  @Override
  public void setPackageDetails(@Nullable com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel packageDetails) {
    this.packageDetails = packageDetails;
    synchronized(this) {
        // Bit 0x4 is in neither mask that executeBindings tests, so a new packageDetails schedules
        // a pass without changing any view; the click handler reads the field directly.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar observes the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarServiceDetailsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarServiceDetailsBinding Toolbar, int fieldId) {
    // fieldId 0 sets bit 0x1 and returns true; no mask tests that bit, but every pass forwards to
    // the toolbar anyway.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes arriving during the pass set new bits for a
      // later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass works from one subTag even if the setter runs
    // meanwhile.
    com.evrivo.glamera.data.model.other.ProviderSubTag subTag = this.subTag;
    java.lang.String subTagTitle = null;
    java.lang.String subTagDuration = null;
    java.lang.String subTagPriceAfterOfferString = null;
    java.lang.String durationBind = null;
    java.lang.String subTagPriceCurrency = null;
    java.lang.String subTagDescription = null;
    java.lang.String subTagDurationStringMinute = null;
    java.lang.String subTagPriceCurrencyString1 = null;
    java.lang.String subTagDurationString = null;
    java.lang.String subTagCurrency = null;
    // Prices default to 0.0 when subTag is null.
    double subTagPriceAfterOffer = 0.0;
    java.lang.String subTagPriceCurrencyString = null;
    double subTagPrice = 0.0;
    java.lang.String priceStringBind = null;

    // 0xa is 0x2 (subTag changed) or 0x8 (full rebind); either rebuilds every string.
    // priceStringBind first holds String.valueOf(price) and is then overwritten with price plus
    // currency. The minute word comes from durationText's resources.
    if ((dirtyFlags & 0xaL) != 0) {



            // With a null subTag the reads are skipped but the strings are still built, and
            // concatenation turns nulls into the text null, so priceText becomes 0.0 null and
            // durationText starts with null.
            if (subTag != null) {
                // read subTag.title
                subTagTitle = subTag.getTitle();
                // read subTag.duration
                subTagDuration = subTag.getDuration();
                // read subTag.newPriceAfterOffer
                subTagPriceAfterOffer = subTag.getNewPriceAfterOffer();
                // read subTag.currency
                subTagCurrency = subTag.getCurrency();
                // read subTag.price
                subTagPrice = subTag.getPrice();
                // read subTag.description
                subTagDescription = subTag.getDescription();
            }


            // read subTag.duration + " "
            subTagDurationString = subTagDuration + " ";
            // read String.valueOf(subTag.newPriceAfterOffer)
            subTagPriceAfterOfferString = java.lang.String.valueOf(subTagPriceAfterOffer);
            // read String.valueOf(subTag.price)
            priceStringBind = java.lang.String.valueOf(subTagPrice);
            // read durationText.getResources().getString(R.string.minute)
            subTagDurationStringMinute = durationText.getResources().getString(R.string.minute);
            // read String.valueOf(subTag.newPriceAfterOffer) + " "
            subTagPriceCurrencyString1 = subTagPriceAfterOfferString + " ";
            // read String.valueOf(subTag.price) + " "
            subTagPriceCurrencyString = priceStringBind + " ";


        // read (subTag.duration + " ") + (durationText.getResources().getString(R.string.minute))
        durationBind = subTagDurationString + subTagDurationStringMinute;
        // read (String.valueOf(subTag.newPriceAfterOffer) + " ") + (subTag.currency)
        subTagPriceCurrency = subTagPriceCurrencyString1 + subTagCurrency;
        // read (String.valueOf(subTag.price) + " ") + (subTag.currency)
        priceStringBind = subTagPriceCurrencyString + subTagCurrency;
    }
    // The listener is attached only on a full rebind, since mCallback1 is final and never changes.
    if ((dirtyFlags & 0x8L) != 0) {

        this.bookButton.setOnClickListener(mCallback1);
    }
    // Same mask as the string step, so texts are set exactly when rebuilt. For example, price
    // 150.0, newPriceAfterOffer 120.0, currency USD and duration 30 give priceText 150.0 USD,
    // priceAfterOfferText 120.0 USD and durationText 30, a space and the minute string.
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subTagTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceAfterOfferText, subTagPriceCurrency);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceStringBind);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationBind);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, subTagDescription);
    }
    // Runs the toolbar's pending bindings on every pass, whatever bits were set.
    executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
            // Reads the field at click time, so the latest setPackageDetails value is used even
            // before a rebind; callbackId and the clicked view are ignored.
            com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel packageDetails = this.packageDetails;
      // packageDetails != null
      boolean packageDetailsJavaLangObjectNull = false;



      // A null view model makes the click do nothing.
      packageDetailsJavaLangObjectNull = (packageDetails) != (null);
      if (packageDetailsJavaLangObjectNull) {



          // This call is the book button's only effect in this binding.
          packageDetails.triggerLoginEvent();
      }
  }
}
