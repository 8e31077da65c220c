/*
 * Keeps two parallel lists, so a tab's fragment and its title share an index. addFragment is the
 * only writer, and nothing here calls notifyDataSetChanged, so all tabs should be added before the
 * pager uses the adapter.
 */
package com.evrivo.glamera.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a fixed list of tab fragments, each with its tab title, in the order added.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(@NonNull FragmentManager fragmentManager) {
        // This behavior mode makes the pager pass user-visible hints to the tab fragments as pages
        // change.
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
