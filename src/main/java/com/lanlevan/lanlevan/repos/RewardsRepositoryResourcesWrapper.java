/*
 * Reshapes the rewards list from RewardsRepository into view models grouped either by point-cost
 * bucket or by category. The constructor reads the bucket thresholds, category names and category
 * images from Android resources once. Each query then asks getSortedRewards for the user's rewards
 * and groups the already sorted array. Category lookups use lower-cased names as keys, so a
 * reward's category matches regardless of case, and any category not listed falls into a fallback
 * group.
 */
package com.lanlevan.lanlevan.repos;

import android.content.res.Resources;
import androidx.annotation.NonNull;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.Reward;
import com.lanlevan.lanlevan.viewModels.reward.RewardsSortViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RewardsRepositoryResourcesWrapper {
    private final RewardsRepository rewardsRepository;
    /**
     * Copied from the rewards_points_bucket_upper_bounds resource. For bucket i, the code uses
     * entry i as the label and entry i+1 as the exclusive limit; the last bucket has no limit.
     */
    private final int[] pointCostBuckets;
    /**
     * Maps each lower-cased name to the name as written in the resource, which is used as the
     * display name of a category group.
     */
    private final Map<String, String> categoryNames;
    /**
     * Maps each lower-cased name to an image resource id. Its key set always includes
     * categoryFallbackName and defines the groups that getRewardsByCategory builds.
     */
    private final Map<String, Integer> categoryDrawables;
    private final String categoryFallbackName;

    @Inject
    public RewardsRepositoryResourcesWrapper(
            @NonNull RewardsRepository rewardsRepository,
            @NonNull Resources resources) {
        this.rewardsRepository = rewardsRepository;
        final int[] bucketsTemp = resources.getIntArray(R.array.rewards_points_bucket_upper_bounds);
        this.pointCostBuckets = new int[bucketsTemp.length];
        System.arraycopy(bucketsTemp, 0, this.pointCostBuckets, 0, bucketsTemp.length);

        final String[] categoryNameResources = resources.getStringArray(R.array.rewards_category_names);
        final int[] categoryDrawableResources = AndroidHelper.getIdArray(resources, R.array.rewards_category_images);
        // Names and images are paired by index, so unequal lengths would misalign them;
        // construction fails instead.
        if (categoryNameResources.length != categoryDrawableResources.length) {
            throw new IllegalStateException("R.array.rewards_category_names and R.array.rewards_category_images must be " +
                    "the same length");
        }
        categoryNames = new HashMap<>();
        categoryDrawables = new HashMap<>();
        for (int index = 0; index < categoryNameResources.length; ++index) {
            final String categoryName = categoryNameResources[index];
            final Integer categoryDrawable = categoryDrawableResources[index];
            // If two names differ only in case, the later one overwrites the earlier in both maps.
            final String lowerCaseCategoryName = categoryName.toLowerCase();
            categoryNames.put(lowerCaseCategoryName, categoryName);
            categoryDrawables.put(lowerCaseCategoryName, categoryDrawable);
        }
        categoryFallbackName = resources.getString(R.string.rewards_category_fallback).toLowerCase();
        // Ensures the fallback key exists in categoryDrawables, because getRewardsByCategory seeds
        // its groups from that key set and adds unmatched rewards to the fallback group; without
        // this entry that group would be null. A fallback that is not among the listed names gets
        // a null image and, having no categoryNames entry, a null display name.
        if (!categoryDrawables.containsKey(categoryFallbackName)) {
            categoryDrawables.put(categoryFallbackName, null);
        }
    }

    /**
     * @param userId    the user id for which to query rewards points buckets for.
     * @param onSuccess receives the rewards grouped into point buckets.
     */
    public void getRewardsByPointBucket(
            String userId,
            OnResponseListener<List<RewardsSortViewModel>> onSuccess) {
        rewardsRepository.getSortedRewards(userId, new OnResponseListener.OnSuccessListener<Reward[]>() {
            @Override
            public void onResponse(Reward[] response) {
                if (onSuccess != null) {
                    onSuccess.onResponse(sortIntoPointsBuckets(response));
                }
            }

            @Override
            public void onError() {
                if (onSuccess != null) {
                    onSuccess.onError();
                }
            }
        });
    }

    /**
     * Turns the end indexes into one PointsBucketSort per threshold, each holding the slice from
     * the previous end (or 0) up to its own end. Buckets with no rewards are still emitted, as
     * empty lists.
     */
    private List<RewardsSortViewModel> sortIntoPointsBuckets(Reward[] response) {
        final int[] bucketStartIndexes = discoverBucketIndexes(response);
        final List<RewardsSortViewModel> sortedRewards = new ArrayList<>();
        for (int index = 0; index < bucketStartIndexes.length; ++index) {
            sortedRewards.add(new RewardsSortViewModel.PointsBucketSort(
                    pointCostBuckets[index],
                    new ArrayList<>(Arrays.asList(
                            Arrays.copyOfRange(
                                    response,
                                    index == 0 ? 0 : bucketStartIndexes[index - 1],
                                    bucketStartIndexes[index])))));
        }
        return sortedRewards;
    }

    /**
     * Walks the sorted array once and records, for each bucket, the index just past its last
     * reward, despite the variable name. Rewards stay in bucket i while getPointsNeeded() is below
     * threshold i+1, and the last bucket takes the rest. Rewards below threshold 0 still land in
     * bucket 0. This relies on the array being ordered by ascending points. Example: thresholds
     * [0,100,500] and points [50,80,120,600] give [2,3,4], so the buckets hold {50,80}, {120} and
     * {600}.
     */
    private int[] discoverBucketIndexes(Reward[] response) {
        final int[] bucketStartIndexes = new int[pointCostBuckets.length];
        int responseIndex = 0;
        for (int bucketIndex = 0; bucketIndex < pointCostBuckets.length; ++bucketIndex) {
            while (responseIndex < response.length) {
                if (pointCostBuckets.length - 1 == bucketIndex) {
                    responseIndex = response.length;
                    break;
                } else if (response[responseIndex].getPointsNeeded() < pointCostBuckets[bucketIndex + 1]) {
                    ++responseIndex;
                } else {
                    break;
                }
            }
            bucketStartIndexes[bucketIndex] = responseIndex;
        }
        return bucketStartIndexes;
    }

    /**
     * @param userId    the user id for which to query for rewards categories
     * @param onSuccess a list of reward category vm.
     */
    public void getRewardsByCategory(
            String userId,
            OnResponseListener<List<RewardsSortViewModel>> onSuccess) {
        rewardsRepository.getSortedRewards(userId, new OnResponseListener<Reward[]>() {
            @Override
            public void onResponse(Reward[] response) {
                if (onSuccess != null) {
                    // Groups start empty for every known category plus the fallback, and each
                    // reward keeps its sorted order within its group. getCategory() must be
                    // non-null, because it is lower-cased before the lookup.
                    final Map<String, List<Reward>> groupedRewards = new HashMap<>();
                    for (final String category : categoryDrawables.keySet()) {
                        groupedRewards.put(category, new ArrayList<>());
                    }
                    final List<Reward> fallbackRewards = groupedRewards.get(categoryFallbackName);
                    for (final Reward reward : response) {
                        final List<Reward> rewardCategory = groupedRewards.get(reward.getCategory().toLowerCase());
                        if (rewardCategory != null) {
                            rewardCategory.add(reward);
                        } else {
                            fallbackRewards.add(reward);
                        }
                    }
                    final List<RewardsSortViewModel> categorySortViewModels = new ArrayList<>(groupedRewards.size());
                    // The result follows HashMap iteration order, so the order of categories is
                    // not fixed.
                    for (final Map.Entry<String, List<Reward>> entry : groupedRewards.entrySet()) {
                        // empty categories are left out
                        if (entry.getValue().size() == 0) {
                            continue;
                        }
                        final String lowerCaseCategory = entry.getKey().toLowerCase();
                        final String humanReadableCategory = categoryNames.get(lowerCaseCategory);
                        final Integer categoryImage = categoryDrawables.get(lowerCaseCategory);
                        categorySortViewModels.add(new RewardsSortViewModel.CategorySort(
                                humanReadableCategory,
                                categoryImage,
                                entry.getValue()));
                    }
                    onSuccess.onResponse(categorySortViewModels);
                }
            }

            @Override
            public void onError() {
                if (onSuccess != null) {
                    onSuccess.onError();
                }
            }
        });
    }
}
