/*
 * Shows a list of consultation sessions for one tab of the consultations screen and opens session
 * details when a row is tapped. setupViews takes the host activity and builds the RecyclerView
 * with a stable-id adapter over the fragment's own session list. It then switches to the loading
 * view and fills the list, and one second later it shows the list and notifies the adapter. Taps
 * are routed only between onStart and onStop, while the fragment is registered as the adapter's
 * listener. A categories event from the view model starts the categories activity.
 */
package app.consultations.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationSession;
import com.evrivo.glamera.ui.profile.consultations.ConsultationsTabsActivity;
import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesActivity;
import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsActivity;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import app.databinding.ServiceListBinding;
import app.viewmodel2.BaseLocalizedDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ConsultationsListFragment extends BaseLocalizedDialogFragment<ServiceListBinding, ConsultationsViewModel> implements ConsultationSessionsAdapter.OnSessionClickListener {
    private ConsultationsTabsActivity activity;
    /**
     * Shared by reference with the adapter, so changes appear only once the adapter is notified,
     * as refreshSessions does.
     */
    private List<ConsultationSession> sessions = new ArrayList<>();
    private ConsultationSessionsAdapter adapter;

    private void showEmpty() {
        showEmptyState();
    }

    private void setupRecyclerView() {
        RecyclerViewUtils.setupLinearLayout(getBinding().servicesList, true);
        adapter = new ConsultationSessionsAdapter(sessions);
        // Ids come from each session's id, which lets the RecyclerView match rows to items across
        // a full data-set change.
        adapter.setHasStableIds(true);
        getBinding().servicesList.setAdapter(adapter);
    }

    private void openCategories(Void v) {
        ConsultationCategoriesActivity.start(getParentActivity());
    }

    private void refreshSessions() {
        showList();
        // The list was changed in place with no finer-grained notifications, so the whole data set
        // is reported as changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * The type travels in the arguments bundle. The activity is kept only in a field, set again in
     * setupViews for a fragment the system recreates.
     */
    public static ConsultationsListFragment newInstance(ConsultationsTabsActivity activity, int type) {
        ConsultationsListFragment fragment = new ConsultationsListFragment();
        Bundle args = new Bundle();
        fragment.setActivity(activity);
        args.putInt("KEY_CONSULTATION_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void setActivity(ConsultationsTabsActivity activity) {
        this.activity = activity;
    }

    private void showList() {
        getBinding().servicesList.setVisibility(View.VISIBLE);
        getBinding().emptyLayout.setVisibility(View.GONE);
        getBinding().contentLayout.setVisibility(View.GONE);
        getBinding().loadingView.setVisibility(View.GONE);
        activity.hideProgress2();
    }

    /**
     * Despite its name, this hides the list and shows the loading view and the host's progress
     * indicator, so the activity field must be set first.
     */
    private void showEmptyState() {
        getBinding().servicesList.setVisibility(View.GONE);
        getBinding().emptyLayout.setVisibility(View.GONE);
        getBinding().contentLayout.setVisibility(View.GONE);
        getBinding().loadingView.setVisibility(View.VISIBLE);
        activity.showProgress2();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_consultations_list;
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    private void readArguments() {
        if (getArguments() != null) {
            int consultationType = getArguments().getInt("KEY_CONSULTATION_TYPE");
        }
    }

    @Override
    public ConsultationsViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this fragment on each call, so the
        // repeated createViewModel calls in setupListeners and setupObservers share one view
        // model.
        return new ViewModelProvider(this, viewModelFactory).get(ConsultationsViewModel.class);
    }

    @Override
    public void onStart() {
        // Skipped if the adapter has not been built yet; rows that are already bound keep whatever
        // handler they were bound with.
        if (adapter != null) adapter.setOnSessionClickListener(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        if (adapter != null) adapter.removeOnSessionClickListener();
        super.onStop();
    }

    @Override
    protected void setupListeners() {
        // Observed with this fragment as the lifecycle owner, so the event is delivered only while
        // the fragment is at least started.
        createViewModel().getCategoriesEvent().observe(this, this::openCategories);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setServiceViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        activity = (ConsultationsTabsActivity) getParentActivity();
        readArguments();
        setupRecyclerView();
        // Runs after the activity and adapter are set, because it calls the host's progress
        // indicator.
        showEmpty();
        sessions.add(new ConsultationSession(0, "https://modo3.com/thumbs/fit630x300/17599/1430811652/%D9%85%D8%A7%D8%B0%D8%A7_%D8%A7%D8%AE%D8%AA%D8%B1%D8%B9_%D8%A7%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86.jpg", "John Doe", "Hair", "14 Dec 11:30 PM"));
        sessions.add(new ConsultationSession(1, "https://www.sa6er.com/sites/default/files/styles/homepage-big/public/600x316_367.jpg", "Jane Roe", "Nail", "11 Sep 09:45 PM"));
        sessions.add(new ConsultationSession(2, "https://ibelieveinsci.com/wp-content/uploads/einstein-4.jpg", "Richard Poe", "Spa", "30 Apr 04:15 PM"));
        sessions.add(new ConsultationSession(3, "https://www.alghad.tv/wp-content/uploads/2017/04/%D9%82%D8%B5%D8%A9-%D8%AD%D9%8A%D8%A7%D8%A9-%D8%A3%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86-%D9%81%D9%8A-%D9%85%D8%B3%D9%84%D8%B3%D9%84-%D8%AA%D9%84%D9%81%D8%B2%D9%8A%D9%88%D9%86%D9%8A.jpg", "Mary Major", "Massage", "10 Mar 07:45 PM"));
        // Posted to the current thread's looper; after one second the list is shown along with the
        // four sessions added above.
        new Handler().postDelayed(this::refreshSessions, 1000);
    }

    @Override
    public void onSessionClick(ConsultationSession session) {
        SessionDetailsActivity.start(getParentActivity(), session.getId());
    }
}
