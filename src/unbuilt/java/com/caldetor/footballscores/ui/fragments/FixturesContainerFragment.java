/*
 * Shows a three-page swipeable pager of fixture lists for yesterday, today and tomorrow, with a
 * tab strip above it. onViewCreated builds the pages through setupViewPager, opens on the middle
 * (today) page and then attaches the tab strip, which reads each page's title from the nested
 * Adapter. Tab titles join a localized day name and a yyyy-MM-dd date with a newline. The
 * toolbar's right icon opens a popup menu. Its items either launch view or share intents, or open
 * a language dialog that saves the choice to shared preferences, updates SystemUtils.LANGUAGE and
 * the locale, and recreates the activity.
 */
package com.caldetor.footballscores.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.base.BaseContainerFragment;
import com.caldetor.footballscores.ui.customview.ProgressBar;
import com.caldetor.footballscores.utils.LocaleHelper;
import com.caldetor.footballscores.utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FixturesContainerFragment extends BaseContainerFragment {

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewPagerTab;

    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;

    public static boolean isAdShown;
    public static boolean isFacebookAdShown;

    /**
     * The arguments bundle is left empty because the container needs no parameters; each page gets
     * its day through FixturesFragment.newInstance instead.
     */
    public static FixturesContainerFragment newInstance() {
        Bundle args = new Bundle();
        FixturesContainerFragment fragment = new FixturesContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fixtures_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.app_name);
        setRightImageButtonIcon(R.drawable.ic_more_black);


        if (viewPager != null) {
            setupViewPager(viewPager);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Position 1 is today because setupViewPager adds yesterday, today and tomorrow in that
        // order; this call only has an effect once the adapter is set.
        viewPager.setCurrentItem(1);
        // With only three pages, a limit of 3 keeps every page alive from any position, so swiping
        // never destroys a page and its loaded list.
        viewPager.setOffscreenPageLimit(3);

        // The tab strip takes its titles from the adapter's getPageTitle, so it must be attached
        // after setAdapter; the newline in each title gives two-line tabs.
        viewPagerTab.setViewPager(viewPager);



    }

    @Override
    public void onRightIconClicked() {
        // rightImageButton is the toolbar icon field that the base class sets up, so the menu
        // drops down from that icon.
        PopupMenu popup = new PopupMenu(getActivity(), rightImageButton);
        //Inflating the Popup using xml file
        popup.inflate(R.menu.more_menue);

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(item -> {
            // Every branch falls through to return false, so the listener never reports an item as
            // consumed.
            switch (item.getItemId()) {
                case R.id.rate:

                    Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                    rateIntent.setData(Uri.parse(getString(R.string.rateApp)));
                    startActivity(rateIntent);
                    break;
                case R.id.more:
                    Intent moreIntent = new Intent(Intent.ACTION_VIEW);
                    moreIntent.setData(Uri.parse(getString(R.string.moreApps)));
                    startActivity(moreIntent);
                    break;
                case R.id.share:
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share our app");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareApp));
                    sendIntent.setType("text/plain");
                    // Wrapping the intent in a chooser shows the app picker every time, even if
                    // the user set a default share target.
                    startActivity(Intent.createChooser(sendIntent, "Share using"));
                    break;

                case R.id.privacy:
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://apps.example/p/privacy-policy.html"));
                    startActivity(intent);
                    break;
                case R.id.language:


                    // Both buttons write the same two keys to the "langSh" preferences: the int
                    // "lang" (2 for English, 1 for Arabic) and the string "locale". apply writes
                    // asynchronously.
                    new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.choose))
                            .setPositiveButton("English", (dialogInterface, i) -> {
                                SharedPreferences pres = getActivity().getSharedPreferences("langSh", Context.MODE_PRIVATE);
                                final SharedPreferences.Editor editor = pres.edit();
                                editor.putInt("lang", 2);
                                editor.putString("locale", "en");
                                editor.apply();
                                LocaleHelper.setLocale(getActivity(),"en");
                                SystemUtils.LANGUAGE = 2;
                                // The activity is recreated so that every string, including the
                                // pager's tab titles, is loaded again in the chosen locale.
                                getActivity().recreate();
                            })
                            .setNegativeButton("العربية", (dialog, id) -> {


                                SharedPreferences pres = getActivity().getSharedPreferences("langSh", Context.MODE_PRIVATE);
                                final SharedPreferences.Editor editor = pres.edit();
                                editor.putInt("lang", 1);
                                editor.putString("locale", "ar");
                                editor.apply();
                                SystemUtils.LANGUAGE = 1;
                                LocaleHelper.setLocale(getActivity(),"ar");
                                getActivity().recreate();

                            }).show();

                    break;


            }
            return false;
        });


        popup.show();

    }

    /**
     * Each of the three dates comes from its own Calendar set to the current time. Calendar.add on
     * DAY_OF_YEAR carries into the year, so on the last day of a year tomorrow's date is January
     * 1st of the next year.
     */
    private void setupViewPager(ViewPager viewPager) {

        // The fixed English locale keeps the date text in the same form whichever app language is
        // active.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String tomorrowDate = dateFormat.format(calendar.getTime());
        Calendar calendarToday = Calendar.getInstance();
        calendarToday.setTimeInMillis(System.currentTimeMillis());


        String todayDate = dateFormat.format(calendarToday.getTime());

        Calendar calendarYesterday = Calendar.getInstance();
        calendarYesterday.setTimeInMillis(System.currentTimeMillis());
        calendarYesterday.add(Calendar.DAY_OF_YEAR, -1);

        String yesterdayDate = dateFormat.format(calendarYesterday.getTime());

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        Adapter adapter = new Adapter(getChildFragmentManager());
        // The insertion order sets page positions. The FixturesFragment day constants 0, 1 and 2
        // match these positions, and setCurrentItem(1) relies on today being second.
        adapter.addFragment(FixturesFragment.newInstance(FixturesFragment.YESTERDAY), getString(R.string.yesterday) + "\n" + yesterdayDate);
        adapter.addFragment(FixturesFragment.newInstance(FixturesFragment.TODAY), getString(R.string.today) + "\n" + todayDate);
        adapter.addFragment(FixturesFragment.newInstance(FixturesFragment.TOMORROW), getString(R.string.tommorow) + "\n" + tomorrowDate);

        viewPager.setAdapter(adapter);
    }

    /**
     * Holds two parallel lists: index i of mFragments and index i of mFragmentTitles describe the
     * same page. Pages must be added before the adapter is given to the pager, because nothing
     * here notifies the pager of later changes.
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

        /**
         * Returns the prebuilt instance. FragmentPagerAdapter calls this only when the fragment
         * manager holds no fragment for that position, and an index beyond the added pages throws
         * IndexOutOfBoundsException.
         */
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
