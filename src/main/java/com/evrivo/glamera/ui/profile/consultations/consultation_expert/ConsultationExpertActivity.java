/*
 * Shows the experts for one category, with a row of tags that filters them, and opens an expert's
 * detail screen when one is clicked. setupViews reads the category from the intent, builds both
 * lists over the tags and experts fields, and asks the view model to load. It then fills both
 * lists with sample data and refreshes the adapters one second later. Selecting a tag starts a
 * filtered load followed by the same kind of delayed refresh. Tag and expert clicks come back
 * through the two listener interfaces, which the adapters hold only between onStart and onStop.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_expert;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import app.databinding.ConsultationExpertBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.data.model.api.ConsultationExpertTag;
import com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsActivity;
import com.evrivo.glamera.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultationExpertActivity extends BaseActivity<ConsultationExpertBinding, ConsultationExpertViewModel>
        implements ExpertTagAdapter.OnTagSelectedListener, ExpertAdapter.OnExpertClickListener {

    private ExpertTagAdapter tagAdapter;
    /**
     * Read from the launching intent in readCategoryId, and 0 when the extra is missing.
     */
    private int categoryId;
    private ExpertAdapter expertAdapter;
    /**
     * Both lists are the same objects handed to the adapters, so adding entries here and notifying
     * the adapters is enough to show them.
     */
    private List<ConsultationExpertTag> tags = new ArrayList<>();
    private List<ConsultationExpert> experts = new ArrayList<>();

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public ConsultationExpertViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ConsultationExpertViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_expert;
    }

    /**
     * Uses categoryId, so readCategoryId must run before this.
     */
    private void loadInitialData() {
        createViewModel().setErrorCode(1);
        createViewModel().loadExperts(categoryId);
    }

    private void filterByTag(int tagId) {
        createViewModel().setErrorCode(1);
        createViewModel().loadExpertsByTag(tagId);
    }

    private void readCategoryId() {
        // The key must match the one written in start(). A missing extra gives 0.
        categoryId = getIntent().getIntExtra("KEY_CATEGORY_ID", 0);
    }

    private void setupExpertList() {
        ViewUtils.setupLinearLayout(getBinding().listGeneral.recyclerView, true);

        expertAdapter = new ExpertAdapter(experts);
        expertAdapter.setHasStableIds(true);
        getBinding().listGeneral.recyclerView.setAdapter(expertAdapter);
        getBinding().listGeneral.recyclerView.setPadding(0, 0, 0, 0);
    }

    private void setupTagList() {
        ViewUtils.setupLinearLayout(getBinding().expertTagsRecycler, false);

        tagAdapter = new ExpertTagAdapter(tags);
        tagAdapter.setHasStableIds(true);
        getBinding().expertTagsRecycler.setAdapter(tagAdapter);
        getBinding().expertTagsRecycler.setPadding(0, 0, 0, 0);
    }

    /**
     * Runs one second after a tag change. It sets error code 2 and rebinds both lists, which also
     * moves the tag highlight to the new selection.
     */
    private void refreshAfterSelection() {
        createViewModel().setErrorCode(2);
        tagAdapter.notifyDataSetChanged();
        expertAdapter.notifyDataSetChanged();
    }

    /**
     * Same steps as refreshAfterSelection, run once after the initial sample data is added.
     */
    private void refreshAfterLoad() {
        createViewModel().setErrorCode(2);
        tagAdapter.notifyDataSetChanged();
        expertAdapter.notifyDataSetChanged();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Writes the category under the same key that readCategoryId reads.
     */
    public static void start(Activity activity, int categoryId) {
        Intent starter = new Intent(activity, ConsultationExpertActivity.class);
        starter.putExtra("KEY_CATEGORY_ID", categoryId);
        activity.startActivity(starter);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.subtitleText.setText(getResources().getString(R.string.select_expert));

        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onTagSelected(int tagId) {
        // Receives the tag's id, not its position. With the samples they are equal; for example,
        // "Spa" sends 2.
        filterByTag(tagId);
        // Refresh after a short simulated loading delay
        new Handler().postDelayed(this::refreshAfterSelection, 1000);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setConsultationExpert(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().listGeneral.setViewModel(createViewModel());
    }

    @Override
    public void onExpertClicked(ConsultationExpert expert) {
        // Passes the expert's own id, which for the samples runs 0 to 3.
        ExpertDetailsActivity.start(this, expert.getId());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        // Order matters here. The category id must be read before loadInitialData, and both
        // adapters must exist before the lists are filled and the delayed refresh notifies them.
        readCategoryId();
        setupTagList();
        setupExpertList();
        loadInitialData();

        tags.add(new ConsultationExpertTag(0, "Beauty"));
        tags.add(new ConsultationExpertTag(1, "Health"));
        tags.add(new ConsultationExpertTag(2, "Spa"));
        tags.add(new ConsultationExpertTag(3, "Hir"));
        tags.add(new ConsultationExpertTag(4, "Nail"));
        tags.add(new ConsultationExpertTag(5, "Body"));
        tags.add(new ConsultationExpertTag(6, "Massage"));
        tags.add(new ConsultationExpertTag(7, "Test"));
        tags.add(new ConsultationExpertTag(8, "Testing"));

        // Sample experts
        experts.add(new ConsultationExpert(0, "https://www.alghad.tv/wp-content/uploads/2017/04/%D9%82%D8%B5%D8%A9-%D8%AD%D9%8A%D8%A7%D8%A9-%D8%A3%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86-%D9%81%D9%8A-%D9%85%D8%B3%D9%84%D8%B3%D9%84-%D8%AA%D9%84%D9%81%D8%B2%D9%8A%D9%88%D9%86%D9%8A.jpg",
                "Jordan Hale", "970", "5.0", "Hello this is my description", "EGP"));
        experts.add(new ConsultationExpert(1, "https://ibelieveinsci.com/wp-content/uploads/einstein-4.jpg",
                "Casey Morgan", "430", "4.8", "My description", "EGP"));
        experts.add(new ConsultationExpert(2, "https://www.sa6er.com/sites/default/files/styles/homepage-big/public/600x316_367.jpg",
                "Riley Brooks", "340", "4.3", "Hello feel free to contact me", "EGP"));
        experts.add(new ConsultationExpert(3, "https://modo3.com/thumbs/fit630x300/17599/1430811652/%D9%85%D8%A7%D8%B0%D8%A7_%D8%A7%D8%AE%D8%AA%D8%B1%D8%B9_%D8%A7%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86.jpg",
                "Drew Carter", "200", "3.6", "Hello this is my description", "EGP"));
        // Posts refreshAfterLoad one second later on the Handler's thread, by which time both
        // lists hold their sample entries.
        new Handler().postDelayed(this::refreshAfterLoad, 1000);
    }

    @Override
    protected void onStart() {
        // The null checks cover the case where the adapters have not been created yet. Listeners
        // are attached before super.onStart runs.
        if (tagAdapter != null) tagAdapter.setListener(this);
        if (expertAdapter != null) expertAdapter.setListener(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Detaching here means clicks are no longer delivered to this activity while it is
        // stopped.
        if (tagAdapter != null) tagAdapter.clearListener();
        if (expertAdapter != null) expertAdapter.clearListener();
        super.onStop();
    }
}
