/*
 * Binds one search result item layout. It holds final references to its icon, rounded image,
 * container, loading indicator and title. It also declares a nullable SearchBean and a click
 * listener as bound variables, each set through an abstract setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.data.model.other.SearchBean;
import com.evrivo.glamera.ui.search.SearchAdapter;

public abstract class SearchResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SpinKitView loading;

    @NonNull
    public final TextView title;

    @Bindable
    protected SearchBean mSearchBean;

    /**
     * Named mViewModel but typed as SearchAdapter.OnSearchBeanClickListener, so the value bound
     * here must implement that listener interface rather than be a view model.
     */
    @Bindable
    protected SearchAdapter.OnSearchBeanClickListener mViewModel;

    /**
     * Passes the three framework arguments to ViewDataBinding first, then stores the five views in
     * the order they are declared.
     */
    protected SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, RoundedImageView image, FrameLayout container, SpinKitView loading,
                                  TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.image = image;
        this.container = container;
        this.loading = loading;
        this.title = title;
    }

    public abstract void setSearchBean(@Nullable SearchBean searchBean);

    public abstract void setViewModel(@Nullable SearchAdapter.OnSearchBeanClickListener viewModel);
}
