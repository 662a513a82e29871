/*
 * Navigation directions out of the month list screen. Each of the two NavDirections classes pairs
 * an action id from a() with an argument bundle from d(). ActionFactory, reached through the
 * static actionFactory, builds only the one that carries a year and month.
 */
package com.lanlevan.lanlevan.activity.fragments;

import android.os.Bundle;

import com.lanlevan.lanlevan.hop.R;

import androidx.navigation.NavDirections;

public final class ReceiptHistoryMonthsListFragmentDirections
{
  public static final ReceiptHistoryMonthsListFragmentDirections.ActionFactory actionFactory = new ReceiptHistoryMonthsListFragmentDirections.ActionFactory();
  
  /**
   * Has no fields, so every instance equals every other and hashCode is always 0 * 31 + 0, which
   * is 0.
   */
  public static final class ActionReceiptHistoryMonthsListFragmentToReceiptHistoryListFragment
    implements NavDirections
  {
    public Bundle d()
    {
      Bundle localBundle = new Bundle();
      localBundle.putInt("year", 0);
      localBundle.putInt("month", 0);
      return localBundle;
    }
    
    public int a()
    {
      return 0;
    }
    
    public boolean equals(Object paramObject)
    {
      if (this == paramObject) {
        return true;
      }
      return (paramObject instanceof ActionReceiptHistoryMonthsListFragmentToReceiptHistoryListFragment);
    }
    
    public int hashCode()
    {
      Integer localInteger = Integer.valueOf(0);
      int i = localInteger.hashCode();
      localInteger = Integer.valueOf(0);
      return i * 31 + localInteger.hashCode();
    }
    
    public String toString()
    {
      return "ActionReceiptHistoryMonthsListFragmentToReceiptHistoryListFragment(year=0, month=0)";
    }
  }
  
  public static final class ActionReceiptHistoryMonthsListFragmentToReceiptHistoryReceiptListFragment
    implements NavDirections
  {
    public final int year;
    public final int month;
    
    public ActionReceiptHistoryMonthsListFragmentToReceiptHistoryReceiptListFragment(int paramInt1, int paramInt2)
    {
      year = paramInt1;
      month = paramInt2;
    }
    
    /**
     * A new bundle is built on each call, so a caller may change it without affecting this action.
     */
    public Bundle d()
    {
      Bundle localBundle = new Bundle();
      localBundle.putInt("year", year);
      localBundle.putInt("month", month);
      return localBundle;
    }
    
    public int a()
    {
      return R.id.action_receiptHistoryMonthsListFragment_to_receiptHistoryReceiptListFragment;
    }
    
    public boolean equals(Object paramObject)
    {
      if (this == paramObject) {
        return true;
      }
      if (!(paramObject instanceof ActionReceiptHistoryMonthsListFragmentToReceiptHistoryReceiptListFragment)) {
        return false;
      }
      ActionReceiptHistoryMonthsListFragmentToReceiptHistoryReceiptListFragment other = (ActionReceiptHistoryMonthsListFragmentToReceiptHistoryReceiptListFragment)paramObject;
      if (year != other.year) {
        return false;
      }
      return month == other.month;
    }
    
    /**
     * Combines both fields: year=2, month=3 gives 2 * 31 + 3 = 65. Pairs such as (1, 31) and (2,
     * 0) both give 62, and equals still tells them apart.
     */
    public int hashCode()
    {
      return year * 31 + month;
    }
    
    public String toString()
    {
      int i = year;
      int j = month;
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("ActionReceiptHistoryMonthsListFragmentToReceiptHistoryReceiptListFragment(year=");
      localStringBuilder.append(i);
      localStringBuilder.append(", month=");
      localStringBuilder.append(j);
      localStringBuilder.append(')');
      return localStringBuilder.toString();
    }
  }
  
  public static final class ActionFactory
  {
    /**
     * Returned as the NavDirections interface, so callers see only a() and d().
     */
    public final NavDirections actionToReceiptHistoryReceiptList(int year, int month)
    {
      return new ActionReceiptHistoryMonthsListFragmentToReceiptHistoryReceiptListFragment(year, month);
    }
  }
}
