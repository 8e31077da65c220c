/*
 * Holds the views of a transparent toolbar layout as public final fields: back, search, share and
 * filter buttons, logo, title, subtitle, filter text and a divider, so an including binding can
 * reach them directly. It declares no bindable variables of its own; a concrete subclass supplies
 * the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTransparentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final ImageView filterButton;

    /**
     * Views are stored in parameter order, so a subclass must pass them in exactly this order for
     * each field to hold the intended view.
     */
    protected ToolbarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton, View divider, ImageView logoImage, Toolbar toolbar,
                                        TextView titleText, TextView subtitleText,
                                        ImageView searchButton, ImageView shareButton,
                                        TextView filterText, ImageView filterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchButton = searchButton;
        this.shareButton = shareButton;
        this.filterText = filterText;
        this.filterButton = filterButton;
    }

}
