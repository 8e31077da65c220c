/*
 * Binds a Blog to a card row with an image, title, date and description, and sends taps on the
 * container to the current click handler. Each setter stores its value, sets its dirty bit,
 * reports its property id and requests a rebind. executeBindings then copies and clears the bits
 * under the object's lock and writes only the views those bits call for. The container's listener
 * is a ClickListener with callback id 1 that leads into _internalCallbackOnClick, which reads the
 * fields at tap time. The constructor resolves all seven slots before invalidateAll, so the first
 * pass finds every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Blog;
import com.evrivo.glamera.ui.profile.blog.BlogAdapter;
import com.evrivo.glamera.utils.ImageBindingAdapters;
import callbacks.ClickListener;

/**
 * Row binding for one Blog. Dirty bits: 0x1 means the blog was replaced, 0x2 means the click
 * handler was replaced, and 0x4 means full invalidation.
 */
public class ItemBlogBindingImpl extends ItemBlogBinding implements ClickListener.ClickHandler
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout container;
    @Nullable
    private final View.OnClickListener mCallback4;
    private long mDirtyFlags;
    @NonNull
    private final TextView date;
    @NonNull
    private final TextView description;
    @NonNull
    private final RoundedImageView image;
    @NonNull
    private final TextView title;

    static {
        // There are no included layouts, and only the loading view is found by id, in slot 6.
        // Slots 0 to 5 hold the card, container, image and three texts.
        INCLUDES = null;
        (VIEW_IDS = new SparseIntArray()).put(R.id.loading, 6);
    }

    public ItemBlogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings fills a seven-slot array. Slots 0 to 5 come from the layout's tagged views
        // and slot 6 from the loading id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }
    
    private ItemBlogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] array) {
        super(bindingComponent, view, 0, (SpinKitView) array[6]);
        // Every bit is set until invalidateAll below narrows the value to 0x4.
        this.mDirtyFlags = -1L;
        this.cardView = (CardView) array[0];
        this.cardView.setTag(null);
        this.container = (LinearLayout) array[1];
        this.container.setTag(null);
        this.image = (RoundedImageView) array[2];
        this.image.setTag(null);
        this.title = (TextView) array[3];
        this.title.setTag(null);
        this.date = (TextView) array[4];
        this.date.setTag(null);
        this.description = (TextView) array[5];
        this.description.setTag(null);
        this.setRootTag(view);
        // Id 1 is passed back as n to _internalCallbackOnClick, which ignores it because there is
        // only one tap target.
        this.mCallback4 = new ClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // Both fields are read at click time, so the click goes to whatever handler is current
        // then. A null blog is passed on; a null handler drops the click.
        final Blog blog = this.blog;
        final BlogAdapter.OnBlogClickListener itemHandler = this.itemHandler;
        final int n2 = (itemHandler != null) ? 1 : 0;
        if (n2 != 0) {
            itemHandler.onBlogClick(blog);
        }
    }
    
    @Override
    public void setBlog(@Nullable final Blog blog) {
        this.blog = blog;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Id 9 is the same id that setVariable maps to setBlog.
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }
    
    @Override
    public void setItemHandler(@Nullable final BlogAdapter.OnBlogClickListener itemHandler) {
        this.itemHandler = itemHandler;
        synchronized (this) {
            // No bound view depends on the handler, so this bit alone makes executeBindings touch
            // nothing.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // The bits are cleared inside the lock, so a setter that runs after this point
            // re-marks its bit and gets another pass.
            this.mDirtyFlags = 0L;
        }
        final Blog blog = this.blog;
        // 0x5 means the blog changed or a full invalidation happened. For example, flags of 0x2
        // give 0, and no view is updated.
        final long n = mDirtyFlags & 0x5L;
        String title = null;
        String description = null;
        String formattedDate = null;
        String imagePath;
        // With a null blog every value stays null, and that null is what gets bound to the image
        // and the texts.
        if (n != 0x0L && blog != null) {
            title = blog.getTitle();
            description = blog.getBriefDescription();
            imagePath = blog.getImagePath();
            formattedDate = blog.getFormattedDate();
        }
        else {
            imagePath = null;
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // The listener is attached only on full invalidation. It needs no rebind when the blog
            // or handler changes, since it reads them at click time.
            this.container.setOnClickListener(this.mCallback4);
        }
        if (n != 0x0L) {
            // The loader view goes to the image adapter together with the path. The path is null
            // when the blog is null or when only the handler changed.
            ImageBindingAdapters.loadImage(this.image, imagePath, this.loader);
            TextViewBindingAdapter.setText(this.title, title);
            TextViewBindingAdapter.setText(this.date, formattedDate);
            TextViewBindingAdapter.setText(this.description, description);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites pending bits. 0x4 is part of the 0x5 mask, so a full pass also
            // rewrites every text and the image.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observed fields, so only the setters can dirty this binding.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Ids 9 and 10 match the ids the setters report. A value of the wrong type throws
        // ClassCastException, null reaches the setter, and any other id returns false.
        if (9 == n) {
            this.setBlog((Blog)o);
            return true;
        }
        if (10 == n) {
            this.setItemHandler((BlogAdapter.OnBlogClickListener)o);
            return true;
        }
        return false;
    }
}
