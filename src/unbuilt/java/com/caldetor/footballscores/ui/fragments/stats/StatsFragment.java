/*
 * Shows a fixture's match statistics as local-versus-visitor rows. `newInstance` stores the
 * `Fixture` in the arguments, and `onViewCreated` reads it back. From stats entry 0 (local) and
 * entry 1 (visitor) it builds nine `StatsItem` rows in a fixed order and hands them to a
 * `StatsAdapter`, then writes each side's possession with a percent sign. Missing data or any
 * exception while building swaps the stats container for an empty-state text. The class also
 * implements an interstitial listener that shows a loaded ad after a delay and sets the shared
 * flag in `FixturesContainerFragment`.
 */
package com.caldetor.footballscores.ui.fragments.stats;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.caldetor.footballscores.AudienceNetworkInitializeHelper;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.data.entity.Fixture;
import com.caldetor.footballscores.data.entity.StatsItem;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;
import com.caldetor.footballscores.ui.fragments.Home.FixturesContainerFragment;

import java.util.ArrayList;
import java.util.List;

public class StatsFragment extends MonitorBaseFragment implements InterstitialAdListener {
    @BindView(R.id.localPossessionTextView)
    TextView localPossessionTextView;
    @BindView(R.id.visitorPossessionTextView)
    TextView visitorPossessionTextView;
    @BindView(R.id.statsRecyclerView)
    RecyclerView statsRecyclerView;
    /**
     * Read from the arguments when the view is created.
     */
    private Fixture passedFixture;

    private InterstitialAd interstitialAd;
    InterstitialAd.InterstitialLoadAdConfig loadAdConfig;
    public static boolean isAdShown;


    private int[] teams_ids;
    private String[] teams_names;

    public static StatsFragment newInstance(Fixture fixture) {

        Bundle args = new Bundle();
        // This key must match the one read back in `onViewCreated`.
        args.putSerializable("fixture", fixture);
        StatsFragment fragment = new StatsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_fixture_stats, container, false);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // `requireArguments` throws IllegalStateException when no bundle was set, so the fragment
        // must be created through `newInstance`.
        passedFixture = (Fixture) requireArguments().getSerializable("fixture");

        teams_ids = getResources().getIntArray(R.array.team_ids);
        teams_names = getResources().getStringArray(R.array.teams_names);

        AudienceNetworkInitializeHelper.initialize(getActivity());

        try {
            // Entry 0 feeds the local column and entry 1 the visitor column, so both must exist.
            // An exception from a missing entry or a null getter is printed by the catch below,
            // and the empty view is shown instead.
            if (passedFixture.getStats().getData() != null && !passedFixture.getStats().getData().isEmpty()) {

                List<StatsItem> list = new ArrayList<>();

                // Each row takes the local value, its label, then the visitor value. For example,
                // 12 shots for local and 7 for visitor gives the row (12, shots, 7). The nine rows
                // appear in the order added here.
                StatsItem statsItem1 = new StatsItem(passedFixture.getStats().getData().get(0).getShots().getTotal(), getString(R.string.shots), passedFixture.getStats().getData().get(1).getShots().getTotal());
                list.add(statsItem1);

                StatsItem statsItem2 = new StatsItem(passedFixture.getStats().getData().get(0).getShots().getOngoal(), getString(R.string.shots_on_goal), passedFixture.getStats().getData().get(1).getShots().getOngoal());
                list.add(statsItem2);

                StatsItem statsItem3 = new StatsItem(passedFixture.getStats().getData().get(0).getPasses().getTotal(), getString(R.string.passes), passedFixture.getStats().getData().get(1).getPasses().getTotal());
                list.add(statsItem3);

                StatsItem statsItem4 = new StatsItem(passedFixture.getStats().getData().get(0).getPasses().getAccurate(), getString(R.string.passes_accuracy), passedFixture.getStats().getData().get(1).getPasses().getAccurate());
                list.add(statsItem4);

                StatsItem statsItem5 = new StatsItem(passedFixture.getStats().getData().get(0).getFouls(), getString(R.string.fouls), passedFixture.getStats().getData().get(1).getFouls());
                list.add(statsItem5);

                StatsItem statsItem6 = new StatsItem(passedFixture.getStats().getData().get(0).getOffsides(), getString(R.string.offsides), passedFixture.getStats().getData().get(1).getOffsides());
                list.add(statsItem6);

                StatsItem statsItem7 = new StatsItem(passedFixture.getStats().getData().get(0).getYellowcards(), getString(R.string.yellow_cards), passedFixture.getStats().getData().get(1).getYellowcards());
                list.add(statsItem7);

                StatsItem statsItem8 = new StatsItem(passedFixture.getStats().getData().get(0).getRedcards(), getString(R.string.red_cards), passedFixture.getStats().getData().get(1).getRedcards());
                list.add(statsItem8);

                StatsItem statsItem9 = new StatsItem(passedFixture.getStats().getData().get(0).getCorners(), getString(R.string.corners), passedFixture.getStats().getData().get(1).getCorners());
                list.add(statsItem9);

                // The layout manager must be set for the RecyclerView to lay out any rows.
                statsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                StatsAdapter statsAdapter = new StatsAdapter();

                // With no earlier list, the `AsyncListDiffer` takes this list at once without a
                // background diff, so rows are ready when the adapter is attached.
                statsAdapter.getDiffer().submitList(list);
                statsRecyclerView.setAdapter(statsAdapter);

                // Possession is concatenated with "%", so a value of 58 shows as "58%".
                localPossessionTextView.setText(passedFixture.getStats().getData().get(0).getPossessiontime() + "%");
                visitorPossessionTextView.setText(passedFixture.getStats().getData().get(1).getPossessiontime() + "%");


            } else {
                // Reached when the stats data is null or empty.
                view.findViewById(R.id.statsFragmentContainer).setVisibility(View.GONE);
                view.findViewById(R.id.emptyTextView).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The same empty-state swap as the else branch, so a partial build never leaves a
            // half-filled screen.
            view.findViewById(R.id.statsFragmentContainer).setVisibility(View.GONE);
            view.findViewById(R.id.emptyTextView).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Linear search over the ids loaded in `onViewCreated`, which must have run first. The int
     * entries are widened to long for the comparison. It returns the first match, or -1 if none
     * matches. For example, ids {10, 25} and team_id 25 give 1.
     */
    private int getTeamNamesIndex(long team_id) {

        for (int i = 0; i < teams_ids.length; i++) {
            if (teams_ids[i] == team_id) return i;
        }
        return -1;
    }


    @Override
    public void onListSuccess(int operation, List<?> data) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows only when the field holds an ad that reports itself loaded; otherwise it logs and
        // returns.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            Log.e("Ad Error", "Can't display the interstitial Ad");
            return;
        }
        // Posts on a new Handler, so this delayed show is not tied to any field. The shared flag
        // is set only if `show()` does not throw.
        new Handler().postDelayed(() -> {
            try {
                interstitialAd.show();
                FixturesContainerFragment.isFacebookAdShown =true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 5000);

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
