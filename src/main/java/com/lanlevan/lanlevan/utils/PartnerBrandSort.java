/*
 * Ranks brand view models for a search query, as an RxJava Function applied to each query string.
 * With no brands the result is empty. An empty or null query gives all brands either shuffled or
 * sorted by name, depending on the strategy fixed at construction. A non-empty query keeps only
 * brands whose name, or failing that whose maker name, contains the query ignoring case; name
 * matches come first, then maker matches, each group ordered by the distance calculator's score.
 */
package com.lanlevan.lanlevan.utils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import android.text.TextUtils;

import com.lanlevan.fetchlib.util.LevenshteinDistance;
import com.lanlevan.lanlevan.viewModels.brand.BrandViewModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class PartnerBrandSort implements Function<String, List<BrandViewModel>> {

    public enum EmptyQueryStrategy {
        RANDOM,
        ALPHABETICAL
    }

    private final LevenshteinDistance levenshteinDistanceCalculator;

    @NonNull private List<BrandViewModel> brands = new ArrayList<>();
    private final EmptyQueryStrategy strategy;

    public PartnerBrandSort(final EmptyQueryStrategy emptyQueryStrategy) {
        strategy = emptyQueryStrategy;
        levenshteinDistanceCalculator = new LevenshteinDistance();
    }

    /**
     * Keeps the given list itself; each apply call reads its current contents.
     */
    public void setBrands(@NonNull final List<BrandViewModel> brands) {
        this.brands = brands;
    }

    @Override
    public List<BrandViewModel> apply(String query) throws Exception {
        if (brands.isEmpty()) {
            return emptyList();
        } else if (TextUtils.isEmpty(query)) {
            switch (strategy) {
                case ALPHABETICAL:
                    return alphabeticalList();
                case RANDOM:
                default:
                    return randomizedList();
            }
        } else {
            return sortedList(query);
        }
    }

    private List<BrandViewModel> emptyList() {
        return Collections.emptyList();
    }

    private List<BrandViewModel> randomizedList() {
        final List<BrandViewModel> randomizedList = new ArrayList<>(brands);
        Collections.shuffle(randomizedList);
        return randomizedList;
    }

    private List<BrandViewModel> alphabeticalList() {
        final List<BrandViewModel> alphabeticalList = new ArrayList<>(brands);
        Collections.sort(alphabeticalList,
                (lhs, rhs) -> lhs.getName().compareTo(rhs.getName()));
        return alphabeticalList;
    }

    private List<BrandViewModel> sortedList(final String query) {
        final List<Pair<BrandViewModel, Integer>> matchingBrandPairs = new LinkedList<>();
        final List<Pair<BrandViewModel, Integer>> matchingMakerPairs = new LinkedList<>();
        final List<BrandViewModel> matchingBrands;

        // Quoting makes the query match as literal text, so characters such as "." or "(" are not
        // regex syntax.
        final Pattern searchPattern = Pattern.compile(Pattern.quote(query),
                Pattern.CASE_INSENSITIVE);

        // A brand lands in at most one group: the maker name is checked only when the brand name
        // did not match, and a null maker name is skipped.
        for (final BrandViewModel brand : brands) {
            // Search by Brand Name
            //noinspection ConstantConditions
            if (searchPattern.matcher(brand.getName()).find()) {
                matchingBrandPairs.add(new Pair<>(brand,
                        levenshteinDistanceCalculator.apply(query, brand.getName())));
            }
            // Search By Maker Name
            else if (brand.getCpgName() != null &&
                    searchPattern.matcher(brand.getCpgName()).find()) {
                matchingMakerPairs.add(new Pair<>(brand,
                        levenshteinDistanceCalculator.apply(query, brand.getCpgName())));
            }
        }

        // Smaller scores come first; Collections.sort is stable, so brands with equal scores keep
        // their input order.
        Collections.sort(matchingBrandPairs, (lhs, rhs) -> lhs.second.compareTo(rhs.second));
        Collections.sort(matchingMakerPairs, (lhs, rhs) -> lhs.second.compareTo(rhs.second));

        // Brand-name matches precede maker-name matches whatever their scores, and brands matching
        // neither are left out.
        matchingBrands = new ArrayList<>(matchingBrandPairs.size() + matchingMakerPairs.size());
        for (final Pair<BrandViewModel, Integer> result : matchingBrandPairs) {
            matchingBrands.add(result.first);
        }
        for (final Pair<BrandViewModel, Integer> result : matchingMakerPairs) {
            matchingBrands.add(result.first);
        }

        return matchingBrands;
    }
}
