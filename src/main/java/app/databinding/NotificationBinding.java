/*
 * Binds one notification item layout. It keeps a final reference to its SpinKitView loading
 * indicator and declares two nullable bound variables: the Notification being shown and a click
 * listener. Each variable is set through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Notification;

public abstract class NotificationBinding extends ViewDataBinding {

    @NonNull
    public final SpinKitView loadingView;

    @Bindable
    protected Notification mNotification;

    /**
     * Though named mViewModel, its type is NotificationAdapter.NotificationClickListener, so
     * whatever is bound here must implement that interface.
     */
    @Bindable
    protected com.evrivo.glamera.ui.notifications.NotificationAdapter.NotificationClickListener mViewModel;

    protected NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SpinKitView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }

    public abstract void setNotification(@Nullable Notification notification);

    public abstract void setViewModel(@Nullable com.evrivo.glamera.ui.notifications.NotificationAdapter.NotificationClickListener viewModel);
}
