/*
 * Builds the navigation action that opens the news details screen with one required NewsModel
 * argument. The static factory creates the action object, which holds the model in a map under the
 * key "newsModel". The navigation component then asks the action for getActionId to pick the
 * target and for getArguments to get the Bundle it hands over. NewsDetailsFragmentArgs.fromBundle
 * reads that Bundle back, so the key string must match in both files.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.NewsModel;

import java.io.Serializable;
import java.util.HashMap;

public class NewsFragmentDirections {
    private NewsFragmentDirections() {
    }

    @NonNull
    public static ActionNewsFragmentToNewsDetailsFragment actionNewsFragmentToNewsDetailsFragment(
            @NonNull NewsModel newsModel) {

        // The constructor rejects null, so every action object made here starts with the argument
        // present.
        return new ActionNewsFragmentToNewsDetailsFragment(newsModel);
    }

    public static class ActionNewsFragmentToNewsDetailsFragment implements NavDirections {
        /**
         * Holds the single argument under the "newsModel" key and is the one source for both
         * getArguments and the equality methods.
         */
        private final HashMap arguments = new HashMap();

        private ActionNewsFragmentToNewsDetailsFragment(@NonNull NewsModel newsModel) {

            if (newsModel == null) {
                throw new IllegalArgumentException("Argument \"newsModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("newsModel", newsModel);
        }

        @NonNull
        public ActionNewsFragmentToNewsDetailsFragment setNewsModel(
                @NonNull NewsModel newsModel) {

            if (newsModel == null) {
                throw new IllegalArgumentException("Argument \"newsModel\" is marked as non-null but was passed a null value.");
            }
            // The entry is replaced, not added, so chained setter calls leave exactly one model in
            // the map.
            this.arguments.put("newsModel", newsModel);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle;

            bundle = new Bundle();
            if (this.arguments.containsKey("newsModel")) {
                NewsModel newsModel = (NewsModel) this.arguments.get("newsModel");

                // Picks how the model goes into the Bundle by checking which interface the
                // NewsModel class implements. A class that implements neither reaches the
                // exception below when getArguments is called, not when the action is built.
                if (Parcelable.class.isAssignableFrom(NewsModel.class) ||
                        newsModel == null) {
                    bundle.putParcelable("newsModel", (Parcelable) Parcelable.class.cast(newsModel));
                } else if (Serializable.class.isAssignableFrom(NewsModel.class)) {
                    bundle.putSerializable("newsModel", (Serializable) Serializable.class.cast(newsModel));
                } else {
                    // Thrown only if NewsModel implements neither Parcelable nor Serializable.
                    throw new UnsupportedOperationException(NewsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @NonNull
        public NewsModel getNewsModel() {

            return (NewsModel) this.arguments.get("newsModel");
        }

        @Override
        public boolean equals(@Nullable Object object) {

            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionNewsFragmentToNewsDetailsFragment that = (ActionNewsFragmentToNewsDetailsFragment) object;
            // Two actions are equal only if both hold the argument or both lack it.
            if (this.arguments.containsKey("newsModel") != that.arguments.containsKey("newsModel")) {
                return false;
            }
            // Compares the models through NewsModel.equals, so equality depends on how that class
            // defines it.
            if (getNewsModel() != null ? !getNewsModel().equals(that.getNewsModel()) : that.getNewsModel() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {

            // Follows the usual 31-multiplier scheme over the same fields that equals compares, so
            // equal actions get equal hashes. A null model adds 0.
            int result = 1;
            result = 31 * result + (getNewsModel() != null ? getNewsModel().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNewsFragmentToNewsDetailsFragment(actionId=" + getActionId() + "){"
                    + "newsModel=" + getNewsModel()
                    + "}";
        }

        @Override
        public int getActionId() {
            // The fixed resource id that the navigation graph maps to the news details
            // destination.
            return R.id.action_newsFragment_to_newsDetailsFragment;
        }
    }
}
