/*
 * Pager whose pages and titles come from parallel lists; the state adapter destroys off-screen
 * fragments and keeps only their saved state.
 */
package com.dravador.android.bbgzstore.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseStatePagerAdapter extends FragmentStatePagerAdapter {

    private final List<BaseFragment> fragments;
    private final List<String> title_list;


    public BaseStatePagerAdapter(FragmentManager fm, List<BaseFragment> listFragment, List<String> listTitle) {
        super(fm);
        fragments = listFragment;
        this.title_list = listTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position){
        // Each page index needs a matching title.
        return title_list.get(position);
    }
}
