/*
 * Shows one fixture's lineups in two tabs, built from a Fixture passed in through the argument
 * bundle. newInstance stores the fixture, and onViewCreated reads it back. It then picks each
 * team's tab title through getTeamNamesIndex and the two resource arrays, and wires the adapter,
 * pager and tab strip. The class also listens for Audience Network interstitial events: onAdLoaded
 * schedules the ad to show after a delay and sets a static flag on FixturesContainerFragment.
 */
package com.caldetor.footballscores.ui.fragments.lineUp;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.tabs.TabLayout;
import com.caldetor.footballscores.AudienceNetworkInitializeHelper;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.data.entity.Fixture;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;
import com.caldetor.footballscores.ui.fragments.Home.FixturesContainerFragment;
import com.caldetor.footballscores.ui.fragments.lineUp.HomeTeamLineUp.HomeTeamLineUpFragment;
import com.caldetor.footballscores.ui.fragments.lineUp.VisitorTeamLineUp.VisitorTeamLineUpFragment;
import com.caldetor.footballscores.ui.fragments.playerDetails.TabLayoutAdapter;

import java.util.List;

public class LineupFragment extends MonitorBaseFragment implements InterstitialAdListener
{
    private Fixture passedFixture;
    private InterstitialAd interstitialAd;
    public static boolean isAdShown = false;
    InterstitialAd.InterstitialLoadAdConfig loadAdConfig;
    TabLayoutAdapter tabLayoutAdapter;
    ViewPager viewPager;
    TabLayout lineUpTabLayout;
    /**
     * The index that getTeamNamesIndex finds in teams_ids is used directly into teams_names, so
     * the two arrays are read position for position.
     */
    private int[] teams_ids;
    private String[] teams_names;

    public LineupFragment()
    {
        // Required empty public constructor
    }

    /**
     * Stores the fixture under the key "fixture", the same key onViewCreated reads; Fixture must
     * be Serializable for putSerializable to accept it.
     */
    public static LineupFragment newInstance(Fixture fixture)
    {
        Bundle args = new Bundle();
        args.putSerializable("fixture", fixture);
        LineupFragment fragment = new LineupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_fixture_lineup_temp, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, as happens if
        // the empty constructor is used without newInstance.
        passedFixture = (Fixture) requireArguments().getSerializable("fixture");

        teams_ids = getResources().getIntArray(R.array.team_ids);
        teams_names = getResources().getStringArray(R.array.teams_names);
        AudienceNetworkInitializeHelper.initialize(getActivity());
        String visitorTeamName, localTeamName;
        // If the local team id equals teams_ids[3], the title is teams_names[3]; with no match the
        // index is -1 and the name from the fixture data is used.
        int localTeamNamesIndex = getTeamNamesIndex(passedFixture.getLocalTeam().getData().getId());
        if (localTeamNamesIndex != -1)
        {
            localTeamName = teams_names[getTeamNamesIndex(passedFixture.getLocalTeam().getData().getId())];
        } else localTeamName = passedFixture.getLocalTeam().getData().getName();

        int visitorTeamNamesIndex = getTeamNamesIndex(passedFixture.getVisitorTeam().getData().getId());
        if (visitorTeamNamesIndex != -1)
        {
            visitorTeamName = teams_names[getTeamNamesIndex(passedFixture.getVisitorTeam().getData().getId())];
        } else visitorTeamName = passedFixture.getVisitorTeam().getData().getName();

        viewPager = view.findViewById(R.id.lineUpViewpager);
        lineUpTabLayout = view.findViewById(R.id.lineUpTabLayout);

        // The child fragment manager is used because the lineup pages are nested inside this
        // fragment.
        tabLayoutAdapter = new TabLayoutAdapter(getChildFragmentManager());
        // The order of the addFragment calls sets the tab order: visitor at position 0, home at
        // position 1.
        tabLayoutAdapter.addFragment(new VisitorTeamLineUpFragment(passedFixture), visitorTeamName);
        tabLayoutAdapter.addFragment(new HomeTeamLineUpFragment(passedFixture), localTeamName);
        viewPager.setAdapter(tabLayoutAdapter);
        // Keeps the fragments of up to two pages on each side alive when they go off screen
        // instead of destroying them.
        viewPager.setOffscreenPageLimit(2);
        lineUpTabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < lineUpTabLayout.getTabCount(); i++)
        {
            // The TabLayout's first child is the strip that holds the tab views, so its i-th child
            // is tab i; the margins of 8 are raw pixels, not dp.
            View tab = ((ViewGroup) lineUpTabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(8, 0, 8, 0);
            tab.requestLayout();
        }
        // Reads the lineup list size, so getLineup() and its getData() must not be null here.
        Log.i("lineupLog", "the lineData \n " + passedFixture.getLineup().getData().size());

    }

    /**
     * Linear scan that returns the first matching position, or -1 when the id is absent; each int
     * entry is widened to long for the comparison.
     */
    private int getTeamNamesIndex(long id)
    {
        for (int i = 0; i < teams_ids.length; i++)
        {
            if (teams_ids[i] == id)
                return i;
        }
        return -1;
    }

    @Override
    public void onListSuccess(int callingFrom, List<?> response)
    {

    }


    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
        // Interstitial displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // Interstitial dismissed callback
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        // Ad error callback

    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        // Interstitial ad is loaded and ready to be displayed
        if (interstitialAd != null && interstitialAd.isAdLoaded())
        {
            // The no-argument Handler is bound to the calling thread's looper, so the show runs
            // 5000 ms later on that thread.
            new Handler().postDelayed(() ->
            {
                try
                {
                    interstitialAd.show();
                    // Runs only if show() did not throw; an exception is caught and printed, so
                    // the flag stays unchanged.
                    FixturesContainerFragment.isFacebookAdShown = true;
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }, 5000);
        } // Show the ad
        else
        {
            // Ad was not loaded
            Log.e("Ad Error", "Can't display the interstitial Ad");
        }

    }

    @Override
    public void onAdClicked(Ad ad)
    {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        // Ad impression logged callback
    }
}
