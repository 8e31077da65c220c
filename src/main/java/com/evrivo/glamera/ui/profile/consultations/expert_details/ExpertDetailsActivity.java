/*
 * Shows one consultation expert with two tab-style labels and a book action. The expert id arrives
 * as an Intent extra written by start and read back in setupViews. setupViews then asks the view
 * model to load that id and, after a one-second delay, binds the expert built in place through
 * onExpertLoaded. setupListeners routes the view model's tab and book events to the highlight
 * methods and to BookConsultationActivity. setupObservers hands the same view model to the layout
 * and to its content binding.
 */
package com.evrivo.glamera.ui.profile.consultations.expert_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationActivity;

import app.databinding.ExpertDetailsBinding;

import base.BaseActivity;

public class ExpertDetailsActivity extends BaseActivity<ExpertDetailsBinding, ExpertDetailsViewModel> {
    /**
     * Set from the launching Intent by readExpertId; it stays 0 when the extra is absent.
     */
    private int expertId;

    private void loadExpertDetails() {
        // Error code 1 is set before the request, and onExpertLoaded sets 2 once data is bound, so
        // the view model's code reflects the last stage reached.
        getViewModel().setErrorCode(1);
        getViewModel().loadExpert(expertId);
    }

    private void readExpertId() {
        // The key must match the one written in start; a launch without it leaves the id at 0.
        expertId = getIntent().getIntExtra("KEY_EXPERT_ID", 0);
    }

    private void onSecondTabSelected(Void aVoid) {
        highlightSecondTab();
    }

    private void onFirstTabSelected(Void aVoid) {
        highlightFirstTab();
    }

    private void onBookClicked(Void aVoid) {
        BookConsultationActivity.launch(this);
    }

    private void onExpertLoaded(ConsultationExpert expert) {
        getViewModel().setErrorCode(2);
        getBinding().setExpert(expert);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity activity, int expertId) {
        Intent intent = new Intent(activity, ExpertDetailsActivity.class);
        intent.putExtra("KEY_EXPERT_ID", expertId);
        activity.startActivity(intent);
    }

    private void highlightFirstTab() {
        // nameText and titleText act as the two tab labels. The selected one gets the accent
        // background and white text, and the other loses its background and turns gray, so only
        // one looks active after either highlight method.
        getBinding().nameText.setBackground(getResources().getDrawable(R.drawable.btn_accent));
        getBinding().nameText.setTextColor(getResources().getColor(R.color.white));
        getBinding().titleText.setBackground(null);
        getBinding().titleText.setTextColor(getResources().getColor(R.color.darkerGray));
    }

    private void highlightSecondTab() {
        getBinding().titleText.setBackground(getResources().getDrawable(R.drawable.btn_accent));
        getBinding().titleText.setTextColor(getResources().getColor(R.color.white));
        getBinding().nameText.setBackground(null);
        getBinding().nameText.setTextColor(getResources().getColor(R.color.darkerGray));
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarBinding.toolbar);
        setTitle("");
        getBinding().toolbarBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        getBinding().toolbarBinding.titleText.setText(getResources().getString(R.string.expert_details));
        // The toolbar back button goes through onBackPressed, so it behaves like the system back
        // button.
        getBinding().toolbarBinding.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void setupListeners() {
        getViewModel().getSecondTabEvent().observe(this, this::onSecondTabSelected);
        getViewModel().getFirstTabEvent().observe(this, this::onFirstTabSelected);
        getViewModel().getBookClickEvent().observe(this, this::onBookClicked);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setExpertDetails(getViewModel());
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout update while
        // this activity is active.
        getBinding().setLifecycleOwner(this);
        getBinding().contentBinding.setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        // The id must be read before loadExpertDetails, which passes it to the view model.
        readExpertId();
        loadExpertDetails();
        // Sample data
        ConsultationExpert expert = new ConsultationExpert(0,
                "https://www.alghad.tv/wp-content/uploads/2017/04/%D9%82%D8%B5%D8%A9-%D8%AD%D9%8A%D8%A7%D8%A9-%D8%A3%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86-%D9%81%D9%8A-%D9%85%D8%B3%D9%84%D8%B3%D9%84-%D8%AA%D9%84%D9%81%D8%B2%D9%8A%D9%88%D9%86%D9%8A.jpg",
                "Jane Doe", "970", "5.0", "Hello this is my description", "EGP");
        // The lambda captures this local. The Handler runs it on the calling thread's looper after
        // 1000 ms, so the expert is bound one second after setupViews.
        ExpertDetailsActivity activity = this;
        new Handler().postDelayed(() -> activity.onExpertLoaded(expert), 1000);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_details;
    }

    @Override
    public ExpertDetailsViewModel getViewModel() {
        // Each call builds a new provider, but ViewModelProvider returns the instance already
        // stored for this activity, so every getViewModel call here reaches the same view model.
        return new ViewModelProvider(this, viewModelFactory).get(ExpertDetailsViewModel.class);
    }
}
