/*
 * Holds the views of one provider sub-tag item, including an icon, a selection icon, a title and a
 * subtitle. It declares three bound variables: the ProviderSubTag, a SubTagListener, and the
 * item's position. A concrete subclass implements the three setters, and the constructor only
 * stores the view references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.other.ProviderSubTag;
import app.subtag.ProviderSubTagAdapter.SubTagListener;

public abstract class ProviderSubTagBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    /**
     * This is a separate image from iconView, so the selection mark can be shown without replacing
     * the tag's own icon.
     */
    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout iconContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @Bindable
    protected ProviderSubTag subTag;
    @Bindable
    protected SubTagListener subTagViewModel;
    /**
     * Boxed as an Integer rather than an int, so a position can be absent (null) as well as zero
     * or higher.
     */
    @Bindable
    protected Integer position;

    /**
     * After super, each of the six views is stored in its final field; none of the bound variables
     * is set here.
     */
    protected ProviderSubTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView iconView, ImageView selectedIcon, LinearLayout container, FrameLayout iconContainer
                                    , TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.selectedIcon = selectedIcon;
        this.container = container;
        this.iconContainer = iconContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setSubTag(@Nullable ProviderSubTag viewModel);
    public abstract void setSubTagViewModel(@Nullable SubTagListener viewModel);
    public abstract void setPosition(@Nullable Integer position);
}
