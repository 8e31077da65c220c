// Stand-in for com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer (the
// DiscreteScrollView library, not served).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: 0 for the centred item, -1 / 1 for an item one place to the left / right. */
    void transformItem(View item, float position);
}
