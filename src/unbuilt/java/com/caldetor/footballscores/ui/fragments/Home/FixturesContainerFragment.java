/*
 * Builds the home screen: a three-page swipe view of fixture lists for yesterday, today and
 * tomorrow with matching tabs, a navigation drawer opened from the toolbar, and a full-screen
 * interstitial ad. onViewCreated drives it all in order: it may start an ad load, fills the pager
 * through setupViewPager and the nested Adapter, links the tabs, wires the drawer toggle and the
 * menu actions, then closes the drawer. The static times counter is state shared between the ad
 * callback and later view creations, so once an ad has been dismissed no further ad is requested
 * in this process.
 */
package com.caldetor.footballscores.ui.fragments.Home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.activities.LauncherActivity;
import com.caldetor.footballscores.ui.customview.ProgressBar;
import com.caldetor.footballscores.ui.fragments.LanguageFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FixturesContainerFragment extends Fragment {
    TabLayout homeTablayout;
    /**
     * Set only inside the load callback of showAd, so it stays null until an ad has actually
     * loaded.
     */
    private InterstitialAd interstitialAd;
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    ViewPager viewPager;
    /**
     * Counts dismissed interstitials across all instances because it is static; showAd is called
     * only while it is 0, so it acts as a once-per-process gate.
     */
    public static int times=0;

    public FixturesContainerFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle is empty and nothing in this class reads arguments, so every instance is
     * configured the same way.
     */
    public static FixturesContainerFragment newInstance() {
        Bundle args = new Bundle(  );
        FixturesContainerFragment fragment = new FixturesContainerFragment();
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate( R.layout.fragment_fixtures_container,container,false);
    }

    public static boolean isFacebookAdShown = false;
    public static boolean isAdShown = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState );

        // An ad is requested only while the fragment is attached and no ad has been dismissed yet;
        // a failed or never-shown load leaves times at 0, so the next view creation tries again.
        if(getContext()!=null){
            if (times==0){
                showAd();
            }}

        homeTablayout = view.findViewById( R.id.homeTabLayout );
        viewPager = view.findViewById( R.id.fixturesViewpager );
        // The adapter must be set before setCurrentItem and setupWithViewPager, which read its
        // pages and titles; page index 1 is today, so the screen opens on today's fixtures.
        setupViewPager( viewPager );
        viewPager.setCurrentItem( 1 );
        // With three pages, a limit of 3 keeps every page alive, so swiping away does not destroy
        // a FixturesFragment view and make it fetch its fixtures again.
        viewPager.setOffscreenPageLimit( 3 );
        homeTablayout.setupWithViewPager( viewPager );

        for (int i = 0; i < homeTablayout.getTabCount(); i++) {
            //noinspection ConstantConditions
            View tab = ((ViewGroup) homeTablayout.getChildAt( 0 )).getChildAt( i );
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // Margins are in pixels, four on the left and right of each tab.
            p.setMargins( 4, 0, 4, 0 );
            tab.requestLayout();
        }

        Toolbar toolbar = view.findViewById( R.id.toolbar );
        final DrawerLayout drawerLayout = view.findViewById( R.id.drawerLayout );
        // The context is cast to Activity, so this only works while the fragment is attached to an
        // activity.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(  (Activity) getContext(), drawerLayout, toolbar, R.string.open, R.string.close );

        drawerLayout.addDrawerListener( actionBarDrawerToggle );
        // Aligns the toolbar's drawer icon with the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();

        // When the slide offset reaches 0, the drawer is fully closed and closeDrawers is called.
        drawerLayout.setDrawerListener( new DrawerLayout.SimpleDrawerListener(){
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide( drawerView, slideOffset );
                if (slideOffset==0){
                    drawerLayout.closeDrawers();
                }
            }
        } );

       NavigationView navigationView = view.findViewById( R.id.navigationView );
       // Every menu choice ends by closing the drawer and returning true, which marks the item as
       // handled.
       navigationView.setNavigationItemSelectedListener( item -> {
            switch (item.getItemId()){
                case R.id.language :
                    // The cast requires the inflater's context to be a LauncherActivity; the
                    // language screen is pushed through its addDetailsFragment.
                    LanguageFragment languageFragment = LanguageFragment.newInstance();
                    ((LauncherActivity)getLayoutInflater().getContext()).addDetailsFragment( languageFragment,true,"language",true );
                    break;
                case R.id.rate:
                    Intent rateIntent = new Intent( Intent.ACTION_VIEW );
                    // The rate and more entries both open a URI taken from string resources with
                    // ACTION_VIEW, so any app that handles that URI can respond.
                    rateIntent.setData( Uri.parse( getString(R.string.rateApp) ) );
                    startActivity(rateIntent);
                    break;
                case R.id.share :
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share our app");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareApp));
                    // Wrapping the send intent in a chooser lets the user pick the target app each
                    // time.
                    startActivity(Intent.createChooser(shareIntent, "Share using"));
                    break;
                case R.id.more :
                    Intent moreIntent = new Intent( Intent.ACTION_VIEW );
                    moreIntent.setData( Uri.parse( getString(R.string.moreApps)) );
                    startActivity(moreIntent);
                    break;
                case R.id.privacy :
                    Intent privacyIntent = new Intent( Intent.ACTION_VIEW );
                    privacyIntent.setData( Uri.parse( "https://app-policies.example/p/privacy-policy.html" ) );
                    startActivity(privacyIntent);
                    break;
            }
           drawerLayout.closeDrawers();
           return true;
        } );

        // Leaves the drawer closed once setup is done.
        drawerLayout.closeDrawers();
    }

    /**
     * Initializes the Mobile Ads SDK, then loads an interstitial whose ad unit id comes from
     * R.string.fullScreen and shows it as soon as it loads.
     */
    private void showAd() {

        // The completion callback is empty; the load below does not wait for it.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getContext(),getString(R.string.fullScreen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // This is the only place times changes, and it happens only after
                                // the user dismisses a shown ad.
                                times++;
                            }
                        }  );
                        // The load finishes asynchronously, so the fragment may have been detached
                        // by then; in that case the ad is not shown and times stays 0.
                        if( getActivity()!=null){
                            interstitialAd.show(getActivity());
                        }

                    }
                    // Failures are ignored; with times still 0, a later view creation starts
                    // another attempt.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError)
                    {
                    }
                });
    }

    /**
     * Adds three pages, yesterday, today and tomorrow, each titled with a localized label, a line
     * break and the date as yyyy-MM-dd. Calendar.add rolls over month and year boundaries, so on
     * the first day of a month the yesterday title shows the last day of the previous month.
     */
    private void setupViewPager(ViewPager viewPager) {
        SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd", Locale.ENGLISH );
        String tomorrow, today,yesterday;

        Calendar tomorrowDay = Calendar.getInstance();
        tomorrowDay.setTimeInMillis( System.currentTimeMillis() );
        tomorrowDay.add( Calendar.DATE, 1 );
        Date tomorrowDate = tomorrowDay.getTime();
        tomorrow = dateFormat.format( tomorrowDate );

        Calendar todayDay = Calendar.getInstance();
        todayDay.setTimeInMillis( System.currentTimeMillis() );
        Date todayDate = todayDay.getTime();
        today = dateFormat.format( todayDate );

        Calendar yesterDay = Calendar.getInstance();
        yesterDay.setTimeInMillis( System.currentTimeMillis() );
        yesterDay.add( Calendar.DATE, -1 );
        Date yesterdayDate = yesterDay.getTime();
        yesterday = dateFormat.format( yesterdayDate );

        // The child fragment manager keeps the page fragments nested under this fragment rather
        // than under the activity.
        Adapter adapter = new Adapter( getChildFragmentManager() );
        // The index passed to FixturesFragment.newInstance matches its YESTERDAY, TODAY and
        // TOMORROW constants, so it decides which date that page loads.
        adapter.addFragment( FixturesFragment.newInstance( 0 ), getString( R.string.yesterday )+ "\n" + yesterday);
        adapter.addFragment( FixturesFragment.newInstance( 1 ), getString( R.string.today )+ "\n" + today );
        adapter.addFragment( FixturesFragment.newInstance( 2 ), getString( R.string.tommorow )+"\n" + tomorrow);
        viewPager.setAdapter( adapter );
    }

    /**
     * Holds pages and titles in two parallel lists, where index i of each list belongs to the same
     * page; the page count comes from mFragments.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super( fm );
        }

        /**
         * Adds a page and its title together, which keeps the two lists the same length; pages
         * must be added before the adapter is set on the pager.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragments.add( fragment );
            mFragmentTitles.add( title );

        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get( position );
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get( position );
        }
    }


}
