/*
 * Abstract binding for one consultation-session item. It exposes a rounded avatar image and a
 * loader spinner view. The bound session and a session click listener are bindable fields,
 * assigned through the two abstract setters. The constructor stores the two views after the base
 * class records the root and its observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.data.model.api.ConsultationSession;

import app.consultations.ui.ConsultationSessionsAdapter.OnSessionClickListener;

public abstract class ConsultationSessionBinding extends ViewDataBinding {

    @Bindable
    protected ConsultationSession mConsultationSession;
    @Bindable
    protected OnSessionClickListener mHandler;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final SpinKitView loader;

    protected ConsultationSessionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundedImageView avatar, SpinKitView loader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.loader = loader;
    }

    public abstract void setConsultationSession(@Nullable ConsultationSession ConsultationSession);

    public abstract void setHandler(@Nullable OnSessionClickListener Handler);

}
