/*
 * Displays a vertical, divided list of DataItem card leaders passed in through the fragment
 * arguments. newInstance stores the list in a Bundle under the cards key, and onCreateView
 * inflates the binding and picks up the loading bar. onViewCreated then sets up the RecyclerView
 * and hands the list from the arguments to a CardsLeaderAdapter. Because the list lives in the
 * arguments, it comes back with the fragment when the system recreates it.
 */
package com.caldetor.footballscores.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.data.entity.DataItem;
import com.caldetor.footballscores.databinding.FragmentCardsleaderListBinding;
import com.caldetor.footballscores.ui.adapter.CardsLeaderAdapter;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;
import com.caldetor.footballscores.ui.customview.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows card leaders from the list handed over in the arguments bundle.
 */
public class CardsLeaderFragment extends MonitorBaseFragment {

    public static final String SEASON_KEY = "key";

    private FragmentCardsleaderListBinding binding;
    private CardsLeaderAdapter standingAdapter;

    public static CardsLeaderFragment newInstance(ArrayList<DataItem> arrayList) {
        Bundle args = new Bundle();
        // ArrayList is Serializable, but the DataItem elements must be serializable as well for
        // the Bundle to be parceled.
        args.putSerializable("cards", arrayList);
        CardsLeaderFragment fragment = new CardsLeaderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCardsleaderListBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        // Fills the inherited loadingProgressBar field from this layout; the layout needs a view
        // with that id or the field ends up null.
        loadingProgressBar = rootView.findViewById(R.id.loadingProgressBar);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.teamsRecyclerView.setLayoutManager(mLayoutManager);
        binding.teamsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.teamsRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        // requireArguments throws IllegalStateException when no arguments were set, and the
        // unchecked cast relies on newInstance having stored an ArrayList under cards.
        standingAdapter = new CardsLeaderAdapter(getLayoutInflater(),
                (ArrayList<DataItem>) requireArguments().getSerializable("cards"));
        binding.teamsRecyclerView.setAdapter(standingAdapter);
    }

    @Override
    public void onListSuccess(int requestCode, List<?> list) {

    }

    @Override
    public void onError(int requestCode, String errorMessage) {

    }
}
