// Stand-in for com.chauthai.swipereveallayout.ViewBinderHelper (the SwipeRevealLayout library,
// not served): remembers which rows are open by id, so a recycled layout shows its row's state,
// and with open-only-one closes the other rows when one opens.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Map<SwipeRevealLayout, String> ids = new HashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(final SwipeRevealLayout layout, final String id) {
        // a recycled layout no longer shows the row it was bound to before
        String previous = ids.remove(layout);
        if (previous != null) layouts.remove(previous);
        layouts.put(id, layout);
        ids.put(layout, id);
        // The drag lock is left as it was here; the library's helper also locks or unlocks the
        // layout by id when binding.
        layout.setStateListener(null);
        if (openIds.contains(id)) layout.open(false);
        else layout.close(false);
        layout.setStateListener(this::onStateChanged);
    }

    private void onStateChanged(SwipeRevealLayout layout, boolean open) {
        String id = ids.get(layout);
        if (id == null) return;
        if (!open) {
            openIds.remove(id);
            return;
        }
        if (openOnlyOne) {
            for (String other : new HashSet<>(openIds)) {
                SwipeRevealLayout otherLayout = layouts.get(other);
                openIds.remove(other);
                if (otherLayout != null && otherLayout != layout) otherLayout.close(true);
            }
        }
        openIds.add(id);
    }
}
