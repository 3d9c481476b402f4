/*
 * Supplies the navigation action from the leagues screen to the seasons screen. It carries only
 * the action id and passes no arguments.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.leagues;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.caldetor.footballscores.R;

public class LeaguesFragmentDirections {
    private LeaguesFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionLeaguesFragmentToSeasonsFragment() {
        // A fresh action object is returned on each call, holding nothing but this resource id.
        return new ActionOnlyNavDirections(R.id.action_leaguesFragment_to_seasonsFragment);
    }
}
