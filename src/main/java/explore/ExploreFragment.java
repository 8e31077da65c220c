/*
 * Shows an explore screen with two swipeable pages, a blog list and a stories list, behind a strip
 * of rounded custom tabs. setupViews creates both child fragments, hands them to a tab adapter on
 * the view pager, then restyles the tabs the pager produced, so these three steps must run in that
 * order. A refresh signal from ExploreViewModel opens notifications for logged-in users and
 * otherwise shows a sign-in dialog whose confirm button opens the sign-in screen. The injected
 * preferences field decides which of these paths runs.
 */
package explore;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.explore.stories.StoriesFragment;
import com.evrivo.glamera.ui.notifications.NotificationsActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.DimensionUtils;
import com.evrivo.glamera.utils.FragmentTabAdapter;

import app.blog.BlogFragment;
import app.databinding.TabsPagerBinding;
import app.viewmodel2.BaseLocalizedDialogFragment;

public class ExploreFragment extends BaseLocalizedDialogFragment<TabsPagerBinding, ExploreViewModel> {

    /**
     * Set from outside through ExploreFragmentMembersInjector; openNotifications reads it, so it
     * must be injected before a refresh signal arrives.
     */
    AppPreferences preferences;
    /**
     * Created in initFragments; setupViewPager and refreshFragments dereference these fields, so
     * both must wait until setupViews has run.
     */
    private BlogFragment blogFragment;
    private StoriesFragment storiesFragment;

    private void initFragments() {
        blogFragment = new BlogFragment();
        storiesFragment = new StoriesFragment();
    }

    private void onNotificationsRequested(Void event) {
        openNotifications();
    }

    /**
     * Dismisses the dialog first so it does not stay open behind the sign-in screen that follows.
     */
    private void onLoginDialogConfirmed(AnimatedDialogHelper.DialogFragment fragment) {
        fragment.dismiss();
        openSignIn();
    }

    private void openNotifications() {
        // Logged-in users go straight to notifications; everyone else gets the sign-in dialog with
        // a message saying why.
        if (preferences.isLoggedIn())
            NotificationsActivity.start(getParentActivity());
        else
            showSignInDialog(getResources().getString(R.string.sign_in_to_open_notifications));
    }

