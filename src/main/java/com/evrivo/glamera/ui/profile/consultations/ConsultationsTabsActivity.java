/*
 * Shows consultations in three swipeable pages (upcoming, pending, history) under a tab bar. Each
 * page is a ConsultationsListFragment created with list type 1, 2 or 3. setupViews runs in a fixed
 * order: it sets up the toolbar, reads the intent extra, builds the fragments and fills the pager
 * adapter, and only then restyles the tabs with custom text views. Listeners keep tab selection
 * and page swipes in step in both directions. A categories event from the view model opens the
 * category screen. The fromDynamicLink flag, set through createIntent, decides where back
 * navigation leads.
 */
package com.evrivo.glamera.ui.profile.consultations;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesActivity;
import com.evrivo.glamera.utils.FragmentTabAdapter;
import com.evrivo.glamera.utils.ViewUtils;

import base.BaseActivity;
import app.consultations.ui.ConsultationsListFragment;
import app.consultations.ui.ConsultationsViewModel;
import app.databinding.ConsultationsFragmentBinding;

public class ConsultationsTabsActivity extends BaseActivity<ConsultationsFragmentBinding, ConsultationsViewModel> {

    private ConsultationsListFragment upcomingFragment, pendingFragment, historyFragment;

    /**
     * True only when the launching intent carried fromDynamicLink=true; a missing extra reads as
     * false, so back navigation keeps its default behaviour.
     */
    private boolean fromDynamicLink;

    private void readIntentExtras() {
        Intent currentIntent = getIntent();
        fromDynamicLink = currentIntent.getBooleanExtra("fromDynamicLink", false);
    }

    private void createFragments() {
        // list types: 1 upcoming, 2 pending, 3 history
        upcomingFragment = ConsultationsListFragment.newInstance(this, 1);

        pendingFragment = ConsultationsListFragment.newInstance(this, 2);

        historyFragment = ConsultationsListFragment.newInstance(this, 3);
    }

    /**
     * Ignores the event payload and opens the consultation categories screen.
     */
    private void onCategoriesClicked(Void view) {
        ConsultationCategoriesActivity.start(this);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * The extra key written here must match the one readIntentExtras reads, or the flag silently
     * falls back to false.
     */
    public static Intent createIntent(Context context, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ConsultationsTabsActivity.class);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        return intent;
    }

    /**
     * Must run after setupViewPager, because setupWithViewPager rebuilds the tabs from the
     * adapter's page titles and would discard custom views set before it.
     */
    private void setupTabs() {
        getBinding().tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Swaps the custom TextView's colour and weight so the selected tab is accent and bold and
        // the others are dark gray and normal; the casts rely on the loop below having given every
        // tab a TextView.
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getBinding().viewPager.setCurrentItem(tab.getPosition());

                TextView tabTextView = (TextView) tab.getCustomView();
                tabTextView.setTextColor(getResources().getColor(R.color.colorAccent));
                tabTextView.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.getCustomView();
                tabTextView.setTextColor(getResources().getColor(R.color.darkGray));
                tabTextView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Gives each tab a TextView carrying the tab's title; tab 0 starts bold and accent because
        // the pager opens on the first page, matching the style the listener gives a selected tab.
        for (int i = 0; i < getBinding().tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = getBinding().tabLayout.getTabAt(i);
            if (tab != null) {
                TextView textView = new TextView(this);
                tab.setCustomView(textView);
                textView.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                textView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                textView.setText(tab.getText());
                textView.setTextColor(getResources().getColor(R.color.darkGray));
                if (i == 0) {
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(getResources().getColor(R.color.colorAccent));
                }
            }
        }
    }

    private void setupViewPager() {

        // Insertion order fixes page order (0 upcoming, 1 pending, 2 history), which the
        // title-based tabs and the position-based setCurrentItem both rely on.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());

        adapter.addFragment(upcomingFragment, getString(R.string.upcoming));
        adapter.addFragment(pendingFragment, getString(R.string.pending));
        adapter.addFragment(historyFragment, getString(R.string.history));

        getBinding().viewPager.setAdapter(adapter);

        ViewUtils.setTabMargins(getBinding().tabLayout, 50, 50);

        // With three pages the limit is 3 - 1 = 2, so all three pages stay loaded whichever one is
        // shown.
        getBinding().viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        // Forwards swipes to the tab bar so the highlighted tab follows the visible page.
        getBinding().viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(getBinding().tabLayout));

        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");

        getBinding().toolbar.titleText.setText(getResources().getString(R.string.consultations));
        getBinding().toolbar.backButton.setOnClickListener(view -> onBackClicked(view));
    }

    // data binding variable id of the view model
    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultations_tabs;
    }

    @Override
    protected void setupListeners() {
        // createViewModel returns the same activity-scoped instance on each call, so this observer
        // and the view model bound in setupObservers share one event source.
        createViewModel().getCategoriesEvent().observe(this, view ->
                onCategoriesClicked(view));
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        readIntentExtras();
        createFragments();
        setupViewPager();
        setupTabs();
    }

    @Override
    public ConsultationsViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ConsultationsViewModel.class);
    }

    public void hideProgress2() {
        getBinding().progress.setVisibility(View.GONE);
    }

    public void showProgress2() {
        getBinding().progress.setVisibility(View.VISIBLE);
    }

    /**
     * When opened from a dynamic link, back starts HomeActivity instead of the default back
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        if (fromDynamicLink)
            HomeActivity.start(this);
        else
            super.onBackPressed();
    }
}
