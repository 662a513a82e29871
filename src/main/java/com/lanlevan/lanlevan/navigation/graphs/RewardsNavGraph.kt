/*
 * Memberless singleton FetchNavGraph; because it is a data object, its toString prints its own
 * name.
 */
package com.lanlevan.lanlevan.navigation.graphs

data object RewardsNavGraph : FetchNavGraph
