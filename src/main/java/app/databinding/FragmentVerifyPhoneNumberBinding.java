/*
 * Declares the typed handle to a phone-code layout with six single-digit MaskedEditText fields,
 * title, resend and change-number texts, a divider view and an included toolbar binding, plus a
 * bindable VerifyPhoneNumberViewModel. The constructor hands the root to ViewDataBinding and
 * stores each view in its field. A subclass implements the setter and the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel;
import com.evrivo.glamera.widget.MaskedEditText;

public abstract class FragmentVerifyPhoneNumberBinding extends ViewDataBinding
{
    @NonNull
    public final MaskedEditText etDigitFive;
    @NonNull
    public final MaskedEditText etDigitFour;
    @NonNull
    public final MaskedEditText etDigitOne;
    @NonNull
    public final MaskedEditText etDigitSix;
    @NonNull
    public final MaskedEditText etDigitThree;
    @NonNull
    public final MaskedEditText etDigitTwo;
    @NonNull
    public final TextView tvChangeNumber;
    @NonNull
    public final TextView tvResend;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final View viewDivider;
    @Bindable
    protected VerifyPhoneNumberViewModel mVerifyPhoneViewModel;
    
    /**
     * Argument order differs from field order: title, digits one to six, toolbar, resend, change
     * number, divider. The six digit fields share one type, so passing them out of order still
     * compiles but swaps the fields.
     */
    protected FragmentVerifyPhoneNumberBinding(final Object o, final View view, final int n, final TextView tvTitle, final MaskedEditText etDigitOne, final MaskedEditText etDigitTwo, final MaskedEditText etDigitThree, final MaskedEditText etDigitFour, final MaskedEditText etDigitFive, final MaskedEditText etDigitSix, final ToolbarTransparentBinding toolbar, final TextView tvResend, final TextView tvChangeNumber, final View viewDivider) {
        super(o, view, n);
        this.tvTitle = tvTitle;
        this.etDigitOne = etDigitOne;
        this.etDigitTwo = etDigitTwo;
        this.etDigitThree = etDigitThree;
        this.etDigitFour = etDigitFour;
        this.etDigitFive = etDigitFive;
        this.etDigitSix = etDigitSix;
        this.toolbar = toolbar;
        this.tvResend = tvResend;
        this.tvChangeNumber = tvChangeNumber;
        this.viewDivider = viewDivider;
    }
    
    public abstract void setVerifyPhoneViewModel(@Nullable final VerifyPhoneNumberViewModel p0);
}
