/*
 * Backs a ViewPager with a fragment list from the caller; page position is the list index and the
 * page count is the list size.
 */
package com.zaltabex.libbasecoreui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page for each fragment of the list, in its order.
 */
public class DefaultViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;

    public DefaultViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, int behavior) {
        super(fm, behavior);
        // The reference is kept, not copied, so later changes to the list need
        // notifyDataSetChanged before they show.
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
