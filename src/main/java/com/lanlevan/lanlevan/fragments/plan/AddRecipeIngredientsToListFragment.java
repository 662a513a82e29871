/*
 * Shows a dialog listing a recipe's ingredients as multi-choice rows, all checked at first, and
 * posts list-add events for the rows left checked. newInstance packs the two ingredient lists, the
 * recipe name and the id into the arguments. onCreateView unpacks them and builds the list, and
 * the add button handler reads the checked positions back. The ingredients list supplies the row
 * labels and ingredientsForList supplies the text sent in the events, so the two must match by
 * index. After adding, a confirmation alert offers to close or to go to the list, and a completion
 * tracking event is posted.
 */
package com.lanlevan.lanlevan.fragments.plan;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.events.ListAddEvent;
import com.lanlevan.lanlevan.events.ShowListEvent;
import com.lanlevan.lanlevan.events.leanplum.RecipeAddedToListCompleteEvent;

import java.util.ArrayList;

public class AddRecipeIngredientsToListFragment extends DialogFragment {

    ArrayAdapter<String> adapter;
    ArrayList<String> ingredients;
    ArrayList<String> ingredientsForList;
    String recipeName;
    String recipeId;

    @BindView(R.id.tv_recipe_name)
    TextView tvRecipeName;
    @BindView(R.id.lv_ingredients)
    ListView lvIngredients;
    @BindView(R.id.btn_add_items)
    Button btnAddIngredients;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_recipe_ingredients_to_list, container, false);

        // Any failure while binding or reading arguments, such as missing arguments, is printed
        // and the inflated view is still returned, possibly with an empty list.
        try {

            ButterKnife.bind(this, v);
            ingredients = getArguments().getStringArrayList("ingredients");
            ingredientsForList = getArguments().getStringArrayList("ingredientsForList");
            recipeName = getArguments().getString("recipeName");
            recipeId = getArguments().getString("recipeId");

            // StringBuffer throws on a null name, which the catch below absorbs, leaving the title
            // and list unset.
            tvRecipeName.setText(new StringBuffer(recipeName).append(" Ingredients").toString());

            adapter = new ArrayAdapter<String>(getActivity(),
                    R.layout.custom_checked_text_view, ingredients);

                // Multiple choice mode is what lets getCheckedItemCount and
                // getCheckedItemPositions report the selection used by the click listener and by
                // onClickAddItems.
                lvIngredients.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                lvIngredients.setAdapter(adapter);
                lvIngredients.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Recounts after every tap. Zero checked disables the button and restores
                        // the plain label, one uses the singular label, and more fill the count
                        // into the plural format, so 4 checked formats that string with 4.
                        int numIngredients = lvIngredients.getCheckedItemCount();
                        if (numIngredients > 0) {
                            btnAddIngredients.setEnabled(true);
                            if (numIngredients == 1) {
                                btnAddIngredients.setText(R.string.lbl_add_one_item);
                            } else {
                                btnAddIngredients.setText(String.format(getString(R.string.lbl_add_multiple_items),lvIngredients.getCheckedItemCount()));
                            }
                        } else {
                            btnAddIngredients.setEnabled(false);
                            btnAddIngredients.setText(R.string.lbl_add_items);
                        }
                    }
                });


                // Every row starts checked, so the button label below is set from the full
                // ingredient count, for example 3 ingredients formats the plural label with 3.
                for (int index = 0; index < ingredients.size(); index++) {
                    lvIngredients.setItemChecked(index, true);
                }

                if (ingredients.size() == 1) {
                    btnAddIngredients.setText(R.string.lbl_add_one_item);
                } else {
                    btnAddIngredients.setText(String.format(getString(R.string.lbl_add_multiple_items),ingredients.size()));
                }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    @OnClick(R.id.ib_close)
    public void closeDialog() {
        dismiss();
    }

    @OnClick(R.id.btn_add_items)
    public void onClickAddItems() {

        // Walks positions 0 through size minus one of the checked-state map. For a position marked
        // checked, it posts a ListAddEvent with the ingredientsForList entry at that position.
        final SparseBooleanArray checkedItems = lvIngredients.getCheckedItemPositions();
        for (int loop = 0; loop < checkedItems.size(); loop++) {
            if (checkedItems.get(loop)) {
                ListAddEvent addEvent = new ListAddEvent(ingredientsForList.get(loop), null, null);
                AbstractFetchApplication.eventPost(addEvent);
            }
        }

        // Kept so the alert's listeners can dismiss this fragment explicitly.
        final AddRecipeIngredientsToListFragment frag = this;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The message uses the checked count at the moment of the tap. The alert is not
        // cancelable, so one of its two buttons must be pressed to close it.
        builder.setMessage(String.format(getString(R.string.msg_ingredients_added_to_list),
                lvIngredients.getCheckedItemCount())).setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        dismiss();
                        frag.dismiss();
                    }
                })
                .setNegativeButton("Go to List", new DialogInterface.OnClickListener() {
                    // Closes the alert and this dialog, then posts ShowListEvent with a null
                    // argument.
                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();
                        frag.dismiss();
                        AbstractFetchApplication.eventPost(new ShowListEvent(null));
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

        // Posted right after the alert is shown, regardless of which button the user later picks.
        AbstractFetchApplication.eventPost(new RecipeAddedToListCompleteEvent(recipeName, recipeId, getResources()));

    }


    /**
     * The argument keys here must match the ones read in onCreateView. ingredients and
     * ingredientsForList are expected to have the same length and order.
     */
    public static AddRecipeIngredientsToListFragment newInstance(ArrayList<String> ingredients, ArrayList<String> ingredientsForList,
                                                                 String recipeName, String recipeId) {
        Bundle args = new Bundle();
        args.putStringArrayList("ingredients", ingredients);
        args.putStringArrayList("ingredientsForList", ingredientsForList);
        args.putString("recipeName", recipeName);
        args.putString("recipeId", recipeId);

        AddRecipeIngredientsToListFragment fragment = new AddRecipeIngredientsToListFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
