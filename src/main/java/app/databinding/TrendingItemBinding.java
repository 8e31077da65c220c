/*
 * Binds one trending row: an image, a message text and a click on the whole row that reports the
 * item to a listener. The setters set bit 1 for the item and 2 for the listener. invalidateAll
 * sets bit 4, which alone attaches the click listener. executeBindings redraws the image and
 * message when bit 1 or 4 is present, passing the loading spinner found by id to the image helper
 * along with the image value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.explore.trending.TrendingAdapter;
import callbacks.ClickListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Trending;

public class TrendingItemBinding extends TrendingLoaderBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback9;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the spinner is found by id, in slot 3; slots 0 to 2 are the root, image and message
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RoundedImageView imageView;
    @NonNull
    private final TextView messageText;

    public TrendingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TrendingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the spinner from slot 3 is handed to the
        // parent, which exposes it as loader.
        super(bindingComponent, root, 0
                , (SpinKitView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (RoundedImageView) bindings[1];
        this.imageView.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4, replacing the initial all-bits value; mask 5 still matches, so the first
            // pass draws the item and wires the click.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 carries the trending item and id 10 the listener; any other id returns false.
        if (9 == variableId) {
            setTrending((Trending) variable);
        } else if (10 == variableId) {
            setListener((TrendingAdapter.OnTrendingClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrending(@Nullable Trending trending) {
        this.trending = trending;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable TrendingAdapter.OnTrendingClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 2 is outside mask 5 and bit 4, so a new listener triggers no view work; it is
            // read at click time.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrivo.glamera.data.model.api.Trending trending = this.trending;
        java.lang.String tradingImageString = null;
        boolean trendingMessageBoolean = false;
        java.lang.String tradingMessageString = null;
        // Mask 5 covers bits 1 and 4, a new item or a full invalidation. Example: flags of 2 after
        // setListener give 0 here, so the redraw is skipped.
        long lambdaExpressionLong = dirtyFlags & 5L;
        if (lambdaExpressionLong != 0) {
            // trending != null
            trendingMessageBoolean = (trending) != (null);
            // With a null item both strings stay null, so the message is cleared and loadImage
            // receives a null image.
            if (trendingMessageBoolean) {
                // read trending.image
                tradingImageString = trending.getImage();
                // read trending.message
                tradingMessageString = trending.getMessage();
            }
        }
        if ((dirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback9);
        }
        if (lambdaExpressionLong != 0) {
            com.evrivo.glamera.utils.ImageBindingAdapters.loadImage(this.imageView, tradingImageString, this.loader);
            TextViewBindingAdapter.setText(this.messageText, tradingMessageString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // trending
        com.evrivo.glamera.data.model.api.Trending trending = this.trending;
        // listener
        TrendingAdapter.OnTrendingClickListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);

        // A null listener ignores the click; the item read at click time is passed as is, even
        // when null.
        if (listenerJavaLangObjectNull) {
            listener.onTrendingClick(trending);
        }
    }
}
