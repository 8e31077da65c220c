// Stand-in for toan.android.floatingactionmenu.FloatingActionsMenu (the floating actions menu
// library, not served): a column of action buttons above a main "+" button; the main button
// expands and collapses the menu, and the listener hears of each change.
package toan.android.floatingactionmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class FloatingActionsMenu extends LinearLayout {
    public interface OnFloatingActionsMenuUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }

    private FloatingActionButton mainButton;
    private boolean expanded;
    private OnFloatingActionsMenuUpdateListener listener;

    public FloatingActionsMenu(Context context) {
        this(context, null);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mainButton = new FloatingActionButton(getContext());
        mainButton.setImageResource(android.R.drawable.ic_input_add);
        mainButton.setOnClickListener(v -> toggle());
        addView(mainButton);
        showActions();
    }

    public void setOnFloatingActionsMenuUpdateListener(OnFloatingActionsMenuUpdateListener listener) {
        this.listener = listener;
    }

    private void toggle() {
        if (expanded) collapse();
        else expand();
    }

    private void expand() {
        if (expanded) return;
        expanded = true;
        showActions();
        if (listener != null) listener.onMenuExpanded();
    }

    public void collapse() {
        if (!expanded) return;
        expanded = false;
        showActions();
        if (listener != null) listener.onMenuCollapsed();
    }

    private void showActions() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mainButton) child.setVisibility(expanded ? VISIBLE : GONE);
        }
        if (mainButton != null) mainButton.setRotation(expanded ? 45f : 0f);
    }
}
