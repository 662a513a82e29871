/*
 * Public class with no members or behavior of its own.
 */
package com.lanlevan.lanlevan

public class EmptyRewardsNavigation
