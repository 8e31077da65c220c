/*
 * Shows the review-and-confirm step of consultation booking. The screen has a toolbar with a back
 * button and a title, and a layout bound to the consultations ViewModel. Other screens open it
 * through start, which needs only the calling activity.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation.confirm_consultation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;

import app.databinding.SortOptionsBinding;

import base.BaseActivity;

import app.viewmodel3.ConsultationsViewModel;

public class ConfirmConsultationActivity extends BaseActivity<SortOptionsBinding, ConsultationsViewModel> {

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // createViewModel goes through ViewModelProvider, so every call returns the same instance
        // for this activity rather than a new ViewModel.
        getBinding().setItem(createViewModel());
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ConfirmConsultationActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void setupViews() {
        setupToolbar();
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarBinding.toolbar);
        // The empty default title leaves only the custom title text view visible in the toolbar.
        setTitle("");
        getBinding().toolbarBinding.titleText.setText(getResources().getString(R.string.review_and_confirm));
        getBinding().toolbarBinding.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_consultation;
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public ConsultationsViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ConsultationsViewModel.class);
    }
}
