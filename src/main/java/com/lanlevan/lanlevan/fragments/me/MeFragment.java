/*
 * Shows the signed-in user's account screen: profile details bound through a data-binding view
 * model, a spinner for picking the user's state from a list of political regions, and buttons that
 * either navigate through the host's MainPresenter or post app-wide events. Dagger fills the
 * dependencies in onAttach, ButterKnife fills the resource fields in onViewCreated, and the
 * spinner adapter is built in onActivityCreated, after the spinner has been found. Each onStart
 * starts a tagged user refresh and an RxJava region load, and both feed updateUI. Each onStop
 * cancels the tagged request, disposes the region subscription and leaves the event bus. The
 * adapter reads the fragment's regions array directly instead of keeping its own copy.
 */
package com.lanlevan.lanlevan.fragments.me;

import android.app.AlertDialog;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.activity.AbstractDebugActivity;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.events.LogOutEvent;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.DebugActivity;
import com.lanlevan.lanlevan.activities.main.MainHost;
import com.lanlevan.lanlevan.activities.main.MainPresenter;
import com.lanlevan.lanlevan.databinding.FragmentMeBinding;
import com.lanlevan.lanlevan.events.UserRefreshedEvent;
import com.lanlevan.lanlevan.models.PoliticalRegion;
import com.lanlevan.lanlevan.models.User;
import com.lanlevan.lanlevan.repos.PoliticalRegionRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.viewModels.UserDetailViewModel;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MeFragment extends Fragment {
    /**
     * Tag put on the user refresh request so onStop can cancel it through
     * network.cancelAllWithTag.
     */
    private static final String VOLLEY_TAG = "MeFragment";

    private FragmentMeBinding binding;

    // Navigator to help us navigate to other Activities
    private MainPresenter mainNavigator;

    /**
     * Filled by ButterKnife.bind in onViewCreated; these hold 0 and null until then, so nothing
     * may read them earlier.
     */
    @BindColor(R.color.fetch_orange_sg) int fetchOrangeColor;
    @BindString(R.string.leanplum_event_view_help) String leanplumEventHelp;

    /**
     * Set by AndroidSupportInjection in onAttach; package-private so the members injector in this
     * package can assign them.
     */
    @Inject Network network;
    @Inject UserRepository userRepository;
    @Inject PoliticalRegionRepository regionRepository;
    /**
     * Region load started by onStart; null when none has started or after onStop disposed it.
     */
    @Nullable Disposable regionsDisposable;

    private LocationAdapter locationAdapter;
    /**
     * Null until the first successful region response; getCount treats null as an empty list.
     */
    private PoliticalRegion[] regions;
    private Spinner locationSpinner;
    /**
     * Last user seen from a refresh response or UserRefreshedEvent; updateUI does nothing while it
     * is null.
     */
    private User user;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are ready for every later callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Fails at attach time when the host cannot supply a MainPresenter, since the navigation
        // buttons all go through it.
        if (getActivity() instanceof MainHost) {
            this.mainNavigator = ((MainHost) getActivity()).getMainNavigator();
        } else {
            // This should never be the case as long as we're using the MainHost
            throw new IllegalStateException("Caller must implement MainHost");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        locationSpinner = (Spinner)view.findViewById(R.id.account_information_location_spinner);

        View meImage = view.findViewById(R.id.me_image);
        meImage.setSoundEffectsEnabled(false);
        // Profile image clicks go to a debug-launcher listener that is given the host,
        // DebugActivity and the current user id; the cast needs the host to be a FetchActivity,
        // and the click sound is turned off.
        meImage.setOnClickListener(new AbstractDebugActivity.DebugLauncherOnClickListener((FetchActivity) getActivity(),
                DebugActivity.class,
                userRepository.getUserId()
        ));

        TextView versionText = (TextView)view.findViewById(R.id.account_version);
        versionText.setText("2.2.0 (243)");

        view.findViewById(R.id.referral_code).setOnClickListener(v -> mainNavigator.goToReferralActivity());

        view.findViewById(R.id.account_help_tutorials).setOnClickListener(v -> {
            // Posts the help-view event before navigating away.
            AbstractFetchApplication.eventPost(new LeanplumEvent(leanplumEventHelp));
            mainNavigator.goToHelpActivity();
        });


        view.findViewById(R.id.account_rate_our_app).setOnClickListener(v -> mainNavigator.goToRatingActivity());

        view.findViewById(R.id.account_logout).setOnClickListener(v -> {
            // Logout only happens on OK, by posting a LogOutEvent for its subscribers; Cancel just
            // closes the dialog.
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.account_logout_question)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok, (dialog, which) -> AbstractFetchApplication.eventPost(new LogOutEvent()))
                    .create()
                    .show();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built here so that locationSpinner already exists from onViewCreated and the adapter's
        // padding initializer can call getResources while the fragment is attached.
        locationAdapter = new LocationAdapter();
        locationSpinner.setAdapter(locationAdapter);
        locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores selections until a user with a known state has loaded.
                if (user == null || user.getState() == null) return;
                if (locationAdapter.getCount() <= position) return;
                // The position already marked by updateUI is the shown state, not a user choice.
                if (position == locationAdapter.selected) return;
                PoliticalRegion pr = locationAdapter.getItem(position);
                // Example: regions A, B, C, with the user in B and selected set to 1; picking
                // position 2 passes every check, so C is sent with the other demographic fields
                // null and selected becomes 2, which recolours the drop-down.
                if (pr.getAbbreviation().equals(user.getState())) return;
                userRepository.updateDemographics(pr, null, null, null);
                locationSpinner.setSelection(position);
                locationAdapter.setSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Tints the spinner background with the color bound in onViewCreated.
        locationSpinner.getBackground().setColorFilter(fetchOrangeColor, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered before the requests start, so a UserRefreshedEvent posted from then on
        // reaches onUserRefresh.
        AbstractFetchApplication.eventRegister(this);

        // The result arrives on the listener, and the tag lets onStop cancel the request if the
        // fragment stops first.
        userRepository.getCurrentUserRefreshed(new OnResponseListener.OnSuccessListener<User>() {
            @Override
            public void onResponse(User response) {
                user = response;
                updateUI();
            }
        }).setTag(VOLLEY_TAG);


        // Drops any region load still pending from an earlier start before replacing it.
        if (regionsDisposable != null) {
            regionsDisposable.dispose();
        }
        // Loads on the io scheduler and delivers on the main thread, where the adapter and views
        // may be touched.
        regionsDisposable = regionRepository.createGetPoliticalRegionsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A failed response keeps whatever regions were already loaded.
                    if (!response.isSuccessful()) {
                        return;
                    }
                    regions = response.getResponse();
                    // The adapter reads regions directly, so it only needs to be told that the
                    // data changed.
                    locationAdapter.notifyDataSetChanged();
                    updateUI();
                });

        // Covers a user already held from an earlier start; on a first start with no user yet this
        // does nothing.
        updateUI();
    }

    @Override
    public void onStop() {
        super.onStop();
        AbstractFetchApplication.eventUnRegister(this);
        // Cancels the user refresh tagged in onStart so it is not left pending after stop.
        network.cancelAllWithTag(VOLLEY_TAG);
        if (regionsDisposable != null && !regionsDisposable.isDisposed()) {
            regionsDisposable.dispose();
            regionsDisposable = null;
        }
    }

    @Subscribe
    public void onUserRefresh(UserRefreshedEvent urm) {
        // Delivered by the event bus only between onStart and onStop.
        user = urm.getUser();
        updateUI();
    }

    /**
     * Rebinds the user details on every call and, once both regions and a state are known, moves
     * the spinner to that state. Example: with regions A, B, C and state "b", indexOf gives 1
     * because the match ignores case; a state that matches no region gives 0.
     */
    private void updateUI() {
        if (user == null) return;
        UserDetailViewModel userDetailViewModel = new UserDetailViewModel(user);
        binding.setUser(userDetailViewModel);
        binding.executePendingBindings();
        if (regions != null && user.getState() != null) {
            int sel = locationAdapter.indexOf(user.getState());
            // Marked before the spinner moves so the listener treats the move as already applied.
            locationAdapter.setSelected(sel);
            // The animated move fires onItemSelected, which sees position equal to selected and
            // returns without calling updateDemographics.
            locationSpinner.setSelection(sel, true);
        }
    }

    /**
     * Creates a new MeFragment
     * @return the new MeFragment
     */
    public static MeFragment newInstance() {
        return new MeFragment();
    }

    private class LocationAdapter extends BaseAdapter implements SpinnerAdapter {

        /**
         * Converted once from 10 dp when the adapter is constructed, so the adapter must be built
         * while the fragment is attached.
         */
        private final int padding = AndroidHelper.dpToPx(getResources(), 10);

        /**
         * Index shown in orange in the drop-down; set by updateUI and by the user's picks.
         */
        private int selected;

        LocationAdapter() {

        }

        /**
         * Linear scan that needs regions to be non-null, which updateUI checks before calling it.
         */
        int indexOf(String state) {
            for (int s = 0; s < regions.length; s++) {
                if (regions[s].getAbbreviation().equalsIgnoreCase(state)) return s;
            }
            return 0;
        }

        void setSelected(int sel) {
            selected = sel;
        }

        @Override
        public int getCount() {
            if (regions == null) {
                return (0);
            } else {
                return (regions.length);
            }
        }

        @Override
        public PoliticalRegion getItem(int i) {
            // Returns null while regions is null, but getCount is then 0, so the spinner asks for
            // no items.
            if (regions == null) {
                return (null);
            }
            return regions[i];
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View v, ViewGroup viewGroup) {
            TextView text;
            // A new row is built only when no recycled view is passed in; a recycled row is reused
            // by finding its text view by id.
            if (v == null) {
                RelativeLayout relativeLayout = new RelativeLayout(getContext());
                text = new TextView(getActivity());
                text.setId(R.id.textview_getView_state_picker);
                relativeLayout.addView(text);
                text.setTextColor(ContextCompat.getColor(getContext(), R.color.fetch_orange_sg));
                v = relativeLayout;
            } else {
                text = (TextView) v.findViewById(R.id.textview_getView_state_picker);
            }
            // The closed spinner shows only the abbreviation.
            text.setText(getItem(i).getAbbreviation());
            return v;
        }

        @Override
        public View getDropDownView(int i, View v, ViewGroup viewGroup) {
            TextView text;
            if (v == null) {
                RelativeLayout relativeLayout = new RelativeLayout(getContext());
                text = new TextView(getContext());
                text.setId(R.id.textview_getDropDown_state_picker);
                relativeLayout.addView(text);
                text.setPadding(padding, padding, padding, padding);

                v = relativeLayout;
            } else {
                text = (TextView) v.findViewById(R.id.textview_getDropDown_state_picker);
            }

            // Drop-down rows show the region's toString text rather than its abbreviation.
            String itemAsString = getItem(i).toString();
            text.setText(itemAsString);
            // Only the row at selected is orange and the others are grey, so selected must stay in
            // step with the spinner.
            text.setTextColor(selected == i
                    ? ContextCompat.getColor(getContext(), R.color.fetch_orange_sg)
                    : ContextCompat.getColor(getContext(), R.color.lib_dark_grey));

            return v;
        }
    }
}
