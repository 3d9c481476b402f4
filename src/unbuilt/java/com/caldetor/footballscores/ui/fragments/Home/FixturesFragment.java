/*
 * Shows one day's fixtures in a list and keeps it current. The day argument from newInstance picks
 * yesterday, today or tomorrow; onViewCreated turns it into a yyyy-MM-dd date, requests page 1 of
 * fixtures through the presenter and installs an empty FixturesAdapter. Results come back to
 * onListSuccess keyed by request id: fixture pages are collected and requested again until the
 * last page, then sorted, filtered to configured leagues, given league header rows and passed to
 * the adapter. Local fixtures go through a parallel filter, header and conversion path, while live
 * scores and refreshed local fixtures update rows in place. Pull-to-refresh fetches only for
 * today.
 */
package com.caldetor.footballscores.ui.fragments.Home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.data.entity.Fixture;
import com.caldetor.footballscores.data.entity.LocalFixture;
import com.caldetor.footballscores.data.structure.Fixtures;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class FixturesFragment extends MonitorBaseFragment implements FixturesAdapter.OnItemClickListener {
    public FixturesFragment() {
        // Required empty public constructor
    }
    /**
     * Static, so every page instance shares it; it is replaced by each non-empty fixtures
     * response.
     */
    public static ArrayList<Fixtures> staticFixtures=new ArrayList<>(  );
    /**
     * Collects fixtures across response pages until the last page arrives.
     */
    ArrayList<Fixture> fixtureArrayList=new ArrayList<>(  );
    /*
    Bundle for argument of toady tomorrow and yesterday
     */
    public static final String DAY_KEY = "key";
    public static final int YESTERDAY = 0;
    public static final int TODAY = 1;
    public static final int TOMORROW = 2;
    private int day;

    @BindView(R.id.itemsRecyclerView)
    RecyclerView itemsRecyclerView;
    private FixturesAdapter itemsAdapter;
    LinearLayoutManager productsLayoutManager;
    /**
     * Static and shared by all pages; the list scrolls to this position after each full fixture
     * load.
     */
    public static int positionOfLeague=0;
    public static int DAY=0;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private String date;

    /**
     * The day value is stored under DAY_KEY and read back in onViewCreated; 0, 1 and 2 match
     * YESTERDAY, TODAY and TOMORROW.
     */
    public static FixturesFragment newInstance(int day) {
        Bundle args = new Bundle( );
        FixturesFragment fragment = new FixturesFragment();
        args.putInt( DAY_KEY,day);
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate( R.layout.fragment_items_list,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState );
        // The listener is installed before day is read below, but it reads day only when the user
        // pulls to refresh, by which time day has been set. Only the today page fetches; the
        // others stop the spinner at once.
        refreshLayout.setOnRefreshListener( () -> {
            if (day==TODAY){
                // Two requests are sent; the spinner stops when the live scores, request id 3,
                // arrive.
                monitorPresenter.getLivescores();
                monitorPresenter.getRefreshLocalFixtures( date );
            } else {
                refreshLayout.setRefreshing( false );
            }
        } );
        // newInstance always stores this key; if it were absent, getInt would return 0, which is
        // YESTERDAY.
        day = getArguments().getInt( DAY_KEY );
        SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd", Locale.ENGLISH );
        // Uses the same yyyy-MM-dd pattern as the tab titles. Any day value other than TODAY or
        // TOMORROW falls through to yesterday.
        if (day == TODAY) {
            Calendar todayDay = Calendar.getInstance();
            todayDay.setTimeInMillis( System.currentTimeMillis() );
            Date todayDate = todayDay.getTime();
            date = dateFormat.format( todayDate );
        } else if (day==TOMORROW) {
            Calendar tomorrowDay = Calendar.getInstance();
            tomorrowDay.setTimeInMillis( System.currentTimeMillis() );
            tomorrowDay.add( Calendar.DATE, 1 );
            Date tomorrowDate = tomorrowDay.getTime();
            date = dateFormat.format( tomorrowDate );
        }else {
            Calendar yesterDay = Calendar.getInstance();
            yesterDay.setTimeInMillis( System.currentTimeMillis() );
             yesterDay.add( Calendar.DATE, -1 );
            Date yesterdayDate = yesterDay.getTime();
            date = dateFormat.format( yesterdayDate );
        }
        Log.i( "FixturesSize", "size is "+fixtureArrayList.size() );

        // Clearing first drops anything collected for an earlier view, so paging starts again from
        // page 1 and the request below is always sent.
        fixtureArrayList.clear();
        if (fixtureArrayList.isEmpty()){

            String include = "league,localTeam,visitorTeam,goals,cards,events,lineup,stats,bench,localCoach,visitorCoach";
            // Request id 1 asks for page 1 of this date's fixtures, together with the related data
            // named in include; later pages are requested from onListSuccess.
            monitorPresenter.getFixtures( date,include,1 );
        }
          productsLayoutManager = new LinearLayoutManager( getActivity() );
          productsLayoutManager.setOrientation( RecyclerView.VERTICAL );
          itemsRecyclerView.setLayoutManager( productsLayoutManager );
          itemsRecyclerView.setItemAnimator( new DefaultItemAnimator() );
          // The adapter starts empty; rows arrive later through addItems and the update methods.
          itemsAdapter = new FixturesAdapter( getLayoutInflater(), new ArrayList<>(), this);
          itemsRecyclerView.setAdapter( itemsAdapter );

        Log.d( "FixturesSize2", "size is "+fixtureArrayList.size() );

    }


    @Override
    public void onListSuccess(int id, List<?> data) {
        // Request ids: 1 is a fixtures page, 2 local fixtures, 3 live scores and 5 refreshed local
        // fixtures; other ids are ignored.
        switch (id){
            case 1 : // fixtures page
                ArrayList<Fixtures> itemsArrayList = (ArrayList<Fixtures>)data;
                // Only the first element of the response list is used. It carries one page of data
                // and the pagination metadata.
                if (itemsArrayList!=null&&!itemsArrayList.isEmpty()){
                    staticFixtures=itemsArrayList;
                    Fixtures fixtures = itemsArrayList.get( 0 );
                    Log.i( "FixturesResp", "the  of the response \n "+data.toString() );
                    fixtureArrayList.addAll(fixtures.getData());
                    // Paging continues until the current page equals the total page count. With 3
                    // pages, page 1 triggers a request for page 2, page 2 triggers page 3, and
                    // page 3 triggers the sort, filter and display.
                    if (fixtures.getMeta().getPagination().getCurrentPage().equals( fixtures.getMeta().getPagination().getTotalPages() )) {
                        try {
                            Collections.sort( fixtureArrayList );
                            // If filtering throws, filterLeagues returns null and the list is
                            // cleared; addHeaders then returns an empty list, so the adapter gets
                            // no rows.
                            if (filterLeagues( fixtureArrayList ) == null) fixtureArrayList.clear();
                            itemsAdapter.addItems( addHeaders( fixtureArrayList ) );
                            // Sorting, filtering, header insertion and the adapter update share
                            // one try, so an exception at any step skips all the steps after it.
                            productsLayoutManager.scrollToPosition(positionOfLeague);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        /*
                        send This request again with next page
                         */
                        String include = "league,localTeam,visitorTeam,goals,cards,events,lineup,stats,bench,localCoach,visitorCoach";
                        monitorPresenter.getFixtures( date,include,fixtures.getMeta().getPagination().getCurrentPage()+1 );
                    }
                }
                break;
            case 2 : // local fixtures
                ArrayList<LocalFixture> localFixtures = (ArrayList<LocalFixture>) data;
                if (localFixtures!=null && !localFixtures.isEmpty()) {
                    try {
                        Collections.sort( localFixtures );
                        // Keeps only fixtures whose third competition id is in local_leagues_ids;
                        // headers are added only if something survives.
                        localFixtures = filterLocalLeagues( localFixtures );
                        if (!localFixtures.isEmpty()) {
                            localFixtures = addLocalHeaderHeaders( localFixtures );
                            // Each local fixture is wrapped in a Fixture so the adapter can hold
                            // one item type.
                            itemsAdapter.addItems( convertLocalFixtures( localFixtures ) );
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 3: // live scores
                // The spinner stops before the data is checked, so an empty live-score response
                // still ends the refresh.
                refreshLayout.setRefreshing( false );
                ArrayList<Fixtures>fixtures = (ArrayList<Fixtures>) data;
                if (fixtures!=null && !fixtures.isEmpty()) {
                    Fixtures fixturesLiveScores = fixtures.get( 0 );
                    Log.i( "FixturesResp", "the response is " + fixturesLiveScores.toString());
                    itemsAdapter.updateLiveScores((ArrayList<Fixture>) fixturesLiveScores.getData());
                }
                break;

            case 5: // refreshed local fixtures
                List<LocalFixture> regularLocalFixtures = (List<LocalFixture>) data;
                // The if covers only the try statement, so the break below runs whether or not the
                // list was empty.
                if (regularLocalFixtures!=null && !regularLocalFixtures.isEmpty())
                    try {
                        itemsAdapter.updateLocalFixtures((ArrayList<LocalFixture>)regularLocalFixtures);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
        }

    }

    /**
     * Removes from the given list, in place, every fixture whose league id is null or is not in
     * the leagues_ids resource, and returns that same list. Any exception, for example when the
     * fragment is detached and getActivity is null, makes it return null instead.
     */
    private ArrayList<Fixture> filterLeagues(ArrayList<Fixture> fixtures) {
        try {
        int[] leaguesIds = getActivity().getResources().getIntArray( R.array.leagues_ids );

        Iterator<Fixture> iterator = fixtures.iterator();
        while (iterator.hasNext()) {
            Fixture fixture = iterator.next();
            boolean exists = false;
            for (int leaguesId : leaguesIds) {
                // The league id is unboxed here, so a null id is checked first and that fixture is removed.
                if (fixture.getLeagueId() != null && fixture.getLeagueId() == leaguesId) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                iterator.remove();
            }
        }
        return fixtures;
    }catch (Exception e){}
        return null;
    }

    /**
     * Works in place like filterLeagues, but matches the third competition id against
     * local_leagues_ids. It has no catch, so an exception passes to the try in onListSuccess.
     */
    private ArrayList<LocalFixture> filterLocalLeagues(ArrayList<LocalFixture> fixtures) {
        int[] leaguesIds = getActivity().getResources().getIntArray( R.array.local_leagues_ids );

        Iterator<LocalFixture> iterator = fixtures.iterator();
        while (iterator.hasNext()) {
            LocalFixture fixture = iterator.next();
            boolean exists = false;
            for (int leaguesId : leaguesIds) {
                if (fixture.getThirdCompId() == leaguesId) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                iterator.remove();
            }
        }
       return fixtures;
    }

    /**
     * Errors from every request are ignored, so nothing on screen changes when a request fails.
     */
    @Override
    public void onError(int codeRequest, String error) {

    }

    /**
     * Inserts a header Fixture before each run of consecutive fixtures that share a league id, so
     * the input should already be sorted. A league that appears in two separate runs gets two
     * headers. Each header copies the league, its id and the league's current season id, so every
     * fixture's getLeague().getData() must be non-null. The filtering done first removes null
     * league ids, which keeps the equals call below from hitting null.
     */
    private ArrayList<Fixture> addHeaders(ArrayList<Fixture> arrayItems) {
        if (arrayItems == null || arrayItems.isEmpty()) return new ArrayList<>();

        // The copy keeps the original indexes for comparison while headers are inserted into
        // arrayItems, which is changed and returned.
        ArrayList<Fixture> arrayItemsHeaders = new ArrayList<>( arrayItems );
        Fixture headerFixture = new Fixture();
        headerFixture.setLeague( arrayItems.get( 0 ).getLeague() );
        headerFixture.setLeagueId( arrayItemsHeaders.get( 0 ).getLeagueId() );
        headerFixture.setSeasonId( arrayItemsHeaders.get( 0 ).getLeague().getData().getCurrentSeasonId());
        headerFixture.setHeader( true );

        // insert above first element
        arrayItems.add( 0, headerFixture );

        // i counts the headers already inserted, which shifts original index j to position j+i.
        // For league ids A,A,B,C: the first header gives H,A,A,B,C; at j=2 the header goes to 3,
        // giving H,A,A,H,B,C; at j=3 it goes to 3+2=5, giving H,A,A,H,B,H,C.
        int i = 1;
        for (int j = 1; j < arrayItemsHeaders.size(); j++) {
            if (!arrayItemsHeaders.get( j - 1 ).getLeagueId().equals(arrayItemsHeaders.get( j ).getLeagueId())) {
                headerFixture = new Fixture();
                headerFixture.setLeague(arrayItemsHeaders.get( j ).getLeague());
                headerFixture.setLeagueId( arrayItemsHeaders.get( j ).getLeagueId() );
                headerFixture.setSeasonId(arrayItemsHeaders.get( j ).getLeague().getData().getCurrentSeasonId());
                headerFixture.setHeader( true );

                // insert into main list
                arrayItems.add( j + (i++), headerFixture );
            }
        }

        return arrayItems;
    }

    /**
     * Both the boolean flag and the wrapped object are set, and the header flag is copied, so
     * header rows from addLocalHeaderHeaders stay headers after conversion.
     */
    private ArrayList<Fixture> convertLocalFixtures(ArrayList<LocalFixture>localFixtures) {
        if (localFixtures == null || localFixtures.isEmpty()) return new ArrayList<>();
        ArrayList<Fixture> fixtures=new ArrayList<>( localFixtures.size() );
        for (LocalFixture localFixture:localFixtures){
            Fixture fixture = new Fixture();
            fixture.setLocalFixture(true);
            fixture.setLocalFixture( localFixture );
            fixture.setHeader( localFixture.isHeader() );
            fixtures.add( fixture );
        }
        return fixtures;
    }

    /**
     * Same insertion scheme as addHeaders, keyed on the third competition id; each header carries
     * only that id and the header flag. The count offset maps original index i to i+count in the
     * growing list.
     */
    private ArrayList<LocalFixture> addLocalHeaderHeaders(ArrayList<LocalFixture>arrayItems) {
        if(arrayItems==null || arrayItems.isEmpty()) return new ArrayList<>();
            ArrayList<LocalFixture> localFixtures = new ArrayList<>( arrayItems );
            LocalFixture localFixture = new LocalFixture();
            localFixture.setThirdCompId( arrayItems.get( 0 ).getThirdCompId() );
            localFixture.setHeader( true );

            // insert above first element
            arrayItems.add( 0, localFixture );

            int count = 1;
            for (int i = 1; i < localFixtures.size(); i++) {
                if (localFixtures.get( i - 1 ).getThirdCompId() != localFixtures.get( i ).getThirdCompId()) {
                    localFixture = new LocalFixture();
                    localFixture.setThirdCompId( localFixtures.get( i ).getThirdCompId() );
                    localFixture.setHeader( true );

                    // insert into main list
                    arrayItems.add( i + (count++), localFixture );
                }
            }
         return arrayItems;
    }
}
