/*
 * Shows stories in a two-column staggered grid with pull-to-refresh and a pop-up per story.
 * setupViews builds the adapter and calls refreshStories, and StoriesViewModel answers on three
 * LiveData streams that setupListeners observes; their handlers stop the refresh spinner and set
 * an error code. Every createViewModel call returns the same view model, the one ViewModelProvider
 * keeps for this fragment, so all these calls share state. A tapped story opens StoryPopUp, whose
 * positive button opens ProviderDetailsActivity according to the story's item type.
 */
package com.evrivo.glamera.ui.explore.stories;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel2.BaseLocalizedDialogFragment;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Story;
import com.evrivo.glamera.data.remote.response.StoriesResponse;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.StoriesBinding;

import java.util.ArrayList;
import java.util.List;

public class StoriesFragment extends BaseLocalizedDialogFragment<StoriesBinding, StoriesViewModel>
        implements StoryAdapter.OnStoryClickListener {
    /**
     * Created in setupRecyclerView and null before that, which is why onStart and onStop check it.
     */
    private StoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stories;
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public StoriesViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(StoriesViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Taps are handled only while the fragment is started: the listener is attached here and
        // removed in onStop before super runs.
        if (adapter != null) {
            adapter.setClickListener(this);
        }
    }

    @Override
    public void onStop() {
        if (adapter != null) {
            adapter.clearClickListener();
        }

        super.onStop();
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();

        // The presenter and the header's list view model are the same instance, and
        // setLifecycleOwner lets the layout's bindings follow LiveData while this fragment is
        // active.
        getBinding().setPresenter(createViewModel());
        getBinding().setLifecycleOwner(this);

        getBinding().header.setListViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupRecyclerView();
        setupSwipeRefresh();

        refreshStories();
    }

    @Override
    protected void setupListeners() {
        createViewModel().getStoriesLiveData().observe(this, this::onStoriesLoaded);
        createViewModel().getNoDataLiveData().observe(this, this::onNoData);
        createViewModel().getNoInternetLiveData().observe(this, this::onNoInternet);
    }

    private void setupRecyclerView() {
        ViewUtils.setupStaggeredGridLayout(getBinding().header.recyclerView, 2, true);

        adapter = new StoryAdapter(new ArrayList<>());
        getBinding().header.recyclerView.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        getBinding().header.swipeRefresh.setOnRefreshListener(this::refreshStories);
        getBinding().header.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    private void onStoriesLoaded(StoriesResponse response) {
        // Every result handler stops the refresh spinner first, so it stops whatever the outcome.
        getBinding().header.swipeRefresh.setRefreshing(false);

        showStories(response.getResult().getProviderStories());
    }

    private void onNoData(Void aVoid) {
        getBinding().header.swipeRefresh.setRefreshing(false);

        createViewModel().setErrorCode(3);
    }

    private void onNoInternet(Void aVoid) {
        getBinding().header.swipeRefresh.setRefreshing(false);

        createViewModel().setErrorCode(4);
    }

    private void showStories(final List<Story> stories) {
        adapter.setItems(stories);

        createViewModel().setErrorCode(2);
    }

    /**
     * Sets error code 1 before asking for data, and the observed result later replaces it with 2,
     * 3 or 4.
     */
    public void refreshStories() {
        createViewModel().setErrorCode(1);
        createViewModel().loadStories();
    }

    @Override
    public void onStoryClicked(Story story) {
        StoryPopUp dialog = new StoryPopUp();
        dialog.setStory(story);
        // The callback captures this story, so the pop-up's positive button opens the same story
        // the pop-up shows.
        dialog.setPositiveClickListener(() -> openStoryTarget(story));

        dialog.show(getParentActivity().getSupportFragmentManager(), "storyPopUp");
    }

    /**
     * Item types 1, 3 and 4 build service, offer and package intents from the account setup id and
     * the related item id, and type 2 calls start3 with only the related item id. For example,
     * type 3 with related item id 42 starts createOfferIntent(activity, accountSetupId, 42,
     * doneInHome, false). Any other type starts nothing.
     */
    private void openStoryTarget(Story story) {
        if (story.getItemType() == 1) {
            startActivity(ProviderDetailsActivity.createServiceIntent(getParentActivity(), story.getAccountSetupId(),
                    story.getRelatedItemId(), story.getDoneInHome(), false));
        } else if (story.getItemType() == 2) {
            ProviderDetailsActivity.start3(getParentActivity(), story.getRelatedItemId(),
                    0, false, 0);
        } else if (story.getItemType() == 3) {
            startActivity(ProviderDetailsActivity.createOfferIntent(getParentActivity(), story.getAccountSetupId(),
                    story.getRelatedItemId(), story.getDoneInHome(), false));
        } else if (story.getItemType() == 4) {
            startActivity(ProviderDetailsActivity.createPackageIntent(getParentActivity(), story.getAccountSetupId(),
                    story.getRelatedItemId(), story.getDoneInHome(), false));
        }
    }
}
