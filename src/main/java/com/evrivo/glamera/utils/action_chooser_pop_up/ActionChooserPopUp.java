/*
 * Shows a blurred full-screen dialog with a title, a hint and a list of chooser actions, and
 * reports the position of the row the user taps. The caller sets the actions, title, hint and
 * listener before the dialog is created, because onCreateDialog reads them once. A row tap is
 * reported 500 ms later and then closes the dialog. The close button and any tap on the container
 * first cancel that pending report and detach the adapter's listener, then dismiss.
 */
package com.evrivo.glamera.utils.action_chooser_pop_up;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.ChooserAction;
import com.evrivo.glamera.utils.ViewUtils;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.List;
import java.util.Objects;

public class ActionChooserPopUp extends SupportBlurDialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ChooserActionAdapter adapter;
    private Unbinder unbinder;
    private String hint;
    private String title;
    private List<ChooserAction> actions;
    private ActionSelectListener actionListener;
    /** Set while a tapped row waits to be reported; a second tap meanwhile is ignored. */
    private Handler selectionHandler;

    @Override
    protected boolean isRenderScriptEnable() {
        // RenderScript blur is used only on API 22 and up.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Releasing comes before dismiss so that a selection still waiting on the handler is not
     * reported after the user closed the dialog.
     */
    @OnClick({R.id.btn_close, R.id.pop_up_container})
    void onCloseClicked() {
        releaseAdapter();
        dismiss();
    }

    public void setActions(List<ChooserAction> actions) {
        this.actions = actions;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    private void notifySelection(int position) {
        actionListener.onActionSelected(position);
        // Closing through the same path clears selectionHandler and the adapter's listener after
        // the report.
        onCloseClicked();
    }

    /**
     * Only the first tap is reported. If row 2 and then row 4 are tapped within 500 ms, the
     * handler already exists, so only 2 reaches the listener.
     */
    private void selectWithDelay(int position) {
        if (selectionHandler != null) {
            return;
        }
        selectionHandler = new Handler();
        selectionHandler.postDelayed(() -> notifySelection(position), 500);
    }

    private void setupRecyclerView() {
        ViewUtils.setupLinearLayout(recyclerView, true);
        adapter = new ChooserActionAdapter(actions);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(position -> selectWithDelay(position));
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment has no activity when the dialog is built.
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));

        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_up_action_chooser, null);

        // Binding must happen before bindTexts and setupRecyclerView, since both use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);

        builder.setView(view);

        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the inflated layout and the blur behind it show
            // instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        bindTexts();

        setupRecyclerView();

        return dialog;
    }

    private void bindTexts() {
        // A null or empty title or hint leaves the layout's own text in place.
        if (title != null && !title.isEmpty()) {
            tvTitle.setText(title);
        }
        if (hint != null && !hint.isEmpty()) {
            tvHint.setText(hint);
        }
    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    @Override
    protected boolean isDimmingEnable() {
        return true;
    }

    public void setActionListener(ActionSelectListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseAdapter();
        // After unbind the bound view fields are null, so no bound-view code may run past this
        // point.
        unbinder.unbind();
    }

    private void releaseAdapter() {
        if (selectionHandler != null) {
            selectionHandler.removeCallbacksAndMessages(null);
            selectionHandler = null;
        }
        if (adapter != null) {
            adapter.releaseListener();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();

        if (dialog != null) {
            // Filling the whole window makes pop_up_container cover the screen, so a tap anywhere
            // outside the content reaches onCloseClicked.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }

    }

    public interface ActionSelectListener {
        void onActionSelected(int position);
    }
}
