/*
 * Builds a tabbed pager of four RiziChildFragment pages that differ only in their "type" argument.
 * The tab strip is bound to the pager with one title per page.
 */
package com.pro.module.ui.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pro.module.R;
import com.pro.module.base.BaseFragment;
import com.pro.module.base.BaseFragmentVPAdapter;

import java.util.ArrayList;

public class RiziFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rizi;
    }

    @Override
    public void initView() {
        SlidingTabLayout tab_layout = findViewById(R.id.tab_layout);
        ViewPager vp = findViewById(R.id.vp);
        ArrayList<Fragment> list = new ArrayList<>();
        {
            Fragment fragment = new RiziChildFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type","");
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        {
            Fragment fragment = new RiziChildFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type","1");
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        {
            Fragment fragment = new RiziChildFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type","2");
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        {
            Fragment fragment = new RiziChildFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type","3");
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        // getChildFragmentManager ties the pages to this fragment's own lifecycle rather than to
        // the activity's.
        BaseFragmentVPAdapter adapter = new BaseFragmentVPAdapter(getChildFragmentManager(), list);
        vp.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps all four pages loaded, instead of
        // destroying the ones away from the current tab.
        vp.setOffscreenPageLimit(list.size());
        // Titles are matched to pages by position, so this array must stay in the order in which
        // the fragments were added to list.
        tab_layout.setViewPager(vp,new String[]{"全部","生日","倒数日","纪念日"});
    }
}
