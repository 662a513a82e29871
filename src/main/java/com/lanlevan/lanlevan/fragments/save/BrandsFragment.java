/*
 * Shows a grid of partner brands, optionally headed by a category row, and lets the user open a
 * brand's website or add the brand to the shopping list. The host passes data through setData,
 * which replaces the two nullable fields that the adapter reads on every count and bind. The
 * header takes adapter position 0 only when categoryName is non-null, and every brand position
 * shifts by one in that case. A layout listener, registered between onStart and onStop, counts
 * visits in preferences and, from the second counted visit on, shows a one-time tooltip that
 * points at an add button.
 */
package com.lanlevan.lanlevan.fragments.save;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.activity.WebActivity;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.views.decoration.GridSpacesDecoration;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.events.ListAddEvent;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.utils.BrandsDataBindingHelper;
import com.lanlevan.lanlevan.viewModels.brand.BrandViewModel;
import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BrandsFragment extends Fragment
{

	private RecyclerView recyclerView;
	@Nullable
	private String categoryName;
	@Nullable
	private List<BrandViewModel> brandList;
	/**
	 * Makes the stored visit count grow by at most one per fragment instance, however many layout
	 * passes run the coachmark check.
	 */
	private boolean countedThisVisit = false;
	@Inject SharedPreferences preferences;
	@Inject ToolTip.Builder toolTipBuilder;
	@Inject ShoppingListRepository shoppingListRepo;
	private ViewTreeObserver.OnGlobalLayoutListener coachmarkLayoutListener;

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		super.onCreateView( inflater, container, savedInstanceState );
		return inflater.inflate( R.layout.fragment_brands, container, false );
	}

	@Override
	public void onViewCreated( View view, Bundle savedInstanceState )
	{
		super.onViewCreated( view, savedInstanceState );
		recyclerView = view.findViewById( R.id.brands_list );
	}

	@Override
	public void onAttach( Context context )
	{
		// The fields are injected before any later lifecycle callback reads preferences, the
		// tooltip builder or the repository.
		AndroidSupportInjection.inject( this );
		super.onAttach( context );
	}

	@Override
	public void onActivityCreated( @Nullable Bundle savedInstanceState )
	{
		super.onActivityCreated( savedInstanceState );
		recyclerView.addItemDecoration( new GridSpacesDecoration( getResources(), 3 ) );
		recyclerView.setHasFixedSize( true );
		// The listener runs on every layout pass from onStart to onStop; the coachmark is still
		// shown at most once because of the stored shown flag.
		coachmarkLayoutListener =
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Any exception from the coachmark is printed and swallowed, so it never
						// propagates out of the layout pass.
						try {
							showListAddExplanationCoachmark();
						}
						catch (Exception e) {
							e.printStackTrace();
						}
					}
				};
		// The adapter reads categoryName and brandList live, so setData only has to replace them
		// and notify.
		recyclerView.setAdapter( new PartnerBrandsListAdapter() );
	}

	@Override
	public void onStart()
	{
		super.onStart();
		recyclerView.getViewTreeObserver().addOnGlobalLayoutListener( coachmarkLayoutListener );
	}

	@Override
	public void onStop()
	{
		// Removed while the grid is still attached: once detached it hands out a new observer, and
		// the window's observer would keep the listener.
		recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener( coachmarkLayoutListener );
		super.onStop();
	}

	@Override
	public void onResume()
	{
		super.onResume();

	}

	public void showListAddExplanationCoachmark()
	{
		int brandVisitCount;
		// Reads 0 when the key has never been written, so the first counted visit stores 1.
		brandVisitCount = preferences.getInt( getString( R.string.coach_mark_brand_visit_count_key ), 0 );
		if( !countedThisVisit )
		{
			brandVisitCount++;
			preferences.edit().putInt( getString( R.string.coach_mark_brand_visit_count_key ), brandVisitCount ).apply();
			countedThisVisit = true;
		}
		boolean hasBeenShown = preferences.getBoolean( getString( R.string.coach_mark_brands_list_add_explanation_key ), false );
		boolean hasOpenedBrand = preferences.getBoolean( getString( R.string.coach_mark_brand_visit_interaction_key ), false );
		// Example: on the first counted visit the count becomes 1 and nothing shows. On the second
		// it becomes 2, and the tip appears unless it was already shown or the interaction flag is
		// set.
		if( !hasBeenShown && brandVisitCount >= 2 && !hasOpenedBrand )
		{
			// Skips the header row when one exists and clamps to the last adapter position. With a
			// header and 5 items, min(2, 4) = 2; with no header and one item, min(1, 0) = 0.
			// getChildAt indexes laid-out children, not adapter positions.
			final int index = Math.min( categoryName == null ? 1 : 2, recyclerView.getAdapter().getItemCount() - 1 );
			View view = recyclerView.getChildAt( index ).findViewById( R.id.add_item_button );
			toolTipBuilder
					.withActivity( getActivity() )
					.withMessage( getString( R.string.tips_list_add_explanation ) )
					.withPointTo( view )
					.show();

			// Stored only after show returns, so if anything before it throws, the flag stays
			// false and the next layout pass tries again.
			preferences.edit().putBoolean( getString( R.string.coach_mark_brands_list_add_explanation_key ), true ).apply();
		}
		else
		{
			Timber.d( "Should not show coachmark" );
		}
	}

	/**
	 * The adapter must already be set in onActivityCreated, or the new data is stored but not
	 * shown. With shouldRespondToFirst, the first brand is clicked after the next layout.
	 */
	public void setData( String categoryName, List<BrandViewModel> brandList, boolean shouldRespondToFirst )
	{
		this.categoryName = categoryName;
		this.brandList = brandList;
		preferences = this.preferences;
		this.toolTipBuilder = this.toolTipBuilder;
		if( recyclerView.getAdapter() != null )
		{
			recyclerView.getAdapter().notifyDataSetChanged();
			// Posted so the lookup runs after the change notified above has been laid out. The
			// first brand sits at position 1 when a header exists and at 0 otherwise.
			recyclerView.post( () -> {
				RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition( categoryName == null ? 0 : 1 );
				// findViewHolderForAdapterPosition gives null when that position is not laid out,
				// for example with an empty list, and then nothing is clicked.
				if( shouldRespondToFirst && holder != null )
				{
					holder.itemView.callOnClick();
				}
			} );
		}
	}

	private class PartnerBrandsListAdapter extends RecyclerView.Adapter
	{

		@Override
		public int getItemCount()
		{
			// The header counts as one row when categoryName is set. A category with 4 brands
			// gives 5, and a category with a null list gives 1.
			int itemCount = 0;
			if( categoryName != null )
			{
				itemCount++;
			}
			if( brandList != null )
			{
				itemCount += brandList.size();
			}
			return itemCount;
		}

		@Override
		public int getItemViewType( int position )
		{
			if( categoryName != null && position == 0 )
			{
				// The view type is the layout resource itself, so onCreateViewHolder can inflate
				// it directly.
				return R.layout.list_header_brands;
			}
			else
			{
				return R.layout.list_item_partner_brand;
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
		{
			View view = LayoutInflater.from( parent.getContext() ).inflate( viewType, parent, false );
			switch( viewType )
			{
				case R.layout.list_header_brands:
					return new ViewHolderHeader( view );
				case R.layout.list_item_partner_brand:
					return new ViewHolderItem( view );
			}
			// Reached only for a view type other than the two layouts that getItemViewType
			// returns.
			throw new RuntimeException( "There is no type that matches the type " + viewType + " + make sure your using types correctly" );
		}

		@Override
		public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
		{
			// Brand rows are offset by the header. With a category, position 3 binds
			// brandList.get(2); without one, it binds brandList.get(3).
			if( holder instanceof ViewHolderHeader )
			{
				ViewHolderHeader headerVH = (ViewHolderHeader) holder;
				BrandsDataBindingHelper.setBrandImage( headerVH.getImageView(), categoryName );
				headerVH.getTextView().setText(
						headerVH.itemView.getResources().getString( R.string.save_brand_category, categoryName,
								brandList != null ? brandList.size() : 0 ) );
				// The cast throws unless the list uses a StaggeredGridLayoutManager, and full span
				// stretches the header across every column.
				StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) headerVH.itemView.getLayoutParams();
				lp.setFullSpan( true );
			}
			else if( holder instanceof ViewHolderItem )
			{
				( (ViewHolderItem) holder ).bind( brandList.get( position - ( categoryName == null ? 0 : 1 ) ), holder.itemView.getContext() );
			}
		}
	}

	private class ViewHolderHeader extends RecyclerView.ViewHolder
	{

		private ImageView imageView;
		private TextView textView;

		ViewHolderHeader( View itemView )
		{
			super( itemView );
			this.imageView = itemView.findViewById( R.id.brand_category_header_image );
			this.textView = itemView.findViewById( R.id.brand_category_header_text );
		}

		ImageView getImageView()
		{
			return imageView;
		}

		TextView getTextView()
		{
			return textView;
		}

	}

	/**
	 * Package-visible, like logo and addItemButton, because the separate binding class writes
	 * those fields.
	 */
	class ViewHolderItem extends RecyclerView.ViewHolder
	{

		/**
		 * Set by bind, and read by both click handlers.
		 */
		private BrandViewModel brand;

		@BindView( R.id.partner_brand_logo )
		ImageView logo;
		@BindView( R.id.add_item_button )
		Button addItemButton;

		ViewHolderItem( View itemView )
		{
			super( itemView );
			// Finds the views and attaches the click listeners through
			// BrandsFragment$ViewHolderItem_ViewBinding; the returned unbinder is not kept.
			ButterKnife.bind( this, itemView );
		}

		@OnClick( {R.id.relative_layout, R.id.partner_brand_logo} )
		void onTileClicked()
		{
			// A brand without a website only shows a toast with its name.
			if( brand.getWebsiteUrl() == null )
			{
				Toast.makeText( getContext(), getString( R.string.brands_no_details, brand.getName() ), Toast.LENGTH_SHORT ).show();
			}
			else if( !getActivity().isDestroyed() && !getActivity().isFinishing() )
			{
				// The check above keeps a finishing or destroyed host from starting the web
				// screen.
				startActivity( WebActivity.Companion.createIntent( getActivity(), brand.getName(), brand.getWebsiteUrl(), false ) );
			}
		}

		@OnClick( R.id.add_item_button )
		void onAddItemButtonClicked()
		{
			// The view model flag survives rebinding, so the button stays disabled even if the
			// repository does not yet report the brand.
			brand.setAddedToShoppingList( true );
			addItemButton.setEnabled( false );
			// Posts an analytics event and a ListAddEvent with the brand name and type "BRAND";
			// this holder does not write to the repository itself.
			AbstractFetchApplication.eventPost( new LeanplumEvent( getString( R.string.leanplum_event_lists_added_brand ) ) );
			AbstractFetchApplication.eventPost( new ListAddEvent( brand.getName(), null, "BRAND" ) );
		}

		void bind( BrandViewModel brand, Context context )
		{
			this.brand = brand;
			// The repository check can only set the flag to true, never clear it, so an added
			// brand stays disabled for the life of its view model.
			boolean isOnList = shoppingListRepo.isItemOnList( brand.getName(), null, null );
			if( isOnList ) {
				brand.setAddedToShoppingList( true );
			}
			addItemButton.setEnabled( !brand.isAddedToShoppingList() );
			// The no_image placeholder shows until the logo loads, and each bind of a recycled
			// holder starts a new load.
			Picasso.with( context ).load( brand.getImageUrl() ).placeholder( R.drawable.no_image ).into( logo );
		}
	}
}
