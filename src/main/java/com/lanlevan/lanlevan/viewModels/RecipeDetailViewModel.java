/*
 * Wraps a RecipeDetail for its detail screen. Time labels use singular or plural units and put
 * hours and minutes on separate lines. A favorite flag is written through to the recipe and
 * notifies bound views. As a LoadingListener it never reports loading, because the detail is
 * already in hand when the model is built.
 */
package com.lanlevan.lanlevan.viewModels;

import androidx.databinding.BaseObservable;

import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.lanlevan.models.plan.RecipeDetail;

public class RecipeDetailViewModel extends BaseObservable implements LoaderFrameLayout.LoadingListener {

    final RecipeDetail recipeDetail;

    public RecipeDetailViewModel(RecipeDetail recipe) {
        this.recipeDetail = recipe;
    }

    public RecipeDetail getRecipeDetail() {
        return recipeDetail;
    }

    public String getPrepTimeLabel() {
        String resultTxt;
        // Example: 61 gives "1 hr\n1 min", 150 gives "2 hrs\n30 mins", 60 gives "1 hr", and 0 or a
        // negative value gives "Unavailable".
        int prepTime = recipeDetail.getPreparationTime();
        StringBuilder returnTxt = new StringBuilder();
        int hr = prepTime / 60;
        int min = prepTime % 60;

        if (hr > 0) {
            if (hr == 1) {
                returnTxt.append(hr);
                returnTxt.append(" hr");
            } else {
                returnTxt.append(hr);
                returnTxt.append(" hrs");
            }
        }

        // The newline is added only when both parts appear, so a label with a single part stays on
        // one line.
        if (hr > 0 && min > 0) {
            returnTxt.append("\n");
        }

        if (min > 0) {
            if (min == 1) {
                returnTxt.append(min);
                returnTxt.append(" min");
            } else {
                returnTxt.append(min);
                returnTxt.append(" mins");
            }
        }

        if (hr <= 0 && min <= 0) {
            returnTxt.append("Unavailable");
        }

        resultTxt = returnTxt.toString();
        return resultTxt;
    }

    public String getTotalTimeLabel() {
        String resultTxt;
        // Same formatting as the prep label, applied to total time. For example, 1 gives "1 min".
        int prepTime = recipeDetail.getTotalTime();
        StringBuilder returnTxt = new StringBuilder();
        int hr = prepTime / 60;
        int min = prepTime % 60;

        if (hr > 0) {
            if (hr == 1) {
                returnTxt.append(hr);
                returnTxt.append(" hr");
            } else {
                returnTxt.append(hr);
                returnTxt.append(" hrs");
            }
        }

        if (hr > 0 && min > 0) {
            returnTxt.append("\n");
        }

        if (min > 0) {
            if (min == 1) {
                returnTxt.append(min);
                returnTxt.append(" min");
            } else {
                returnTxt.append(min);
                returnTxt.append(" mins");
            }
        }

        if (hr <= 0 && min <= 0) {
            returnTxt.append("Unavailable");
        }

        resultTxt = returnTxt.toString();
        return resultTxt;
    }

    public boolean isFavorite() {
        return recipeDetail.getFavorite();
    }

    public void setFavorite(boolean favorite) {
        // Changes the wrapped RecipeDetail itself, then calls notifyChange so views bound to
        // isFavorite refresh.
        recipeDetail.setFavorite(favorite);
        notifyChange();
    }

    @Override
    public boolean isLoading() {
        // Always false, so a LoaderFrameLayout bound to this model never shows its loading state.
        return false;
    }
}
