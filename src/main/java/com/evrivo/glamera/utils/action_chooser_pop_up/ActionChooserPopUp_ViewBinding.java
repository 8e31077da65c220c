/*
 * Binds the pop-up's views and click handlers onto its fields. It looks up the title, hint and
 * list views, and wires both the close button and the container to onCloseClicked. unbind undoes
 * all of this once.
 */
package com.evrivo.glamera.utils.action_chooser_pop_up;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evrivo.glamera.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActionChooserPopUp_ViewBinding implements Unbinder {
    private ActionChooserPopUp target;

    private View closeButton;
    private View containerView;

    @UiThread
    public ActionChooserPopUp_ViewBinding(ActionChooserPopUp target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
        // names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        closeButton = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
        // The debouncing listener drops rapid repeat clicks, so one burst of taps calls
        // onCloseClicked once.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseClicked();
            }
        });

        containerView = Utils.findRequiredView(source, R.id.pop_up_container, "method 'onCloseClicked'");
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionChooserPopUp target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvHint = null;
        target.recyclerView = null;

        // Removing the click listeners drops their references to the fragment.
        closeButton.setOnClickListener(null);
        closeButton = null;
        containerView.setOnClickListener(null);
        containerView = null;
    }
}
