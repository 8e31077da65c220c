/*
 * Exposes the name and price text views of one package-service row and a nullable bindable
 * package-service value. Subclasses implement both setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PackageServiceBinding extends ViewDataBinding {

    // views
    public final @NonNull
    android.widget.TextView nameText;
    public final @NonNull
    android.widget.TextView priceText;

    // variables
    @Bindable
    protected @Nullable
    com.evrivo.glamera.data.model.api.PackageService mPackageService;

    protected PackageServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameText, android.widget.TextView priceText        ) {
        // The superclass receives the root and local field count first; the two text views are
        // then kept as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setPackageService(@Nullable com.evrivo.glamera.data.model.api.PackageService packageService);

    /**
     * No field backs the title here, so where a title is kept is up to the subclass.
     */
    public abstract void setTitle(@Nullable java.lang.String title);
}
