/*
 * Wraps a RecipeByCategory for a list item. It turns preparation and total times, given in
 * minutes, into labels, and passes through the thumbnail, name and id. Both labels split minutes
 * into hours and leftover minutes the same way.
 */
package com.lanlevan.lanlevan.viewModels;

import androidx.databinding.BaseObservable;

import com.lanlevan.lanlevan.models.plan.RecipeByCategory;

public class RecipeByCategoryViewModel extends BaseObservable {

    final RecipeByCategory recipe;

    public RecipeByCategoryViewModel(RecipeByCategory recipe) {
        this.recipe = recipe;
    }

    /**
     * Example: 135 gives "Prep Time: 2 hrs 15 mins", 60 gives "Prep Time: 1 hrs " with a trailing
     * space, and 45 gives "Prep Time: 45 mins".
     */
    public String getPrepTimeLabel() {
        if(recipe.getPreparationTime() != null) {
            String resultTxt;
            int prepTime = recipe.getPreparationTime();
            StringBuilder returnTxt = new StringBuilder();
            int hr = prepTime / 60;
            int min = prepTime % 60;
            returnTxt.append("Prep Time: ");


            if (hr > 0) {
                returnTxt.append(hr);
                returnTxt.append(" hrs ");
            }

            if (min > 0) {
                returnTxt.append(min);
                returnTxt.append(" mins");
            }

            // Zero or negative times leave both parts at or below zero, for example -30 splits
            // into 0 and -30, so they show "Unavailable", the same as a null time.
            if (hr <= 0 && min <= 0) {
                returnTxt.append("Unavailable");
            }

            resultTxt = returnTxt.toString();
            return resultTxt;
        } else {
            return "Prep Time: Unavailable";
        }

    }

    public String getTotalTimeLabel() {
        // Same splitting rules as the prep label, only with a "Total Time: " prefix. For example,
        // 90 gives "Total Time: 1 hrs 30 mins".
        if(recipe.getTotalTime() != null) {
            String resultTxt;
            int prepTime = recipe.getTotalTime();
            StringBuilder returnTxt = new StringBuilder();
            int hr = prepTime / 60;
            int min = prepTime % 60;
            returnTxt.append("Total Time: ");

            if (hr > 0) {
                returnTxt.append(hr);
                returnTxt.append(" hrs ");
            }
            if (min > 0) {
                returnTxt.append(min);
                returnTxt.append(" mins");
            }

            if (hr <= 0 && min <= 0) {
                returnTxt.append("Unavailable");
            }

            resultTxt = returnTxt.toString();
            return resultTxt;
        } else {
            return "Total Time: Unavailable";
        }
    }

    public RecipeByCategory getRecipe() {
        return recipe;
    }

    public String getThumbnailUrl() {
        return recipe.getThumbnailUrl();
    }

    public String getRecipeName() {
        return recipe.getRecipeName();
    }

    public String getRecipeId() {
        return recipe.getId();
    }
}
