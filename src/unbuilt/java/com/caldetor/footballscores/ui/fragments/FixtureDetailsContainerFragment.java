/*
 * Shows one fixture as swipeable tabs. newInstance serializes the fixture into the arguments
 * bundle, onCreate reads it back under the same key, and onViewCreated builds the pager from it.
 * The pages depend on which data the fixture carries, and the tab strip is attached after the
 * adapter is set. onListSuccess only swaps the held fixture field, while the adapter is built once
 * in onViewCreated.
 */
package com.caldetor.footballscores.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.data.entity.Fixture;
import com.caldetor.footballscores.data.structure.OneFixture;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;
import com.caldetor.footballscores.ui.customview.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class FixtureDetailsContainerFragment extends MonitorBaseFragment {

    private static boolean isAdded = false;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewPagerTab;

    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;


    private Fixture passedFixture;

    /**
     * The fixture is stored with putSerializable, so it must be Serializable, and the key must
     * match the one read in onCreate.
     */
    public static FixtureDetailsContainerFragment newInstance(Fixture fixture) {
        Bundle args = new Bundle();
        args.putSerializable("fixture", fixture);

        FixtureDetailsContainerFragment fragment = new FixtureDetailsContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment has to be created through newInstance.
        passedFixture = (Fixture) requireArguments().getSerializable("fixture");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fixtures_details_container, container, false);
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.app_name);
        setRightImageButtonIcon(R.drawable.ic_more_black);

        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        // In every layout with two or three pages, index 1 is the Details page. With a single
        // Details page, ViewPager clamps the index to 0.
        viewPager.setCurrentItem(1);
        // A limit of 3 keeps every page alive, since at most three pages are ever added.
        viewPager.setOffscreenPageLimit(3);
        // Runs after setupViewPager has set the adapter, so the tab strip can take the pages and
        // their titles from it.
        viewPagerTab.setViewPager(viewPager);

    }


    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getChildFragmentManager());

        // Tab order by data present: lineup and stats gives Lineup, Details, Stats; lineup only
        // gives Lineup, Details; stats only gives Stats, Details; neither gives just Details. Data
        // counts as present only if the object, its data and a non-empty list all exist.
        if ((passedFixture.getLineup() != null && passedFixture.getLineup().getData() != null && !passedFixture.getLineup().getData().isEmpty())
                || (passedFixture.getStats() != null && passedFixture.getStats().getData() != null && !passedFixture.getStats().getData().isEmpty()))
        {
            if (passedFixture.getLineup() != null && passedFixture.getLineup().getData() != null && !passedFixture.getLineup().getData().isEmpty())
            {

                if (passedFixture.getStats() != null && passedFixture.getStats().getData() != null && !passedFixture.getStats().getData().isEmpty()) {
                    adapter.addFragment(LineupFragment.newInstance(passedFixture), getString(R.string.lineup));
                    adapter.addFragment(FixtureDetailsFragment.newInstance(passedFixture), getString(R.string.details));
                    adapter.addFragment(StatsFragment.newInstance(passedFixture), getString(R.string.stats));
                }
                else
                {
                    adapter.addFragment(LineupFragment.newInstance(passedFixture), getString(R.string.lineup));
                    adapter.addFragment(FixtureDetailsFragment.newInstance(passedFixture), getString(R.string.details));
                }

            }
            else
            {
                adapter.addFragment(StatsFragment.newInstance(passedFixture), getString(R.string.stats));
                adapter.addFragment(FixtureDetailsFragment.newInstance(passedFixture), getString(R.string.details));
            }

        }
        else
        {
            adapter.addFragment(FixtureDetailsFragment.newInstance(passedFixture), getString(R.string.details));
        }

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onListSuccess(int tag, List<?> successList)
    {
        // Results with other tags are ignored. The list is cast to OneFixture without a check. A
        // null or empty list, or a first element with null data, leaves the current fixture
        // unchanged.
        if (tag == 4) {
            ArrayList<OneFixture>sd = (ArrayList<OneFixture>)successList;
            if(sd != null && !sd.isEmpty()) {
                if(sd.get(0).getData() != null) {
                    passedFixture = sd.get(0).getData();
                }
            }
        }

    }

    /**
     * Keeps pages and titles in two parallel lists that addFragment always appends to together, so
     * the same index refers to one page in both. All pages are added before setAdapter, which is
     * where the pager first reads getCount.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }

}
