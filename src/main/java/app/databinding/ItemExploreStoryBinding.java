/*
 * Declares the abstract base for a story item binding. The loader view is passed in by the
 * subclass constructor and stored. The story and its click listener are bindable fields that are
 * written only through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Story;
import com.evrivo.glamera.ui.explore.stories.StoryAdapter;

/**
 * Base binding for a story item that shows a SpinKit loader. The story and storyHandler variables
 * may be null.
 */
public abstract class ItemExploreStoryBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected @Nullable
    Story mStory;
    /**
     * Holds the story click listener. It may be null, as its annotation allows.
     */
    @Bindable
    protected @Nullable
    StoryAdapter.OnStoryClickListener mStoryViewer;

    protected ItemExploreStoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SpinKitView loader            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
    }

    /**
     * The listener argument may be null, as its annotation allows.
     */
    public abstract void setStoryHandler(@Nullable com.evrivo.glamera.ui.explore.stories.StoryAdapter.OnStoryClickListener storyViewer);

    public abstract void setStory(@Nullable com.evrivo.glamera.data.model.api.Story story);

    /**
     * Declared last, but as a final field it is still assigned in the constructor.
     */
    public final @NonNull
    com.github.ybq.android.spinkit.SpinKitView loader;
}
