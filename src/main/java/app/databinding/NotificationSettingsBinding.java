/*
 * Declares the views of a notification settings screen: three sections, each with a container, a
 * switch and a label, plus a nested toolbar binding. All fields are final and assigned once in the
 * constructor. A subclass implements setSettings to bind the view model, and this class keeps no
 * field for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsViewModel;
import com.suke.widget.SwitchButton;

public abstract class NotificationSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout section1Container;
    @NonNull
    public final SwitchButton switch1;
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final LinearLayout section2Container;
    @NonNull
    public final SwitchButton switch2;
    @NonNull
    public final LinearLayout section3Container;
    @NonNull
    public final SwitchButton switch3;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;

    protected NotificationSettingsBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout containerBinding3, SwitchButton switchBinding4
            , ToolbarTransparentBinding toolbarBinding, LinearLayout listGeneralBinding6
            , SwitchButton relativeLayoutReportBinding7, LinearLayout providerReportsForSupport8
            , SwitchButton containerBinding9, TextView containerBinding10, TextView containerBinding11
            , TextView listGeneralBinding12) {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled by argument position, not by parameter name. The view arguments must
        // come in this order: section-one container, switch1, toolbar, then the container and
        // switch for sections two and three, then label1 to label3. Passing them in a different
        // order puts a view in the wrong field.
        this.section1Container = containerBinding3;
        this.switch1 = switchBinding4;
        this.toolbar = toolbarBinding;
        this.section2Container = listGeneralBinding6;
        this.switch2 = relativeLayoutReportBinding7;
        this.section3Container = providerReportsForSupport8;
        this.switch3 = containerBinding9;
        this.label1 = containerBinding10;
        this.label2 = containerBinding11;
        this.label3 = listGeneralBinding12;
    }

    public abstract void setSettings(@Nullable NotificationSettingsViewModel settings);
}
