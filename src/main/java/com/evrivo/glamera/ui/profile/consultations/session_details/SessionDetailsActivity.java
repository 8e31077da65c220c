/*
 * Shows one consultation session, reached through start with a session id extra. setupViews sets
 * up the toolbar, reads the id and asks the view model to load it. After a one-second delay it
 * binds, through onSessionLoaded, a session built in place that embeds an expert. setupObservers
 * gives the view model to both the root and the content bindings, and setupListeners observes the
 * view model's session event.
 */
package com.evrivo.glamera.ui.profile.consultations.session_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.data.model.api.ConsultationSession;

import app.databinding.SessionDetailsBinding;

import base.BaseActivity;

public class SessionDetailsActivity extends BaseActivity<SessionDetailsBinding, SessionDetailsViewModel> {
    /**
     * Filled by readSessionId; it stays 0 when the launching Intent carries no id.
     */
    private int sessionId;

    private void readSessionId() {
        // Reads the extra back under the key exactly as start writes it. Changing either spelling
        // without the other makes every screen open with id 0.
        sessionId = getIntent().getIntExtra("KET_SESSION_ID", 0);
    }

    private static void onSessionRefreshed(Void aVoid) {

    }

    private void loadSessionDetails() {
        // Error code 1 is set before loading and 2 in onSessionLoaded, the same sequence the
        // expert details screen uses.
        getViewModel().setErrorCode(1);
        getViewModel().loadSession(sessionId);
    }

    private void onSessionLoaded(ConsultationSession session) {
        getViewModel().setErrorCode(2);
        getBinding().setSession(session);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, SessionDetailsActivity.class);
        intent.putExtra("KET_SESSION_ID", id);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarBinding.toolbar);
        setTitle("");
        // The toolbar title is set on the custom text view, since setTitle is given an empty
        // string just above.
        getBinding().toolbarBinding.titleText.setText(getResources().getString(R.string.session_details));
        getBinding().toolbarBinding.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void setupListeners() {
        getViewModel().getSessionEvent().observe(this, SessionDetailsActivity::onSessionRefreshed);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setViewModel(getViewModel());
        // The lifecycle owner lets LiveData expressions in the layout refresh while the activity
        // is active.
        getBinding().setLifecycleOwner(this);
        getBinding().contentBinding.setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        // Must run before loadSessionDetails, so the view model receives the id from the Intent
        // rather than the default 0.
        readSessionId();
        loadSessionDetails();
        // Sample data
        ConsultationExpert expert = new ConsultationExpert(0,
                "https://www.alghad.tv/wp-content/uploads/2017/04/%D9%82%D8%B5%D8%A9-%D8%AD%D9%8A%D8%A7%D8%A9-%D8%A3%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86-%D9%81%D9%8A-%D9%85%D8%B3%D9%84%D8%B3%D9%84-%D8%AA%D9%84%D9%81%D8%B2%D9%8A%D9%88%D9%86%D9%8A.jpg",
                "Jane Doe", "970", "5.0", "Hello this is my description", "EGP");
        ConsultationSession session = new ConsultationSession("https://www.alghad.tv/wp-content/uploads/2017/04/%D9%82%D8%B5%D8%A9-%D8%AD%D9%8A%D8%A7%D8%A9-%D8%A3%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86-%D9%81%D9%8A-%D9%85%D8%B3%D9%84%D8%B3%D9%84-%D8%AA%D9%84%D9%81%D8%B2%D9%8A%D9%88%D9%86%D9%8A.jpg",
                "John Smith", "Massage", "10 Mar 07:45 PM",
                "Here is some description about this session written by the user during booking process, and this description also sent to your expert",
                expert);
        // The lambda captures this local. The Handler posts onSessionLoaded on the calling
        // thread's looper after 1000 ms.
        SessionDetailsActivity activity = this;
        new Handler().postDelayed(() -> activity.onSessionLoaded(session), 1000);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_session_details;
    }

    @Override
    public SessionDetailsViewModel getViewModel() {
        // ViewModelProvider keeps one instance per activity store, so the new provider built on
        // each call still yields the same view model.
        return new ViewModelProvider(this, viewModelFactory).get(SessionDetailsViewModel.class);
    }
}
