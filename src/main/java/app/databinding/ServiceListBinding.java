/*
 * Holds the views of a service list screen, namely an empty layout, a content layout, a spinner
 * and the list, and binds one ConsultationsViewModel. The constructor stores the four views, and a
 * concrete subclass implements setServiceViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import app.consultations.ui.ConsultationsViewModel;

public abstract class ServiceListBinding extends ViewDataBinding {

    /**
     * Separate empty and content layouts let the screen show one or the other; the binding itself
     * only stores both references.
     */
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SpinKitView loadingView;
    @NonNull
    public final RecyclerView servicesList;

    @Bindable
    protected ConsultationsViewModel mServiceViewModel;

    /**
     * The three leading arguments go to ViewDataBinding, and the four views go into the final
     * fields of the same names.
     */
    protected ServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                LinearLayout emptyLayout, LinearLayout contentLayout, SpinKitView loadingView, RecyclerView servicesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.servicesList = servicesList;
    }

    public abstract void setServiceViewModel(@Nullable ConsultationsViewModel serviceViewModel);
}