    private void openSignIn() {
        SignInActivity.start(getParentActivity());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupTabs() {
        LayoutInflater inflater = (LayoutInflater) getParentActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // One drawable instance is shared by whichever tab is selected and reused by the selection
        // listener below.
        final Drawable selectedBackground = getResources().getDrawable(R.drawable.bg_white_tab);

        //////////// Blog Tab ///////////////////
        View blogTab = inflater.inflate(R.layout.tab_rounded, null);
        final TextView blogText = blogTab.findViewById(R.id.title);
        blogText.setText(getResources().getString(R.string.blog));
        blogText.setTextColor(getResources().getColor(R.color.black));
        blogText.setTextAppearance(getParentActivity(), R.style.TextMediumFont);

        // Tab 0 exists only because setupWithViewPager already built tabs from the adapter; the
        // custom view's parent is the tab's own container, which gets the white rounded background
        // and a 3 dp margin on each side.
        ViewGroup mTabLayoutBtmNav = (ViewGroup) getBinding().tabLayout.getTabAt(0).setCustomView(blogTab).getCustomView().getParent();
        mTabLayoutBtmNav.setBackground(selectedBackground);
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) mTabLayoutBtmNav.getLayoutParams();
        layoutParams2.setMargins(DimensionUtils.dpToPx(3.0F), DimensionUtils.dpToPx(3.0F), DimensionUtils.dpToPx(3.0F), DimensionUtils.dpToPx(3.0F));
        mTabLayoutBtmNav.setLayoutParams(layoutParams2);

        //////////// Stories Tab ///////////////////
        View stories_tab = inflater.inflate(R.layout.tab_rounded, null);
        final TextView storiesText = stories_tab.findViewById(R.id.title);

        storiesText.setText(getResources().getString(R.string.stories));

        ViewGroup storiesTabNav = (ViewGroup) getBinding().tabLayout.getTabAt(1).setCustomView(stories_tab).getCustomView().getParent();
        // Stories starts unselected, so its container has no background; only the blog text
        // receives the selected colour and medium font at start.
        storiesTabNav.setBackground(null);
        layoutParams2 = (ViewGroup.MarginLayoutParams) storiesTabNav.getLayoutParams();
        layoutParams2.setMargins(DimensionUtils.dpToPx(3.0F), DimensionUtils.dpToPx(3.0F), DimensionUtils.dpToPx(3.0F), DimensionUtils.dpToPx(3.0F));
        storiesTabNav.setLayoutParams(layoutParams2);

        // The selected tab is raised to 2 dp and the other lies flat, matching what the listener
        // applies on later changes.
        mTabLayoutBtmNav.setElevation(DimensionUtils.dpToPx(2.0F));
        storiesTabNav.setElevation(DimensionUtils.dpToPx(0.0F));

        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reapplies the same highlight as onTabSelected but leaves text colours and fonts
                // unchanged.
                ViewGroup mTabLayoutBtmNav = (ViewGroup) tab.getCustomView().getParent();
                mTabLayoutBtmNav.setBackground(selectedBackground);
                mTabLayoutBtmNav.setElevation(DimensionUtils.dpToPx(2.0F));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewGroup mTabLayoutBtmNav = (ViewGroup) tab.getCustomView().getParent();
                mTabLayoutBtmNav.setBackground(null);
                mTabLayoutBtmNav.setElevation(0);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewGroup mTabLayoutBtmNav = (ViewGroup) tab.getCustomView().getParent();
                mTabLayoutBtmNav.setBackground(selectedBackground);
                mTabLayoutBtmNav.setElevation(DimensionUtils.dpToPx(2.0F));

                // Position 0 styles blog as active (black, medium font) and stories as inactive
                // (dark gray, regular font); position 1 swaps the two.
                if (tab.getPosition() == 0) {
                    blogText.setTextColor(getResources().getColor(R.color.black));
                    blogText.setTextAppearance(getParentActivity(), R.style.TextMediumFont);
                    storiesText.setTextColor(getResources().getColor(R.color.darkGray));
                    storiesText.setTextAppearance(getParentActivity(), R.style.TextRegularFont);
                } else if (tab.getPosition() == 1) {
                    storiesText.setTextColor(getResources().getColor(R.color.black));
                    storiesText.setTextAppearance(getParentActivity(), R.style.TextMediumFont);
                    blogText.setTextColor(getResources().getColor(R.color.darkGray));
                    blogText.setTextAppearance(getParentActivity(), R.style.TextRegularFont);
                } else if (tab.getPosition() == 2) {
                    storiesText.setTextColor(getResources().getColor(R.color.darkGray));
                    storiesText.setTextAppearance(getParentActivity(), R.style.TextRegularFont);
                    blogText.setTextColor(getResources().getColor(R.color.darkGray));
                    blogText.setTextAppearance(getParentActivity(), R.style.TextRegularFont);
                }
            }
        });
        // Forwards tab taps to the pager, while the page-change listener below moves the tab
        // indicator when the user swipes.
        getBinding().tabLayout.addOnTabSelectedListener(
                new TabLayout.ViewPagerOnTabSelectedListener(getBinding().viewPager));

        getBinding().viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(getBinding().tabLayout));
    }

    private void setupViewPager() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
        adapter.addFragment(blogFragment, getString(R.string.blog));
        adapter.addFragment(storiesFragment, getString(R.string.stories));

        getBinding().viewPager.setAdapter(adapter);
        // With two fragments the limit is 1, so both pages stay alive while the other is shown.
        getBinding().viewPager.setOffscreenPageLimit(adapter.getCount() - 1);

        // Builds tabs from the adapter titles; setupTabs then replaces their views, so it must run
        // after this.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }

    private void showSignInDialog(String message) {
        AnimatedDialogHelper.Builder mBuilder = new AnimatedDialogHelper.Builder(getParentActivity())
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, dialogFragment -> ExploreFragment.this.onLoginDialogConfirmed(dialogFragment))
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true);
        mBuilder.show();
    }

    @Override
    public ExploreViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this fragment on each call, so the
        // repeated calls in setupListeners and setupObservers share one view model.
        return new ViewModelProvider(this, viewModelFactory).get(ExploreViewModel.class);
    }

    /**
     * Reloads blog tags and stories in both child fragments; calling it before setupViews throws
     * because the fields are still null.
     */
    public void refreshFragments() {
        blogFragment.loadTags();
        storiesFragment.refreshStories();
    }

    @Override
    protected void setupListeners() {
        // Each refresh event from the view model is routed to openNotifications.
        createViewModel().getRefreshSignal().observe(this, this::onNotificationsRequested);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // Hands the view model to the data-binding layout so its expressions can read it.
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        // Order matters: fragments must exist before the adapter takes them, and tabs exist only
        // after the pager is set up.
        initFragments();
        setupViewPager();
        setupTabs();
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore;
    }
}
