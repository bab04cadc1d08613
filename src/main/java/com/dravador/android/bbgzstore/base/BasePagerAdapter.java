/*
 * Fixed fragment pager whose pages and tab titles come from two lists that match by position.
 */
package com.dravador.android.bbgzstore.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BasePagerAdapter extends FragmentPagerAdapter {

	private final List<BaseFragment> fragments;
	private final List<String> title_list;

	public BasePagerAdapter(FragmentManager fm, List<BaseFragment> listFragment,List<String> listTitle) {
		super(fm);
		fragments = listFragment;
		this.title_list=listTitle;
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
		// The title list needs an entry for each page index, or this throws.
		return title_list.get(position);
	}

}
