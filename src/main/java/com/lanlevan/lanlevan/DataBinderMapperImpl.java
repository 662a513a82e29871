/*
 * Maps Android data-binding layouts to binding objects for the 26 layouts listed in its two
 * tables. getLayoutId turns a view's tag string into a LayoutResources id through LayoutTagMap.
 * getDataBinder turns that id into a local case number through layoutIds, checks the view's tag
 * against the string expected for that layout, and then either returns the matching binding or
 * throws. Most layouts get their binding from a constructor that takes the component and the view;
 * four layouts have their binding assembled here from an array of views. collectDependencies
 * reports the androidx base-adapters mapper as this mapper's one dependency.
 */
package com.lanlevan.lanlevan;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.CheckEmailPopupBindingImpl;
import app.databinding.HeaderPopupBindingImpl;
import app.databinding.InputFieldBindingImpl;
import app.databinding.CheckboxItemBinding;
import app.databinding.TextInputBinding;
import app.databinding.CameraPreviewBinding;
import app.databinding.PelmeDorDebugOptionsBinding;
import app.databinding.ComposeScanBindingImpl;
import app.databinding.BadgeBinding;
import app.databinding.ClubCardBinding;
import app.databinding.DebugContentBinding;
import app.databinding.FooterBinding;
import app.databinding.RewardCardBindingImpl;
import bindings.ReferralHistoryBinding;
import app.databinding.FeedCardBindingImpl;
import app.databinding.ContactRowBindingImpl;
import app.databinding.ReferFriendsBinding;
import app.databinding.ProfileBinding;
import app.databinding.FriendRequestBinding2;
import app.databinding.ReferFriendsBinding2;
import app.databinding.OutgoingFriendRequestBinding;
import bindings.SocialProfileHeaderBinding;
import app.databinding.FriendItemBinding;
import app.databinding.FriendRequestBinding;
import app.databinding.WebsocketDebugBindingImpl;
import app.databinding.CardBindingImpl;
import databinding.DataBinderMapper;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import com.lanlevan.lanlevan.fetchlib.views.PointIconTextView;
import com.lanlevan.lanlevan.utils.views.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // region Fields
  
  public static final SparseIntArray layoutIds;

  // endregion Fields

  // region Static initialization
  
  static {
    // layoutIds turns a LayoutResources id into the case number that getDataBinder switches on.
    // The numbers run from 1 to 26, so 0, which SparseIntArray.get returns for a missing key,
    // never names a layout. Adding a layout takes three matching edits: an entry here, a case with
    // the same number in getDataBinder, and a tag entry in LayoutTagMap.
    layoutIds = new SparseIntArray(26);
    // Example: the id for device_verification_compact_list_item maps to 1, so getDataBinder takes
    // case 1 and, if the tag matches, returns a CheckEmailPopupBindingImpl.
    layoutIds.put(LayoutResources.device_verification_compact_list_item, 1);
    layoutIds.put(LayoutResources.device_verification_expanded_list_item, 2);
    layoutIds.put(LayoutResources.fetch_auto_complete_text_list_item, 3);
    layoutIds.put(LayoutResources.fetch_checkbox_list_item, 4);
    layoutIds.put(LayoutResources.fetch_edit_text_list_item, 5);
    layoutIds.put(LayoutResources.fragment_camerax_recognizer, 6);
    layoutIds.put(LayoutResources.fragment_digdog_debugging_configuration, 7);
    layoutIds.put(LayoutResources.fragment_scantron_compose, 8);
    layoutIds.put(LayoutResources.list_item_badge, 9);
    layoutIds.put(LayoutResources.list_item_clubs_card, 10);
    layoutIds.put(LayoutResources.list_item_debug_webcall, 11);
    layoutIds.put(LayoutResources.list_item_empty_spacing, 12);
    layoutIds.put(LayoutResources.list_item_fetch_card, 13);
    layoutIds.put(LayoutResources.list_item_referral_history, 14);
    layoutIds.put(LayoutResources.list_item_social_activity_feed, 15);
    layoutIds.put(LayoutResources.list_item_social_contact, 16);
    layoutIds.put(LayoutResources.list_item_social_find_friends_header, 17);
    layoutIds.put(LayoutResources.list_item_social_friend_entry, 18);
    layoutIds.put(LayoutResources.list_item_social_incoming_friend_request_carousel_card, 19);
    layoutIds.put(LayoutResources.list_item_social_my_contacts_header, 20);
    layoutIds.put(LayoutResources.list_item_social_outgoing_friend_request_carousel_card, 21);
    layoutIds.put(LayoutResources.list_item_social_profile_header, 22);
    layoutIds.put(LayoutResources.list_item_social_suggested_friend, 23);
    layoutIds.put(LayoutResources.list_item_social_suggested_friend_carousel_card, 24);
    layoutIds.put(LayoutResources.list_item_websocket_debug_event, 25);
    layoutIds.put(LayoutResources.social_item_card_image_text, 26);
  }

  // endregion Static initialization

  // region Methods
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in layoutIds yields 0, skips the whole switch and ends in the null return
    // at the bottom, so this mapper declines layouts it does not know instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts; a known layout whose view has no plain tag
      // fails at once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the string "layout/<name>_0" for its own layout. The
      // literal is the receiver of equals, so a tag that is not a String, or a String with another
      // name or suffix, just fails the match, and the case throws an IllegalArgumentException
      // naming the layout. Example: the id list_item_badge gives 9; the tag
      // "layout/list_item_badge_0" returns a BadgeBinding, while "layout/list_item_badge_1"
      // throws.
      switch(localizedLayoutId) {
        // Cases 1 to 17, 21 to 23, 25 and 26 pass the component and view straight to a binding
        // constructor; only cases 18, 19, 20 and 24 assemble their binding inside this method.
        case 1: {
          if("layout/device_verification_compact_list_item_0".equals(tag)) {
            return new CheckEmailPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for device_verification_compact_list_item is invalid. Received: "));
        }
        case 2: {
          if("layout/device_verification_expanded_list_item_0".equals(tag)) {
            return new HeaderPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for device_verification_expanded_list_item is invalid. Received: "));
        }
        case 3: {
          if("layout/fetch_auto_complete_text_list_item_0".equals(tag)) {
            return new InputFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for fetch_auto_complete_text_list_item is invalid. Received: "));
        }
        case 4: {
          if("layout/fetch_checkbox_list_item_0".equals(tag)) {
            return new CheckboxItemBinding(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for fetch_checkbox_list_item is invalid. Received: "));
        }
        case 5: {
          if("layout/fetch_edit_text_list_item_0".equals(tag)) {
            return new TextInputBinding(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for fetch_edit_text_list_item is invalid. Received: "));
        }
        case 6: {
          if("layout/fragment_camerax_recognizer_0".equals(tag)) {
            return new CameraPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for fragment_camerax_recognizer is invalid. Received: "));
        }
        case 7: {
          if("layout/fragment_digdog_debugging_configuration_0".equals(tag)) {
            return new PelmeDorDebugOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for fragment_digdog_debugging_configuration is invalid. Received: "));
        }
        case 8: {
          if("layout/fragment_scantron_compose_0".equals(tag)) {
            return new ComposeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for fragment_scantron_compose is invalid. Received: "));
        }
        case 9: {
          if("layout/list_item_badge_0".equals(tag)) {
            return new BadgeBinding(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_badge is invalid. Received: "));
        }
        case 10: {
          if("layout/list_item_clubs_card_0".equals(tag)) {
            return new ClubCardBinding(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_clubs_card is invalid. Received: "));
        }
        case 11: {
          if("layout/list_item_debug_webcall_0".equals(tag)) {
            return new DebugContentBinding(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_debug_webcall is invalid. Received: "));
        }
        case 12: {
          if("layout/list_item_empty_spacing_0".equals(tag)) {
            return new FooterBinding(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_empty_spacing is invalid. Received: "));
        }
        case 13: {
          if("layout/list_item_fetch_card_0".equals(tag)) {
            return new RewardCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_fetch_card is invalid. Received: "));
        }
        case 14: {
          if("layout/list_item_referral_history_0".equals(tag)) {
            return new ReferralHistoryBinding(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_referral_history is invalid. Received: "));
        }
        case 15: {
          if("layout/list_item_social_activity_feed_0".equals(tag)) {
            return new FeedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_social_activity_feed is invalid. Received: "));
        }
        case 16: {
          if("layout/list_item_social_contact_0".equals(tag)) {
            return new ContactRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_social_contact is invalid. Received: "));
        }
        case 17: {
          if("layout/list_item_social_find_friends_header_0".equals(tag)) {
            return new ReferFriendsBinding(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_social_find_friends_header is invalid. Received: "));
        }
        case 18: {
          if("layout/list_item_social_friend_entry_0".equals(tag)) {
            // This binding is built here: ViewDataBinding.j is called with the view, the count 16
            // and ProfileBinding.viewsWithIds, and its result is read as an array whose slots 0 to
            // 15 are each cast to a fixed view type. A slot that holds a different view class
            // makes its cast throw ClassCastException, so these casts must follow the layout.
            Object[] bindings = ViewDataBinding.j(view, 16, ProfileBinding.viewsWithIds);
            ImageButton imageButton14 = (ImageButton) bindings[14];
            Button button13 = (Button) bindings[13];
            ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
            // In every inline case, slot 0 is passed to the binding as its root layout.
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
            FrameLayout frame11 = (FrameLayout) bindings[11];
            CircleImageView circleImage3 = (CircleImageView) bindings[3];
            ImageView image7 = (ImageView) bindings[7];
            ImageView image9 = (ImageView) bindings[9];
            TextView text2 = (TextView) bindings[2];
            TextView text1 = (TextView) bindings[1];
            TextView text8 = (TextView) bindings[8];
            PointIconTextView pointText6 = (PointIconTextView) bindings[6];
            TextView text10 = (TextView) bindings[10];
            View view15 = (View) bindings[15];
            // Arguments follow the order that the ProfileBinding constructor declares, not slot
            // order. Swapping two arguments of the same type, such as the TextViews from slots 2,
            // 1, 8 and 10, would still compile but would bind the wrong views.
            ProfileBinding binding = new ProfileBinding(component, view, imageButton14, button13, rootLayout, layout12,
                frame11, circleImage3, text2, text1, text8, pointText6, text10);
            // dirtyFlags is set to -1L here and is replaced by 2L further down, under the
            // binding's lock, before m() is called; both writes happen after construction and
            // before the binding is returned.
            binding.dirtyFlags = -1L;
            // Three views held by the binding have their plain tags cleared after construction.
            binding.firstBoundView.setTag(null);
            binding.secondBoundView.setTag(null);
            binding.thirdBoundView.setTag(null);
            // The binding is stored in the root view's keyed tag slot under d6.a_2.dataBinding.
            // With View.setTag(int, Object) this slot is separate from the plain tag that
            // getDataBinder compares.
            view.setTag(d6.a_2.dataBinding, binding);
            // The second flag write is made while holding the binding's monitor, so it is ordered
            // with any other code that synchronizes on the same binding; m() is called only after
            // the lock is released.
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            // m() runs last, after the binding is stored on the view and its flags are set, and
            // the other three inline cases keep the same order.
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_social_friend_entry is invalid. Received: "));
        }
        case 19: {
          if("layout/list_item_social_incoming_friend_request_carousel_card_0".equals(tag)) {
            // Case 19 follows the same sequence, using the count 17 and
            // FriendRequestBinding2.viewsWithIds and reading slots 0 to 16.
            Object[] bindings = ViewDataBinding.j(view, 17, FriendRequestBinding2.viewsWithIds);
            ImageButton imageButton14 = (ImageButton) bindings[14];
            ImageButton imageButton15 = (ImageButton) bindings[15];
            ImageButton imageButton13 = (ImageButton) bindings[13];
            Button button16 = (Button) bindings[16];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            CardView card3 = (CardView) bindings[3];
            CardView card5 = (CardView) bindings[5];
            ImageView image6 = (ImageView) bindings[6];
            CircleImageView circleImage8 = (CircleImageView) bindings[8];
            ImageView image10 = (ImageView) bindings[10];
            ImageView image11 = (ImageView) bindings[11];
            LinearLayout linear9 = (LinearLayout) bindings[9];
            LinearLayout linear7 = (LinearLayout) bindings[7];
            MotionLayout motion4 = (MotionLayout) bindings[4];
            TextView text1 = (TextView) bindings[1];
            TextView text2 = (TextView) bindings[2];
            TextView text12 = (TextView) bindings[12];
            // This constructor takes the cards from slots 3 and 5 and the image from slot 11,
            // while case 24 passes slots 3, 12 and 10 in the same parameter positions, so the slot
            // maps of the two carousel cards are not interchangeable.
            FriendRequestBinding2 binding = new FriendRequestBinding2(component, view, imageButton14, imageButton13,
                button16, rootLayout, card3, card5, circleImage8, image11, linear7, motion4, text1, text2, text12);
            binding.dirtyFlags = -1L;
            binding.firstBoundView.setTag(null);
            binding.secondBoundView.setTag(null);
            binding.thirdBoundView.setTag(null);
            view.setTag(d6.a_2.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_social_incoming_friend_request_carousel_card is invalid. Received: "));
        }
        case 20: {
          if("layout/list_item_social_my_contacts_header_0".equals(tag)) {
            // Case 20 reads three slots from ReferFriendsBinding2.viewsWithIds and clears the tag
            // of one bound view instead of three; the flag and m() steps stay the same.
            Object[] bindings = ViewDataBinding.j(view, 3, ReferFriendsBinding2.viewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ImageView image2 = (ImageView) bindings[2];
            TextView text1 = (TextView) bindings[1];
            ReferFriendsBinding2 binding = new ReferFriendsBinding2(component, view, rootLayout, image2, text1);
            binding.dirtyFlags = -1L;
            binding.boundView.setTag(null);
            view.setTag(d6.a_2.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_social_my_contacts_header is invalid. Received: "));
        }
        case 21: {
          if("layout/list_item_social_outgoing_friend_request_carousel_card_0".equals(tag)) {
            return new OutgoingFriendRequestBinding(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_social_outgoing_friend_request_carousel_card is invalid. Received: "));
        }
        case 22: {
          if("layout/list_item_social_profile_header_0".equals(tag)) {
            return new SocialProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_social_profile_header is invalid. Received: "));
        }
        case 23: {
          if("layout/list_item_social_suggested_friend_0".equals(tag)) {
            return new FriendItemBinding(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_social_suggested_friend is invalid. Received: "));
        }
        case 24: {
          if("layout/list_item_social_suggested_friend_carousel_card_0".equals(tag)) {
            // Case 24 repeats the carousel-card sequence for FriendRequestBinding with 17 slots.
            // Its image buttons come from slots 13 then 14, the reverse of case 19's 14 then 13.
            Object[] bindings = ViewDataBinding.j(view, 17, FriendRequestBinding.viewsWithIds);
            ImageButton imageButton13 = (ImageButton) bindings[13];
            ImageButton imageButton14 = (ImageButton) bindings[14];
            ImageButton imageButton15 = (ImageButton) bindings[15];
            Button button16 = (Button) bindings[16];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            CardView card3 = (CardView) bindings[3];
            CardView card12 = (CardView) bindings[12];
            ImageView image5 = (ImageView) bindings[5];
            CircleImageView circleImage7 = (CircleImageView) bindings[7];
            ImageView image9 = (ImageView) bindings[9];
            ImageView image10 = (ImageView) bindings[10];
            LinearLayout linear8 = (LinearLayout) bindings[8];
            LinearLayout linear6 = (LinearLayout) bindings[6];
            MotionLayout motion4 = (MotionLayout) bindings[4];
            TextView text1 = (TextView) bindings[1];
            TextView text2 = (TextView) bindings[2];
            TextView text11 = (TextView) bindings[11];
            FriendRequestBinding binding = new FriendRequestBinding(component, view, imageButton13, imageButton14,
                button16, rootLayout, card3, card12, circleImage7, image10, linear6, motion4, text1, text2, text11);
            binding.dirtyFlags = -1L;
            binding.firstBoundView.setTag(null);
            binding.secondBoundView.setTag(null);
            binding.thirdBoundView.setTag(null);
            view.setTag(d6.a_2.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_social_suggested_friend_carousel_card is invalid. Received: "));
        }
        case 25: {
          if("layout/list_item_websocket_debug_event_0".equals(tag)) {
            return new WebsocketDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for list_item_websocket_debug_event is invalid. Received: "));
        }
        case 26: {
          if("layout/social_item_card_image_text_0".equals(tag)) {
            return new CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b6.e_2.a(tag, "The tag for social_item_card_image_text is invalid. Received: "));
        }
      }
    }
    // Reached only when layoutIds has no entry for the id; every known id either returns a binding
    // or throws inside the switch.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag with no entry, so callers see a single "no
    // layout" value.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match against LayoutTagMap. For example,
    // "layout/list_item_badge_0" returns LayoutResources.list_item_badge, while the same name with
    // another suffix returns 0.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // Checking for null first avoids the NullPointerException that unboxing a missing Integer
    // would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new one-element list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // The only dependency reported is a newly created androidx base-adapters DataBinderMapperImpl;
    // it has the same simple name as this class, so it is written with its full package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // endregion Methods
  public static final class LayoutTagMap {

    /**
     * tagToLayoutId runs the opposite way to layoutIds, from tag string to LayoutResources id. Its
     * keys must be the exact strings the switch cases compare, or getLayoutId and getDataBinder
     * will disagree about a layout.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // This map is filled in the static initializer of the nested class, which the JVM runs on
      // the first access to tagToLayoutId, not when the outer mapper class is initialized.
      tagToLayoutId = new HashMap<String, Integer>(26);
      tagToLayoutId.put("layout/device_verification_compact_list_item_0", LayoutResources.device_verification_compact_list_item);
      tagToLayoutId.put("layout/device_verification_expanded_list_item_0", LayoutResources.device_verification_expanded_list_item);
      tagToLayoutId.put("layout/fetch_auto_complete_text_list_item_0", LayoutResources.fetch_auto_complete_text_list_item);
      tagToLayoutId.put("layout/fetch_checkbox_list_item_0", LayoutResources.fetch_checkbox_list_item);
      tagToLayoutId.put("layout/fetch_edit_text_list_item_0", LayoutResources.fetch_edit_text_list_item);
      tagToLayoutId.put("layout/fragment_camerax_recognizer_0", LayoutResources.fragment_camerax_recognizer);
      tagToLayoutId.put("layout/fragment_digdog_debugging_configuration_0", LayoutResources.fragment_digdog_debugging_configuration);
      tagToLayoutId.put("layout/fragment_scantron_compose_0", LayoutResources.fragment_scantron_compose);
      tagToLayoutId.put("layout/list_item_badge_0", LayoutResources.list_item_badge);
      tagToLayoutId.put("layout/list_item_clubs_card_0", LayoutResources.list_item_clubs_card);
      tagToLayoutId.put("layout/list_item_debug_webcall_0", LayoutResources.list_item_debug_webcall);
      tagToLayoutId.put("layout/list_item_empty_spacing_0", LayoutResources.list_item_empty_spacing);
      tagToLayoutId.put("layout/list_item_fetch_card_0", LayoutResources.list_item_fetch_card);
      tagToLayoutId.put("layout/list_item_referral_history_0", LayoutResources.list_item_referral_history);
      tagToLayoutId.put("layout/list_item_social_activity_feed_0", LayoutResources.list_item_social_activity_feed);
      tagToLayoutId.put("layout/list_item_social_contact_0", LayoutResources.list_item_social_contact);
      tagToLayoutId.put("layout/list_item_social_find_friends_header_0", LayoutResources.list_item_social_find_friends_header);
      tagToLayoutId.put("layout/list_item_social_friend_entry_0", LayoutResources.list_item_social_friend_entry);
      tagToLayoutId.put("layout/list_item_social_incoming_friend_request_carousel_card_0", LayoutResources.list_item_social_incoming_friend_request_carousel_card);
      tagToLayoutId.put("layout/list_item_social_my_contacts_header_0", LayoutResources.list_item_social_my_contacts_header);
      tagToLayoutId.put("layout/list_item_social_outgoing_friend_request_carousel_card_0", LayoutResources.list_item_social_outgoing_friend_request_carousel_card);
      tagToLayoutId.put("layout/list_item_social_profile_header_0", LayoutResources.list_item_social_profile_header);
      tagToLayoutId.put("layout/list_item_social_suggested_friend_0", LayoutResources.list_item_social_suggested_friend);
      tagToLayoutId.put("layout/list_item_social_suggested_friend_carousel_card_0", LayoutResources.list_item_social_suggested_friend_carousel_card);
      tagToLayoutId.put("layout/list_item_websocket_debug_event_0", LayoutResources.list_item_websocket_debug_event);
      tagToLayoutId.put("layout/social_item_card_image_text_0", LayoutResources.social_item_card_image_text);
    }
  }
}
