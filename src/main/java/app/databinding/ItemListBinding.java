package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.BlogViewModel;

/**
 * Base for a list layout with an included listGeneral binding and a RecyclerView. setItems takes a
 * BlogViewModel.
 */
public abstract class ItemListBinding extends ViewDataBinding {

    @NonNull
    public final ListGeneralBinding listGeneral;

    @NonNull
    public final RecyclerView list;

    protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListGeneralBinding listGeneral
            , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listGeneral = listGeneral;
        this.list = list;
    }

    public abstract void setItems(@Nullable BlogViewModel Items);
}
