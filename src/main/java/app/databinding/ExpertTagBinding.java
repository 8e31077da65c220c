/*
 * Binds one ConsultationExpertTag to a small row made of a layout, a divider view and a name text,
 * with a concrete subclass supplying the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.ConsultationExpertTag;

public abstract class ExpertTagBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout tagLayout;
    /**
     * Typed as a plain View because it is only a divider, not a text or image widget.
     */
    @NonNull
    public final View tagDivider;
    @NonNull
    public final TextView tagName;

    /**
     * The single bound variable; this class only declares it and leaves assignment to the
     * subclass's setter.
     */
    @Bindable
    protected ConsultationExpertTag mExpertTag;

    protected ExpertTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout tagLayout, View tagDivider, TextView tagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.tagDivider = tagDivider;
        this.tagName = tagName;
    }

    /**
     * Null is accepted here and must be handled by the implementation.
     */
    public abstract void setExpertTag(@Nullable ConsultationExpertTag viewModel);
}
