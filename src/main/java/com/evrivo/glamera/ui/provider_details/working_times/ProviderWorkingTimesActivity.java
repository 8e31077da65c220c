/*
 * Shows a provider's branches and its weekly working times in two lists, both filled from one
 * fetch. setupViews builds the adapters on empty lists and starts fetchWorkingTimes. The observer
 * in setupListeners then feeds the response into both adapters and sets the view model's error
 * code. Branch clicks either open a map or reopen provider details, and back always returns to
 * ProviderDetailsActivity.
 */
package com.evrivo.glamera.ui.provider_details.working_times;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ProviderBranch;
import com.evrivo.glamera.data.model.api.WorkingTime;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProviderWorkingTimesResponse;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.ListContentBinding;
import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import workingtimes.ListItems;
import workingtimes.WorkingTimeAdapter;

public class ProviderWorkingTimesActivity extends BaseActivity<ListContentBinding,
        ListItems> implements BranchAdapter.BranchClickListener {
    private List<ProviderBranch> branches = new ArrayList<>();
    private List<WorkingTime> workingTimes = new ArrayList<>();
    private BranchAdapter branchAdapter;
    private WorkingTimeAdapter workingTimeAdapter;
    private int providerId;
    private int companyId;

    @Override
    protected void setupObservers() {
        super.setupObservers();
        //Bind view model to layout
        getViewDataBinding().setItems(createViewModel());
        //Let bound LiveData follow this lifecycle
        getViewDataBinding().setLifecycleOwner(this);

        // ViewModelProvider caches one ListItems per activity, so every createViewModel call here
        // and below returns the same instance.
        getViewDataBinding().contentGeneral.setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        // Extras must be read before setupBranchList, because BranchAdapter copies providerId when
        // it is constructed; a later read would leave the adapter's copy at 0.
        readIntentExtras();
        setupBranchList();
        setupWorkingTimesList();
        loadWorkingTimes();
    }

    private void readIntentExtras() {
        providerId = getIntent().getIntExtra(IntentKeys.EXTRA_PROVIDER_ID, 0);
        companyId = getIntent().getIntExtra("companyID", 0);
    }

    private void loadWorkingTimes() {
        // Error code 1 is set before the request; the observer replaces it with 2, 3 or 4 once a
        // result arrives.
        createViewModel().setErrorCode(1);
        //retrieve working times
        createViewModel().fetchWorkingTimes(providerId);
    }

    @Override
    protected void setupListeners() {
        //Working times observer
        createViewModel().getDataSource().observe(this, data -> {
            // A successful result with data fills both lists, sets code 2 and returns before the
            // base-class status handling; the data is cast to ProviderWorkingTimesResponse.
            if (data.status == DataSource.Status.SUCCESS && data.data != null) {
                //Bind branches
                bindBranches(((ProviderWorkingTimesResponse) data.data).getResult().getBranches());
                //Bind working times
                bindWorkingTimes(((ProviderWorkingTimesResponse) data.data).getResult().getWorkingTime());
                createViewModel().setErrorCode(2);
                return;
            }

            // Any other result goes through the base handler first, then sets 4 for NO_INTERNET
            // and 3 for every other status.
            handleDataSourceStatus(data);

            if (data.status == DataSource.Status.NO_INTERNET) {
                createViewModel().setErrorCode(4);
                return;
            }

            createViewModel().setErrorCode(3);
        });
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider_working_times;
    }

    @Override
    public ListItems createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ListItems.class);
    }

    private void setupToolbar() {
        setSupportActionBar(getViewDataBinding().toolbar.toolbar);
        setTitle("");
        getViewDataBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
        getViewDataBinding().toolbar.titleText.setText(getResources().getString(R.string.salon_details));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void setupBranchList() {
        ViewUtils.setupLinearLayout(getViewDataBinding().list, true);
        branchAdapter = new BranchAdapter(branches, providerId);

        getViewDataBinding().list.setAdapter(branchAdapter);
    }

    private void bindBranches(List<ProviderBranch> list) {
        if (list != null) {
            // A null branch list leaves the current rows unchanged.
            branchAdapter.setItems(list);
        }
    }

    private void setupWorkingTimesList() {
        ViewUtils.setupLinearLayout(getViewDataBinding().secondList, true);
        workingTimeAdapter = new WorkingTimeAdapter(workingTimes);
        getViewDataBinding().secondList.setAdapter(workingTimeAdapter);
    }

    private void bindWorkingTimes(List<WorkingTime> list) {
        // Only a list of exactly seven entries is shown; each entry is labelled in place, index 0
        // as Sunday through index 6 as Saturday. Null or any other size leaves the adapter as it
        // was.
        if (list != null && list.size() == 7) {
            list.get(0).setDay(getResources().getString(R.string.sunday));
            list.get(1).setDay(getResources().getString(R.string.monday));
            list.get(2).setDay(getResources().getString(R.string.tuesday));
            list.get(3).setDay(getResources().getString(R.string.wednesday));
            list.get(4).setDay(getResources().getString(R.string.thursday));
            list.get(5).setDay(getResources().getString(R.string.friday));
            list.get(6).setDay(getResources().getString(R.string.saturday));

            workingTimeAdapter.setItems(list);
        }
    }

    @Override
    public void onBackPressed() {
        // Back reopens provider details for this provider and company, then finishes this screen.
        ProviderDetailsActivity.start3(this, providerId, companyId, false, 0);
        finish();
    }

    @Override
    public void onBranchClick(ProviderBranch branch) {
        // A branch whose id matches the shown provider opens its coordinates in a map; any other
        // branch opens its own details under the same company.
        if (branch.getId() == providerId) {
            MapUtils.openMap(this, branch.getLatitude(), branch.getLongitude());
        } else {
            ProviderDetailsActivity.start3(this, branch.getId(),
                    companyId, false, 0);
        }
    }

    @Override
    protected void onStart() {
        // The listener is attached only between onStart and onStop; the null check covers a start
        // that comes before setupBranchList has created the adapter.
        if (branchAdapter != null) {
            branchAdapter.setListener(this);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (branchAdapter != null) {
            branchAdapter.clearListener();
        }
        super.onStop();
    }
}
