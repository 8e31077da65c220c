/*
 * Concrete binding for a notification settings screen. The constructor resolves eleven slots from
 * the root: one toolbar include and nine views found by id. It hands ten of them to the parent
 * class and keeps the root layout itself. Dirty bits record only toolbar changes (0x1) and full
 * invalidation (0x4). executeBindings clears the flags and then rebinds the toolbar, because none
 * of this binding's own views takes a bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsViewModel;

public class NotificationSettingsBindingImpl extends NotificationSettingsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slot 1 the included toolbar. Slots 2 to 10 are the three groups of
    // container, hint text and switch button, found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {1}, new int[] {R.layout.toolbar_transparent});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notifications_container, 2);
    sViewsWithIds.put(R.id.tv_notifications_hint, 3);
    sViewsWithIds.put(R.id.notifications_switch_button, 4);
    sViewsWithIds.put(R.id.sms_notifications_container, 5);
    sViewsWithIds.put(R.id.tv_sms_notifications_hint, 6);
    sViewsWithIds.put(R.id.sms_switch_button, 7);
    sViewsWithIds.put(R.id.email_news_letter_container, 8);
    sViewsWithIds.put(R.id.tv_email_news_letter_hint, 9);
    sViewsWithIds.put(R.id.email_switch_button, 10);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // control flags
  private long dirtyFlags = -1L;
  public NotificationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private NotificationSettingsBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The 1 is the single observed local field, the toolbar include, which onFieldChange handles
    // as local field 0. The arguments that follow are in the parent constructor's order, which is
    // why the slot numbers jump around.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[8]
        , (com.suke.widget.SwitchButton) bindings[10]
        , (ToolbarTransparentBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.suke.widget.SwitchButton) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.suke.widget.SwitchButton) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // The included toolbar is registered as a contained binding of this parent.
    setContainedBinding(this.toolbar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nothing in executeBindings tests bit 0x4. It keeps hasPendingBindings true until the
        // next pass clears it.
        dirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A toolbar that is waiting to rebind also makes this binding report pending work.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 18 is routed to setSettings and reported as set. Other ids return false.
    if (18 == variableId) {
      setSettings((NotificationSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSettings(@Nullable NotificationSettingsViewModel Settings) {
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar include receives the same lifecycle owner as the parent.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is observed. Any other id returns false and requests no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
    // Field id 0 sets the toolbar bit and returns true so the base class schedules a rebind. Other
    // field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole local step, since no view of this binding reads a bound
    // value. The toolbar include is then rebound.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
