/*
 * Holds and converts the one required argument, a NewsModel, for the news details screen. An
 * instance can be made from an incoming Bundle, from a SavedStateHandle, or from the Builder. Each
 * way stores the model in a private map under the key "newsModel". toBundle and toSavedStateHandle
 * write that map back out. Because the reading side rejects a missing or null model, the getter
 * returns the value the sender put in, and fromBundle must use the same key that
 * NewsFragmentDirections writes.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.NewsModel;

import java.io.Serializable;
import java.util.HashMap;

public class NewsDetailsFragmentArgs implements NavArgs {
    /**
     * Single store for the argument. The Builder copies its contents in and out through the
     * private map constructor.
     */
    private final HashMap arguments = new HashMap();

    private NewsDetailsFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to a Builder's map do not reach an object already
     * built.
     */
    private NewsDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static NewsDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {

        NewsDetailsFragmentArgs __result = new NewsDetailsFragmentArgs();
        // Sets the class loader before reading, so a Parcelable or Serializable model stored in
        // the Bundle can be rebuilt as a NewsModel.
        bundle.setClassLoader(NewsDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("newsModel")) {
            // This check depends only on the NewsModel class and not on the Bundle. It sends every
            // read down the same branch.
            if (Parcelable.class.isAssignableFrom(NewsModel.class) ||
                    Serializable.class.isAssignableFrom(NewsModel.class)) {

                NewsModel newsModel = (NewsModel) bundle.get("newsModel");

                // A key that is present but holds null is refused the same way as a missing key.
                // Callers therefore never see a null model.
                if (newsModel == null) {
                    throw new IllegalArgumentException("Argument \"newsModel\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("newsModel", newsModel);
            } else {
                throw new UnsupportedOperationException(NewsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // There is no fallback value, so a Bundle without "newsModel" fails at once rather
            // than producing an empty argument set.
            throw new IllegalArgumentException("Required argument \"newsModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static NewsDetailsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {

        NewsDetailsFragmentArgs __result = new NewsDetailsFragmentArgs();
        // Follows the same rules as fromBundle but reads from the SavedStateHandle. No class
        // loader or interface check is needed here because the handle returns the stored object as
        // it is.
        if (savedStateHandle.contains("newsModel")) {
            NewsModel newsModel = (NewsModel) savedStateHandle.get("newsModel");

            if (newsModel == null) {
                throw new IllegalArgumentException("Argument \"newsModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("newsModel", newsModel);
        } else {
            throw new IllegalArgumentException("Required argument \"newsModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public NewsModel getNewsModel() {
        // Never null on objects made by fromBundle, fromSavedStateHandle or the NewsModel Builder,
        // since all three refuse null.
        return (NewsModel) arguments.get("newsModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("newsModel")) {
            NewsModel newsModel = (NewsModel) arguments.get("newsModel");

            // Uses the same choice of Parcelable or Serializable as the action's getArguments, so
            // the Bundle made here can go back through fromBundle.
            if (Parcelable.class.isAssignableFrom(NewsModel.class) ||
                    newsModel == null) {
                __result.putParcelable("newsModel", (Parcelable) Parcelable.class.cast(newsModel));
            } else if (Serializable.class.isAssignableFrom(NewsModel.class)) {
                __result.putSerializable("newsModel", (Serializable) Serializable.class.cast(newsModel));
            } else {
                throw new UnsupportedOperationException(NewsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("newsModel")) {
            NewsModel newsModel = (NewsModel) arguments.get("newsModel");

            if (Parcelable.class.isAssignableFrom(NewsModel.class) ||
                    newsModel == null) {
                // Uses the same Parcelable or Serializable split as toBundle, so
                // fromSavedStateHandle can read the value back under the same key.
                __result.set("newsModel", (Parcelable) Parcelable.class.cast(newsModel));
            } else if (Serializable.class.isAssignableFrom(NewsModel.class)) {
                __result.set("newsModel", (Serializable) Serializable.class.cast(newsModel));
            } else {
                throw new UnsupportedOperationException(NewsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        NewsDetailsFragmentArgs that = (NewsDetailsFragmentArgs) object;
        // Compares whether the argument is present on each side before comparing values, so a
        // missing entry and a stored null are told apart.
        if (this.arguments.containsKey("newsModel") != that.arguments.containsKey("newsModel")) {
            return false;
        }
        if (getNewsModel() != null ? !getNewsModel().equals(that.getNewsModel()) : that.getNewsModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The same formula as the action's hashCode but without the action id. An args object and
        // an action holding the same model can therefore share a hash while never being equal,
        // since their classes differ.
        int result = 1;
        result = 31 * result + (getNewsModel() != null ? getNewsModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewsDetailsFragmentArgs{"
                + "newsModel=" + getNewsModel()
                + "}";
    }

    /**
     * A mutable copy of the arguments, used to change the model and produce new args objects
     * without touching the original.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from the entries of an existing args object. Later setNewsModel calls change only
         * this Builder's map.
         */
        public Builder(@NonNull NewsDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull NewsModel newsModel) {
            if (newsModel == null) {
                throw new IllegalArgumentException("Argument \"newsModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("newsModel", newsModel);
        }

        @NonNull
        public NewsDetailsFragmentArgs build() {
            // Each build call passes the current map to a new args object, which copies it.
            // Repeated builds give independent instances.
            NewsDetailsFragmentArgs result = new NewsDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setNewsModel(@NonNull NewsModel newsModel) {
            if (newsModel == null) {
                throw new IllegalArgumentException("Argument \"newsModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("newsModel", newsModel);
            return this;
        }

        @NonNull
        public NewsModel getNewsModel() {
            // Can only be non-null here. Both constructors and the setter refuse null, and the
            // copying constructor takes the entries of an args object whose model is already
            // checked.
            return (NewsModel) arguments.get("newsModel");
        }
    }
}
