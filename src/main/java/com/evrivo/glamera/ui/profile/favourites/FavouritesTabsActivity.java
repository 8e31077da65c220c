/*
 * Shows the user's favourites in two swipeable tabs. Each tab holds a FavouritesListFragment made
 * with argument 1 or 2, and the tabs sit in a ViewPager linked to a TabLayout. The tab labels are
 * replaced by custom TextViews that turn bold and accent-coloured when selected and gray and
 * normal when not. setupViews has to run in order: fragments before the adapter, and the adapter
 * and setupWithViewPager before setupTabs, which styles the tabs that call creates. The view
 * model's refresh event opens the search screen and closes this one.
 */
package com.evrivo.glamera.ui.profile.favourites;

import app.favourites.FavouritesListFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.search.SearchActivity;
import com.evrivo.glamera.utils.FragmentTabAdapter;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.FragmentFavouritesBinding;

import base.BaseActivity;

public class FavouritesTabsActivity extends BaseActivity<FragmentFavouritesBinding, FavouritesViewModel> {

    private FavouritesListFragment salonsFragment;
    private FavouritesListFragment servicesFragment;

    /**
     * Argument 1 goes with the salons tab and 2 with the services tab, as setupViewPager adds
     * them.
     */
    private void createFragments() {
        salonsFragment = FavouritesListFragment.newInstance(1);
        servicesFragment = FavouritesListFragment.newInstance(2);
    }

    private void onSearchRequested(Void event) {
        openSearch();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FavouritesTabsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Finishing here means that pressing back from search skips this screen.
     */
    private void openSearch() {
        SearchActivity.start(this);
        finish();
    }

    /**
     * Must run after setupWithViewPager, because that call creates the tabs whose custom views are
     * set below.
     */
    private void setupTabs() {
        getBinding().tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // updates the tab label color and bold state when the selection changes
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Relies on every tab having the TextView custom view that the loop below
                // installs.
                TextView tabTextView = (TextView) tab.getCustomView();
                tabTextView.setTextColor(getResources().getColor(R.color.darkGray));
                tabTextView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager when a tab is tapped. Swipes are covered the other way by the
                // page-change listener added in setupViewPager.
                getBinding().viewPager.setCurrentItem(tab.getPosition());

                TextView newTabTextView = (TextView) tab.getCustomView();
                newTabTextView.setTextColor(getResources().getColor(R.color.colorAccent));
                newTabTextView.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Each tab gets a gray TextView that copies the tab's text. The first tab is styled bold
        // and accent-coloured here, because the listener above reacts only to changes and never
        // styles the initial selection.
        for (int i = 0; i < getBinding().tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = getBinding().tabLayout.getTabAt(i);
            if (tab != null) {
                TextView tabTextView = new TextView(this);
                tab.setCustomView(tabTextView);
                tabTextView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabTextView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabTextView.setText(tab.getText());
                tabTextView.setTextColor(getResources().getColor(R.color.darkGray));

                if (i == 0) {
                    tabTextView.setTypeface(null, Typeface.BOLD);
                    tabTextView.setTextColor(getResources().getColor(R.color.colorAccent));
                }
            }
        }
    }

    private void setupViewPager() {
        // The order of addFragment calls sets the page positions: salons is 0 and services is 1.
        // The tab titles come from the titles given here.
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());

        tabAdapter.addFragment(salonsFragment, getString(R.string.salons));
        tabAdapter.addFragment(servicesFragment, getString(R.string.services));

        getBinding().viewPager.setAdapter(tabAdapter);

        ViewUtils.setTabMargins(getBinding().tabLayout, 50, 50);

        // With two pages this limit is 1, so the page next to the current one is kept alive and
        // both lists stay loaded while the user switches tabs.
        getBinding().viewPager.setOffscreenPageLimit(tabAdapter.getCount() - 1);
        getBinding().viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(getBinding().tabLayout));

        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.my_favourites));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void setupListeners() {
        // The event is named refresh, but each time it fires the handler opens the search screen
        // and finishes this activity.
        createViewModel().getRefreshEvent().observe(this, this::onSearchRequested);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setFavouritesViewModel(createViewModel());
    }

    /**
     * Fragments must exist before setupViewPager adds them. The tabs must exist before setupTabs
     * styles them.
     */
    @Override
    protected void setupViews() {
        setupToolbar();
        createFragments();
        setupViewPager();
        setupTabs();
    }

    @Override
    public FavouritesViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(FavouritesViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_favourites_tabs;
    }
}
