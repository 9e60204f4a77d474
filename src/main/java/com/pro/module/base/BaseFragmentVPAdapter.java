/*
 * Feeds a fixed list of already-built fragments to a ViewPager, so the page count and order are
 * those of the list.
 */
package com.pro.module.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page per fragment of the list; every kept page is resumed with its activity.
 */
public class BaseFragmentVPAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference and not copied; getItem hands back the same instance each time, so the
     * caller creates every page's fragment.
     */
    private ArrayList<Fragment> list;

    public BaseFragmentVPAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
