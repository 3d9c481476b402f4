/*
 * Shows the fixtures for one day, chosen by the day argument, and fills the list from presenter
 * callbacks told apart by request code. onViewCreated works out the yyyy-MM-dd date and asks for
 * page 1 of the fixtures. onListSuccess then requests each following page and collects them in
 * arrayList until the last page arrives. The collected fixtures are then sorted, filtered to the
 * leagues in a resource array and given a header row at each league change before reaching the
 * adapter. Local fixtures take a similar filter-and-header path, are wrapped as Fixture rows and
 * go on top of the list. Pull-to-refresh does work only on the today page.
 */
package com.caldetor.footballscores.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.adapter.FixturesAdapter;
import com.caldetor.footballscores.data.entity.Fixture;
import com.caldetor.footballscores.data.entity.LocalFixture;
import com.caldetor.footballscores.data.structure.Fixtures;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;
import com.caldetor.footballscores.ui.customview.SimpleDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class FixturesFragment extends MonitorBaseFragment implements FixturesAdapter.OnItemClickListener {


    /**
     * Collects fixtures across paged callbacks. It is reset in onViewCreated, so a recreated view
     * does not append to an earlier load.
     */
    ArrayList<Fixture> arrayList = new ArrayList<>();
     /**
      * These values match the pager positions used by the container fragment.
      */
     public static final int YESTERDAY = 0;
     public static final int TODAY = 1;
     public static final int TOMORROW = 2;

    private String date;
    public static final String DAY_KEY = "key";
    public static int DAY;

    @BindView(R.id.itemsRecyclerView)
    RecyclerView itemsRecyclerView;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private FixturesAdapter itemsAdapter;
    private int day;

    public static FixturesFragment newInstance(int day) {
        Bundle args = new Bundle();
        FixturesFragment fragment = new FixturesFragment();
        args.putInt(DAY_KEY, day);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedState) {
        return inflater.inflate(R.layout.fragment_items_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener reads day, which is assigned a few lines later; that is fine because it
        // only runs on a later swipe gesture. On other days the spinner stops at once, because
        // nothing is refreshed.
        refreshLayout.setOnRefreshListener(() -> {
            if (day == TODAY) {
                monitorPresenter.getLivescores();
                monitorPresenter.getRefreshLocalFixtures(date);
            }else {
                refreshLayout.setRefreshing(false);

            }
        });

        // newInstance always puts DAY_KEY in the arguments, so getArguments is non-null for
        // fragments created that way.
        day = getArguments().getInt(DAY_KEY);

        setRightImageButtonIcon(R.drawable.ic_forward_white);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // Any day value other than TODAY or TOMORROW, YESTERDAY included, takes the last branch
        // and gets yesterday's date.
        if (day == TODAY) {
            Calendar calendarToday = Calendar.getInstance();
            calendarToday.setTimeInMillis(System.currentTimeMillis());


           date = format.format(calendarToday.getTime());
        } else if (day == TOMORROW) {

            Calendar calendarTomorrow = Calendar.getInstance();
            calendarTomorrow.setTimeInMillis(System.currentTimeMillis());
            calendarTomorrow.add(Calendar.DAY_OF_YEAR, 1);

             date = format.format(calendarTomorrow.getTime());
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.add(Calendar.DAY_OF_YEAR, -1);

           date = format.format(calendar.getTime());
        }

        arrayList = new ArrayList<>();
        // The last argument is the page number; further pages are requested from onListSuccess,
        // request code 1, using the pagination metadata.
        monitorPresenter.getFixtures(date,
                "league,localTeam,visitorTeam,goals,cards,events,lineup,stats,bench,localCoach,visitorCoach",
                1);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        itemsRecyclerView.setLayoutManager(linearLayoutManager);
        itemsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        itemsRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        // The adapter starts empty, and rows are added only when presenter callbacks deliver data.
        itemsAdapter = new FixturesAdapter(getLayoutInflater(), new ArrayList<Fixture>(), this);
        itemsRecyclerView.setAdapter(itemsAdapter);

    }

    @Override
    public void onRightIconClicked() {
        super.onRightIconClicked();
        getActivity().onBackPressed();
    }


    @Override
    public void onError(int errorCode, String message) {
        // The spinner is stopped for every error, including those that are not shown.
        refreshLayout.setRefreshing(false);
        // error code 2 is not reported to the user
        if (errorCode != 2) {
            // The snackbar is attached to the activity's content view rather than this fragment's
            // view, and its text is forced to white.
            final Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onListSuccess(int requestCode, List<?> list) {
        switch (requestCode) {
            // fixtures feed, loaded page by page
            case 1:
                // Only the first element of the list is used; its data is one page of fixtures.
                ArrayList<Fixtures> fixtures = (ArrayList<Fixtures>) list;
                if (fixtures != null && !fixtures.isEmpty()) {
                    Fixtures fixture = fixtures.get(0);
                    arrayList.addAll(fixture.getData());

                    // Compares the two page counters with equals. For example, with 3 total pages,
                    // pages 1 and 2 each request the next page, and page 3 triggers sorting and
                    // display.
                    if (fixture.getMeta().getPagination().getCurrentPage().equals(fixture.getMeta().getPagination().getTotalPages())) {
                        try {
                            // Sorting uses Fixture's natural order. addHeaders adds a header at
                            // every change of league id, so a league whose fixtures are not next
                            // to each other after sorting gets several headers.
                            Collections.sort(arrayList);
                            // filterLeagues returns null if it throws; addHeaders turns null into
                            // an empty list.
                            arrayList = filterLeagues(arrayList);
                            itemsAdapter.addItems(addHeaders(arrayList));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        monitorPresenter.getFixtures(date,
                                "league,localTeam,visitorTeam,goals,cards,events,lineup,stats,bench,localCoach,visitorCoach",
                                fixture.getMeta().getPagination().getCurrentPage() + 1);
                    }

                }
                break;

            // live scores
            case 3:
                // A live-score result is what ends a today-page refresh started by the swipe
                // gesture.
                refreshLayout.setRefreshing(false);
                ArrayList<Fixtures> list1 = (ArrayList<Fixtures>) list;
                if (list1 != null && !list1.isEmpty()) {
                    Fixtures fixture = list1.get(0);
                    itemsAdapter.updateLiveScores((ArrayList<Fixture>) fixture.getData());
                }
                break;

            // local fixtures
            case 2:
                ArrayList<LocalFixture> localFixtures1 = (ArrayList<LocalFixture>) list;
                if (localFixtures1 != null && !localFixtures1.isEmpty()) {
                    try {
                        // The list is sorted and then filtered in place, so the caller's list is
                        // changed too.
                        Collections.sort(localFixtures1);
                        ArrayList<LocalFixture> filtered = filterLocalLeagues(localFixtures1);
                        // If no local fixture belongs to a configured competition, nothing is
                        // added and no lone header appears.
                        if (!filtered.isEmpty()) {
                            ArrayList<LocalFixture> localFixturesWithHeaders = addLocalHeaderHeaders(filtered);
                            // Local rows are placed above the items already in the adapter.
                            itemsAdapter.addItemsFromTop(convertLocalFixtures(localFixturesWithHeaders));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            // local live scores
            case 5:
                ArrayList<LocalFixture> localLiveScores = (ArrayList<LocalFixture>) list;
                if (localLiveScores != null && !localLiveScores.isEmpty()) {
                        try {
                           itemsAdapter.updateLocalFixtures(localLiveScores);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                break;
        }
    }

    /**
     * Removes, in place and through the iterator, every fixture whose league id is not in
     * R.array.leagues_ids, checking each one against the array in turn. A null league id throws
     * while unboxing for the == comparison, and the catch then returns null.
     */
    private ArrayList<Fixture> filterLeagues(ArrayList<Fixture> fixtures) {
        try {
            int[] leaguesIds = getActivity().getResources().getIntArray(R.array.leagues_ids);
            Iterator<Fixture> i = fixtures.iterator();
            while (i.hasNext()) {
                Fixture fixture = i.next();
                boolean shouldBeExist = false;
                for (int id : leaguesIds) {
                    if (fixture.getLeagueId() == id) {
                        shouldBeExist = true;
                        break;
                    }
                }

                if (!shouldBeExist) {
                    i.remove();
                }
            }
            return fixtures;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Works like filterLeagues but matches getThirdCompId against R.array.local_leagues_ids. It
     * has no catch, so exceptions reach the caller's try block.
     */
    private ArrayList<LocalFixture> filterLocalLeagues(ArrayList<LocalFixture> fixtures) {
        int[] leaguesIds = getActivity().getResources().getIntArray(R.array.local_leagues_ids);
        Iterator<LocalFixture> i = fixtures.iterator();
        while (i.hasNext()) {
            LocalFixture fixture = i.next();
            boolean shouldBeExist = false;
            for (int id : leaguesIds) {
                if (fixture.getThirdCompId() == id) {
                    shouldBeExist = true;
                    break;
                }
            }

            if (!shouldBeExist) {
                i.remove();
            }
        }
        return fixtures;
    }


    /**
     * Inserts a header row before each run of fixtures that share a league id, and returns the
     * same list it was given. Example with leagues A,A,B,C,C: a header for A goes at 0; at j=2 (B)
     * the header goes at 2+1=3; at j=3 (C) it goes at 3+2=5, giving hA,A,A,hB,B,hC,C,C.
     */
    private ArrayList<Fixture> addHeaders(ArrayList<Fixture> fixtures) {
        if (fixtures == null || fixtures.isEmpty()) {
            return new ArrayList<>();
        }
        // The copy keeps the original positions for the neighbour comparisons while fixtures grows
        // with inserted headers.
        ArrayList<Fixture> fixtures1 = new ArrayList<>(fixtures);

        Fixture header = new Fixture();
        header.setLeague(fixtures.get(0).getLeague());
        header.setLeagueId(fixtures1.get(0).getLeagueId());
        // Needs the league and its data to be non-null; otherwise this throws, and the caller's
        // catch leaves the list unchanged.
        header.setSeasonId(fixtures1.get(0).getLeague().getData().getCurrentSeasonId());
        header.setHeader(true);

        int i = 1;

        fixtures.add(0, header);
        for (int j = 1; j < fixtures1.size(); j++) {
            if (!fixtures1.get(j - 1).getLeagueId().equals(fixtures1.get(j).getLeagueId())) {
                Fixture header2 = new Fixture();
                header2.setLeague(fixtures1.get(j).getLeague());
                header2.setLeagueId(fixtures1.get(j).getLeagueId());
                header2.setSeasonId(fixtures1.get(j).getLeague().getData().getCurrentSeasonId());
                header2.setHeader(true);
                // i counts the headers already inserted, so j + i turns an index in the copy into
                // the matching position in the growing list.
                fixtures.add(j + i, header2);
                i++;
            }
        }
        return fixtures;
    }
    /**
     * Wraps each LocalFixture in a Fixture marked as local and copies its header flag, so the
     * adapter can show both kinds of rows in one list.
     */
    private ArrayList<Fixture> convertLocalFixtures(ArrayList<LocalFixture> localFixtures) {
        if (localFixtures == null || localFixtures.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<Fixture> fixtures = new ArrayList<>(localFixtures.size());


        for (LocalFixture localFixture : localFixtures) {
            Fixture fixture = new Fixture();
            fixture.setLocalFixture(true);
            fixture.setLocalFixture(localFixture);
            fixture.setHeader(localFixture.isHeader());
            fixtures.add(fixture);
        }

        return fixtures;
    }

    /**
     * Uses the same insertion scheme as addHeaders, keyed on getThirdCompId. The headers carry
     * only the competition id and the header flag.
     */
    private ArrayList<LocalFixture> addLocalHeaderHeaders(ArrayList<LocalFixture> fixtures) {
        if (fixtures == null || fixtures.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<LocalFixture> fixtures1 = new ArrayList<>(fixtures);

        LocalFixture header = new LocalFixture();
        header.setThirdCompId(fixtures.get(0).getThirdCompId());
        header.setHeader(true);

        int i = 1;

        fixtures.add(0, header);
        for (int j = 1; j < fixtures1.size(); j++) {
            if (fixtures1.get(j - 1).getThirdCompId() !=  fixtures1.get(j).getThirdCompId()) {
                LocalFixture header2 = new LocalFixture();
                header2.setThirdCompId(fixtures1.get(j).getThirdCompId());
                header2.setHeader(true);
                fixtures.add(j + i, header2);
                i++;
            }
        }
        return fixtures;
    }
}
