/*
 * Abstract binding for a view that holds loading, empty and content sections, plus a retry button,
 * an icon, a SpinKit progress view and a message text. The constructor stores all of these as
 * public final fields. The BaseViewModel that drives them is kept in viewModel and assigned
 * through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoadingStateBinding extends ViewDataBinding {

    @NonNull
    public final Button retryButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final SpinKitView progressView;

    @NonNull
    public final TextView messageText;

    /**
     * The constructor leaves this null; it is written through setViewModel. ServiceDetailsBinding
     * reaches this binding through its contentBinding field.
     */
    @Bindable
    protected BaseViewModel viewModel;

    protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button retryButton, LinearLayout contentLayout, LinearLayout emptyLayout, LinearLayout loadingLayout, ImageView iconImage, SpinKitView progressView, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.iconImage = iconImage;
        this.progressView = progressView;
        this.messageText = messageText;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
