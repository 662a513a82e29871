/*
 * Models a closed set of lock states as value classes: a singleton Hidden, Locked carrying two
 * remaining-time values and a tooltip flag, and Play carrying a campaign remaining time and a
 * tooltip flag. Each class defines equality, hashing and string form over all its fields, so
 * instances compare by content and can serve as map keys.
 */
package app.dailyreward.timer;


import org.jetbrains.annotations.NotNull;

public interface LockState {
   /**
    * Has no state; equality holds for any Hidden instance, not just INSTANCE, so a new Hidden()
    * still compares equal.
    */
   public static final class Hidden implements LockState {
      @NotNull
      public static final LockState.Hidden INSTANCE = new LockState.Hidden();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof LockState.Hidden ? true : false;
         }
      }

      @Override
      public int hashCode() {
         // A constant hash stays consistent with equals, since every Hidden is equal to every
         // other.
         return -1228470090;
      }

      @Override
      @NotNull
      public String toString() {
         return "Hidden";
      }
   }

   public static final class Locked implements LockState {
      public final boolean showToolTip;
      public final long timeRemainingCampaignMillis;
      public final long timeRemainingInMillis;

      /**
       * Constructor order is (time, campaign time, flag), unlike the field declaration order and
       * unlike Play, whose constructor takes the flag first.
       */
      public Locked(long timeRemainingInMillis, long timeRemainingCampaignMillis, boolean showToolTip) {
         this.showToolTip = showToolTip;
         this.timeRemainingInMillis = timeRemainingInMillis;
         this.timeRemainingCampaignMillis = timeRemainingCampaignMillis;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            // Two Locked values are equal only when the flag and both time values match; any
            // mismatch returns false early.
            if (other instanceof LockState.Locked) {
               LockState.Locked locked = (LockState.Locked)other;
               boolean ownToolTip = this.showToolTip;
               boolean otherToolTip = locked.showToolTip;
               if (ownToolTip != otherToolTip) {
                  return false;
               }

               if (this.timeRemainingInMillis != locked.timeRemainingInMillis) {
                  return false;
               }

               if (this.timeRemainingCampaignMillis != locked.timeRemainingCampaignMillis) {
                  return false;
               }
            } else {
               return false;
            }

            return true;
         }
      }

      @Override
      public int hashCode() {
         // Combines fields in 31-multiplier style: flag as 0 or 1, then time, then campaign time;
         // e.g. flag true with both times 0 gives ((1*31+0)*31)+0 = 961.
         int hash = this.showToolTip ? 1 : 0;
         hash = (hash * 31 + Long.hashCode(this.timeRemainingInMillis)) * 31;
         return Long.hashCode(this.timeRemainingCampaignMillis) + hash;
      }

      @Override
      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder("Locked(showToolTip=");
         builder.append(this.showToolTip);
         builder.append(", timeRemainingInMillis=");
         builder.append(this.timeRemainingInMillis);
         builder.append(", timeRemainingCampaignMillis=");
         builder.append(this.timeRemainingCampaignMillis);
         builder.append(")");
         return builder.toString();
      }
   }

   public static final class Play implements LockState {
      public final boolean showToolTip;
      public final long timeRemainingCampaignMillis;

      public Play(boolean showToolTip, long timeRemainingCampaignMillis) {
         this.showToolTip = showToolTip;
         this.timeRemainingCampaignMillis = timeRemainingCampaignMillis;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LockState.Play)) {
            return false;
         } else {
            LockState.Play play = (LockState.Play)other;
            boolean ownToolTip = this.showToolTip;
            boolean otherToolTip = play.showToolTip;
            // Compares the flag first and then the campaign time; both must match.
            return ownToolTip != otherToolTip ? false : this.timeRemainingCampaignMillis == play.timeRemainingCampaignMillis;
         }
      }

      @Override
      public int hashCode() {
         // The flag contributes 0 or 31; e.g. flag true with campaign time 5 gives 5 + 31 = 36.
         return Long.hashCode(this.timeRemainingCampaignMillis) + (this.showToolTip ? 1 : 0) * 31;
      }

      @Override
      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder("Play(showToolTip=");
         builder.append(this.showToolTip);
         builder.append(", timeRemainingCampaignMillis=");
         builder.append(this.timeRemainingCampaignMillis);
         builder.append(")");
         return builder.toString();
      }
   }
}
