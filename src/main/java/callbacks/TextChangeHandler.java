/*
 * Each handler carries one source id, so a single callback object can serve many bound text views
 * and still tell them apart.
 */
package callbacks;

/**
 * Text change callback of the data binding classes: hands a text change of a bound view to the
 * binding, together with the source id the binding gave it.
 */
public final class TextChangeHandler implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final TextChangeCallback mListener;
    final int mSourceId;

    public TextChangeHandler(TextChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The four values are the text, the start of the change, the length replaced and the
        // length inserted, as OnTextChanged defines them. They are passed on unchanged after the
        // source id.
        mListener._internalCallbackOnTextChanged(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface TextChangeCallback {
        void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
