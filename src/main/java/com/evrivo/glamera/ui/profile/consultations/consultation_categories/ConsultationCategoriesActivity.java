/*
 * Shows the consultation categories, lets the user check one, then opens the expert screen for it.
 * setupViews builds the toolbar and the list, asks the view model to prepare, and fills the shared
 * categories list with five sample entries. One second later it shows the button and title and
 * refreshes the adapter. Anything that calls the view model's emitEvent triggers
 * onCategoryConfirmed, which reads the adapter's selected position. Each createViewModel call goes
 * through ViewModelProvider with this activity as owner, so every call returns the same view model
 * instance.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_categories;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import app.databinding.ConsultationCategoriesBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationCategory;
import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertActivity;
import com.evrivo.glamera.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultationCategoriesActivity extends BaseActivity<ConsultationCategoriesBinding, ConsultationCategoriesViewModel> {

    /**
     * Created in setupRecyclerView. It must exist before showCategories or onCategoryConfirmed
     * runs, since both use it without a null check.
     */
    private ConsultationCategoriesAdapter categoryAdapter;

    /**
     * The adapter is given this same list object, so entries added later in setupViews appear once
     * the adapter is notified.
     */
    private List<ConsultationCategory> categories = new ArrayList<>();

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public ConsultationCategoriesViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ConsultationCategoriesViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_categories;
    }

    /**
     * Sets error code 1 before prepare. showContent switches it to 2 once the list is shown.
     */
    private void requestCategories() {
        createViewModel().setErrorCode(1);
        createViewModel().prepare();
    }

    private void setupRecyclerView() {
        ViewUtils.setupLinearLayout(getBinding().content.recyclerView, true);

        categoryAdapter = new ConsultationCategoriesAdapter(categories);
        // Stable ids come from each category's id, so the ids added in setupViews must be unique;
        // the samples use 0 to 4.
        categoryAdapter.setHasStableIds(true);
        getBinding().content.recyclerView.setAdapter(categoryAdapter);
        getBinding().content.recyclerView.setPadding(0, 0, 0, 0);
    }

    private void onCategoryConfirmed(Void unused) {
        // -1 means no row is checked. The row position, not the category's id, is passed on. For
        // the samples the two match, so checking "Spa" at position 2 sends 2.
        if (categoryAdapter.getSelectedPosition() != -1) {
            ConsultationExpertActivity.start(this, categoryAdapter.getSelectedPosition());
            return;
        }

        // With nothing checked, the user gets a message and stays on this screen.
        showMessage(getResources().getString(R.string.empty_category));
    }

    private void showCategories() {
        showContent();
        categoryAdapter.notifyDataSetChanged();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, ConsultationCategoriesActivity.class);
        activity.startActivity(starter);
    }

    @Override
    protected void setupListeners() {
        createViewModel().getNavigationEvents().observe(this, this::onCategoryConfirmed);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // Binds the same view model to the root layout and the content include. Setting this
        // activity as lifecycle owner lets the bound layout follow its data.
        getBinding().setCategory(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().content.setViewModel(createViewModel());
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.subtitleText.setText(getResources().getString(R.string.add_question));

        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    private void showContent() {
        createViewModel().setErrorCode(2);
        getBinding().button.setVisibility(View.VISIBLE);
        getBinding().titleView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        setupRecyclerView();
        // The request runs while the list is still empty; the sample entries are added right after
        // and shown only by the delayed showCategories.
        requestCategories();

        categories.add(new ConsultationCategory(0, "Beauty"));
        categories.add(new ConsultationCategory(1, "Health"));
        categories.add(new ConsultationCategory(2, "Spa"));
        categories.add(new ConsultationCategory(3, "Hir"));
        categories.add(new ConsultationCategory(4, "Nail"));

        // Show the sample categories after a short simulated loading delay
        new Handler().postDelayed(this::showCategories, 1000);
    }
}
