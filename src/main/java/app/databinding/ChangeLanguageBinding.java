/*
 * Binding contract for a language-selection screen. It exposes a ViewPager2 pager with a dots
 * indicator, a language Spinner, and title and subtitle texts, all fixed at construction. It also
 * holds a bindable ChangeLanguageViewModel that subclasses assign through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ChangeLanguageBinding extends ViewDataBinding {

    /**
     * Protected and bindable, so only subclasses assign it; like any object field it starts as
     * null.
     */
    @Bindable
    protected ChangeLanguageViewModel viewModel;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final Spinner languageSpinner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected ChangeLanguageBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final DotsIndicator dotsIndicator, final ViewPager2 pager,
            final Spinner languageSpinner, final TextView titleText,
            final TextView subtitleText) {
        // The base class is initialised first with the root and the count of local observable
        // fields it tracks, and only then are the five views stored.
        super(bindingComponent, root, localFieldCount);
        this.dotsIndicator = dotsIndicator;
        this.pager = pager;
        this.languageSpinner = languageSpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable final ChangeLanguageViewModel viewModel);
}
