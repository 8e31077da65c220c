/*
 * Abstract binding for a consultation expert layout made of a tags RecyclerView and two included
 * layouts, a general list and a transparent toolbar. It declares no @Bindable field; the view
 * model reaches it only through setConsultationExpert, which ConsultationExpertBindingImpl
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertViewModel;

public abstract class ConsultationExpertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView expertTagsRecycler;

  @NonNull
  public final ListGeneralBinding listGeneral;

  @NonNull
  public final ToolbarTransparentBinding toolbar;

  protected ConsultationExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView expertTagsRecycler, ListGeneralBinding listGeneral,
      ToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertTagsRecycler = expertTagsRecycler;
    this.listGeneral = listGeneral;
    this.toolbar = toolbar;
  }

  /**
   * ConsultationExpertBindingImpl routes variable id 18 here from setVariable.
   */
  public abstract void setConsultationExpert(
      @Nullable ConsultationExpertViewModel consultationExpert);
}
