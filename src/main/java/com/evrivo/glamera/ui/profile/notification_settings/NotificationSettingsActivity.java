/*
 * Settings screen with three switches: emails (switch1), notifications (switch2) and SMS
 * (switch3). When a switch is off, its section is dimmed to half opacity and its label is shown.
 * All handlers share one UpdateNotificationSettingsRequest, loaded from AppPreferences. Each
 * toggle writes 1 or 0 into its field, saves the whole request locally and sends it through the
 * view model. The server's reply appears as a toast or goes to the base activity's status
 * handling.
 */
package com.evrivo.glamera.ui.profile.notification_settings;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.suke.widget.SwitchButton;

import app.databinding.NotificationSettingsBinding;

import base.BaseActivity;

public class NotificationSettingsActivity extends BaseActivity<NotificationSettingsBinding, NotificationSettingsViewModel> {

    /**
     * Package-private so that NotificationSettingsActivity_MembersInjector can assign it.
     */
    AppPreferences appPreferences;
    /**
     * Null until loadSettings runs. After that, the three toggle handlers change and save this
     * same object, so each save also carries the other two flags.
     */
    private UpdateNotificationSettingsRequest settings;

    private void hideEmailsOverlay() {
        getBinding().section1Container.setAlpha(1);
        getBinding().label1.setVisibility(View.GONE);
    }

    private void hideNotificationsOverlay() {
        getBinding().section2Container.setAlpha(1);
        getBinding().label2.setVisibility(View.GONE);
    }

    private void hideSmsOverlay() {
        getBinding().section3Container.setAlpha(1);
        getBinding().label3.setVisibility(View.GONE);
    }

    private void bindEmailSwitch() {
        getBinding().switch1.setOnCheckedChangeListener(this::onEmailToggled);
    }

    private void bindNotificationsSwitch() {
        getBinding().switch2.setOnCheckedChangeListener(this::onNotificationsToggled);
    }

    private void bindSmsSwitch() {
        getBinding().switch3.setOnCheckedChangeListener(this::onSmsToggled);
    }

    /**
     * The preference is saved before the network call. The local state therefore follows the
     * switch whether or not the server update succeeds.
     */
    private void onEmailToggled(SwitchButton switchButton, boolean toggle) {
        if (toggle) {
            hideEmailsOverlay();
        } else {
            showEmailsOverlay();
        }
        settings.setReceiveEmails(toggle ? 1 : 0);
        appPreferences.setNotificationSettings(settings);
        createViewModel().updateSettings(settings);
    }

    private void onNotificationsToggled(SwitchButton switchButton, boolean toggle) {
        if (toggle) {
            hideNotificationsOverlay();
        } else {
            showNotificationsOverlay();
        }
        settings.setReceiveNotifications(toggle ? 1 : 0);
        appPreferences.setNotificationSettings(settings);
        createViewModel().updateSettings(settings);
    }

    private void onSmsToggled(SwitchButton switchButton, boolean toggle) {
        if (toggle) {
            hideSmsOverlay();
        } else {
            showSmsOverlay();
        }
        settings.setReceiveSMS(toggle ? 1 : 0);
        appPreferences.setNotificationSettings(settings);
        createViewModel().updateSettings(settings);
    }

    /**
     * Only a SUCCESS result with a non-null body shows the server's message. A SUCCESS result
     * without data goes to the base handling, like any other status.
     */
    private void handleSettingsUpdate(DataSource<BaseResponse> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            showToast(dataSource.data.getMessage());
        } else {
            handleDataSourceStatus(dataSource);
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * A stored flag counts as on only when it equals 1. For any other value the switch and overlay
     * are left as the layout set them. For example, stored values of 1 for notifications, 0 for
     * SMS and 1 for emails turn on switch2 and switch1 and leave switch3 untouched.
     */
    private void loadSettings() {
        settings = appPreferences.getNotificationSettings();
        if (settings != null) {
            if (settings.getReceiveNotifications() == 1) {
                getBinding().switch2.setChecked(true);
                hideNotificationsOverlay();
            }
            if (settings.getReceiveSMS() == 1) {
                getBinding().switch3.setChecked(true);
                hideSmsOverlay();
            }
            if (settings.getReceiveEmails() == 1) {
                getBinding().switch1.setChecked(true);
                hideEmailsOverlay();
            }
        } else {
            // With no stored settings, every switch starts on, and so does the new request. It is
            // not saved until a switch changes.
            getBinding().switch2.setChecked(true);
            hideNotificationsOverlay();
            getBinding().switch3.setChecked(true);
            hideSmsOverlay();
            getBinding().switch1.setChecked(true);
            hideEmailsOverlay();

            settings = new UpdateNotificationSettingsRequest();
            settings.setReceiveNotifications(1);
            settings.setReceiveSMS(1);
            settings.setReceiveEmails(1);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.setting));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    private void showEmailsOverlay() {
        getBinding().section1Container.setAlpha(((float) 0.5));
        getBinding().label1.setVisibility(View.VISIBLE);
    }

    private void showNotificationsOverlay() {
        getBinding().section2Container.setAlpha(((float) 0.5));
        getBinding().label2.setVisibility(View.VISIBLE);
    }

    private void showSmsOverlay() {
        getBinding().section3Container.setAlpha(((float) 0.5));
        getBinding().label3.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setupListeners() {
        createViewModel().getSettingsResult().observe(this, this::handleSettingsUpdate);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setSettings(createViewModel());
    }

    /**
     * loadSettings runs before the switches are bound, so the checked states it sets happen before
     * any listener is attached.
     */
    @Override
    protected void setupViews() {
        setupToolbar();
        loadSettings();
        bindNotificationsSwitch();
        bindSmsSwitch();
        bindEmailSwitch();
    }

    @Override
    public NotificationSettingsViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(NotificationSettingsViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_settings;
    }
}
