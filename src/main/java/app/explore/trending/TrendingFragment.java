/*
 * Hosts the trending list in a dialog fragment, with pull-to-refresh and a state code kept on the
 * view model. setupViews builds the list and swipe control and triggers the first load, and
 * refresh sets code 1 and asks the view model for a delayed load. The response observer stops the
 * refresh spinner, hands the items to the adapter and sets code 2. The failure and retry events
 * also stop the spinner and set codes 3 and 4. The fragment is the adapter's click listener only
 * between onStart and onStop.
 */
package app.explore.trending;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Trending;
import com.evrivo.glamera.data.remote.response.TrendingResponse;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import app.databinding.ContentIncludeBinding;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel2.BaseLocalizedDialogFragment;

public class TrendingFragment extends BaseLocalizedDialogFragment<
        ContentIncludeBinding,
        TrendingViewModel>
        implements TrendingAdapter.OnTrendingClickListener {

    private TrendingAdapter adapter;

    private void setupSwipeRefresh() {
        getBinding().contentBinding.swipeRefresh.setOnRefreshListener(this::refresh);
        getBinding().contentBinding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    private void setupRecyclerView() {

        RecyclerViewUtils.setupStaggeredGridLayout(
                getBinding().contentBinding.recyclerView,
                2,
                true
        );
        // The adapter starts empty, and items arrive through showTrendings once the view model
        // publishes a response.
        adapter = new TrendingAdapter(new ArrayList<>());
        getBinding().contentBinding.recyclerView.setAdapter(adapter);
    }

    private void onTrendingLoaded(TrendingResponse trendingResponse) {
        getBinding().contentBinding.swipeRefresh.setRefreshing(false);
        showTrendings(trendingResponse.getResult());
    }

    private void onLoadFailed(Void aVoid) {
        getBinding().contentBinding.swipeRefresh.setRefreshing(false);
        createViewModel().setErrorCode(3);
    }

    private void onRetryRequested2(Void aVoid) {
        getBinding().contentBinding.swipeRefresh.setRefreshing(false);
        createViewModel().setErrorCode(4);
    }

    private void showTrendings(List<Trending> trendings) {
        adapter.setItems(trendings);
        createViewModel().setErrorCode(2);
    }

    public void refresh() {
        createViewModel().setErrorCode(1);
        createViewModel().loadTrendingsDelayed();
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trending;
    }

    @Override
    public TrendingViewModel createViewModel() {
        // ViewModelProvider caches per owner, so every call returns the same view model scoped to
        // this fragment, not a new one.
        return new ViewModelProvider(this, viewModelFactory).get(TrendingViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check covers a start that happens before setupRecyclerView has created the
        // adapter.
        if (adapter != null)
            adapter.setListener(this);
    }

    @Override
    public void onStop() {
        // Dropping the listener on stop keeps cards bound while stopped from calling back into
        // this fragment.
        if (adapter != null)
            adapter.clearListener();
        super.onStop();
    }

    @Override
    public void onTrendingClick(Trending trending) {

    }

    @Override
    protected void setupListeners() {
        createViewModel().getTrendingResponse()
                .observe(this, this::onTrendingLoaded);
        createViewModel().getLoadFailedEvent()
                .observe(this, this::onLoadFailed);
        createViewModel().getRetryEvent2()
                .observe(this, this::onRetryRequested2);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setViewModel(createViewModel());
        // Setting the lifecycle owner lets LiveData values bound in the layout update the views
        // automatically.
        getBinding().setLifecycleOwner(this);

        getBinding().contentBinding.setListViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupRecyclerView();
        setupSwipeRefresh();
        refresh();
    }
}
