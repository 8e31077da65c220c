/*
 * Base binding for a blog list screen: it holds the included list and toolbar bindings and the
 * RecyclerView, all fixed at construction, and declares the view-model setter that a concrete
 * subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ui.profile.blog.BlogViewModel;

public abstract class BlogListBinding extends ViewDataBinding {

    @NonNull
    public final ListGeneralBinding listGeneral;

    @NonNull
    public final ToolbarTransparentBinding toolbar;

    @NonNull
    public final RecyclerView list;

    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
     * local fields.
     */
    protected BlogListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListGeneralBinding listGeneral
            , ToolbarTransparentBinding toolbar
            , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listGeneral = listGeneral;
        this.toolbar = toolbar;
        this.list = list;
    }

    public abstract void setViewModel(@Nullable BlogViewModel ViewModel);
}
