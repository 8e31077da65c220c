/*
 * One handler object can back many clickable views, because each ClickListener carries its own
 * source id. onClick passes that id along with the clicked view.
 */
package callbacks;

/**
 * Click callback of the data binding classes: hands a click on a bound view to the binding,
 * together with the source id the binding gave it.
 */
public final class ClickListener implements android.view.View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
