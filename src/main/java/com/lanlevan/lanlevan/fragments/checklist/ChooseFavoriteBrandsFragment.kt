/*
 * Shows a searchable list of brands that the user taps to mark as favorites, then submits the
 * choice. User input flows one way into the view model: search text, row taps, rows becoming
 * visible and the submit tap. Results come back through two LiveData streams. A new brand list
 * replaces the adapter's data, and a change to the favorites set redraws every row and refreshes
 * the submit button. Rows read the current favorites set at bind time to pick their heart icon, so
 * nothing is cached per row.
 */
package com.lanlevan.lanlevan.fragments.checklist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanlevan.lanlevan.BaseFragment2
import com.lanlevan.lanlevan.bindingViewModels.brand.BrandViewModel
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.ImageLoader
import databinding.FragmentChooseFavoriteBrandsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.ChooseFavoriteBrandsViewModel

class ChooseFavoriteBrandsFragment: BaseFragment2(false) {
    /**
     * Set only between onCreateView and onDestroyView; the non-null accessor below throws if used
     * outside that window.
     */
    private var _binding: FragmentChooseFavoriteBrandsBinding? = null
    private val binding get() = _binding!!
    override val viewModel: ChooseFavoriteBrandsViewModel by viewModel()

    /**
     * The whole list is replaced and every row rebound, because no diff is computed between the
     * old and new lists.
     */
    private fun onBrandsUpdated(brandsAdapter: BrandsAdapter, updatedBrands: List<BrandViewModel>){
        brandsAdapter.setBrands(updatedBrands)
        brandsAdapter.notifyDataSetChanged()
    }

    /**
     * Setting empty text fires the TextWatcher, so this also runs a search with an empty query.
     */
    private fun clearSearchText(brandSearchEditText: EditText, view: View){
        brandSearchEditText.setText("")
    }

    /**
     * Both the enabled state and the label come from the view model; this runs once at setup and
     * again on every favorites change.
     */
    private fun updateSubmitButton(){
        binding.b.apply {
            isEnabled = viewModel.isSubmitEnabled()
            setText(viewModel.getSubmitButtonText())
        }

    }

    private fun onSaveClicked(view: View){
        viewModel.onSubmit()
    }

    /**
     * Every row must be rebound because onBindViewHolder reads the favorites set directly to
     * choose each heart icon.
     */
    private fun onFavoritesChanged(brandsAdapter: BrandsAdapter, favorites: Set<BrandViewModel>){
        brandsAdapter.notifyDataSetChanged()
        updateSubmitButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentChooseFavoriteBrandsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView(){
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title format receives the fixed value 3 as its only argument.
        binding.e.text = String.format(viewModel.getFavoritesTitleFormat(), 3)
        updateSubmitButton()

        val brandSearchEditText = binding.d.a
        // Only afterTextChanged acts: each edit sends the full current text to searchBrands, so
        // every keystroke starts a search.
        brandSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                viewModel.searchBrands(brandSearchEditText.text.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding.d.b.setOnClickListener { clearSearchText(brandSearchEditText, it) }

        // Seeded with the current list, or an empty one, so the RecyclerView has data before the
        // first observer callback.
        val brandsAdapter = BrandsAdapter(viewModel.getBrands().value ?: emptyList())
        binding.c.adapter = brandsAdapter
        viewModel.getBrands().observe(viewLifecycleOwner){
            onBrandsUpdated(brandsAdapter, it)
        }
        viewModel.getFavorites().observe(viewLifecycleOwner){
            onFavoritesChanged(brandsAdapter, it)
        }
        // Observers are already attached, so the loaded list reaches the adapter through
        // onBrandsUpdated.
        viewModel.loadBrands()
        binding.b.setOnClickListener { onSaveClicked(it) }
    }

    /**
     * An inner class, so it can reach the fragment's viewModel for favorites and attach events.
     */
    inner class BrandsAdapter constructor(private var brandList: List<BrandViewModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        fun setBrands(brands: List<BrandViewModel>){
            this.brandList = brands
        }

        override fun getItemCount(): Int {
            return brandList.size
        }


        /**
         * A brand counts as a favorite only when the favorites value is non-null and contains it;
         * a null set shows every row as not a favorite.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is BrandViewHolder -> {
                    val brand = brandList[position]
                    val isFavorite = (viewModel.getFavorites().value?.contains(brand) == true)
                    holder.bind(brand, isFavorite)
                }
            }
        }


        /**
         * The viewType is a layout resource id, used both to inflate the row and to pick the
         * holder; any other id throws after the view has been inflated.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(viewType, parent, false)
            when (viewType) {

                R.layout.list_item_partner_brand_favorite_selectable -> {
                    return BrandViewHolder(view)
                }
                else -> {
                    throw RuntimeException("Invalid type $viewType")
                }
            }
        }


        /**
         * A holder that has never been bound has a null brand and is not reported; adapterPosition
         * can be RecyclerView.NO_POSITION when the item has already been removed.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            when (holder) {
                is BrandViewHolder -> {
                    val brand = holder.getBrand()
                    if (brand != null){
                        viewModel.onBrandAttached(brand,holder.adapterPosition)
                    }
                }
            }
        }

        /**
         * Every row uses the same layout, which is also the only type that onCreateViewHolder
         * accepts.
         */
        override fun getItemViewType(position: Int): Int {
            return R.layout.list_item_partner_brand_favorite_selectable
        }
    }

    /**
     * Holds the last bound brand, so a tap on a recycled row toggles the brand it currently shows.
     */
    inner class BrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val logo: ImageView = itemView.findViewById(R.id.partner_brand_logo)
        private val nameView: TextView = itemView.findViewById(R.id.tv_name)
        private val favoriteIcon: ImageView = itemView.findViewById(R.id.brand_favorite_img)

        private var brand: BrandViewModel? = null

        /**
         * Registered once per holder; the brand is read when the tap happens, not when the
         * listener is created.
         */
        init {
            itemView.setOnClickListener {
                toggleFavorite()
            }
        }

        fun bind(brand: BrandViewModel, isFavorite: Boolean){
            this.brand = brand
            nameView.text = brand.getName()
            // With no URL, a bundled drawable is loaded; otherwise the URL has
            // "?width=250&height=250" appended to request a 250×250 image.
            if (brand.getImageUrl() == null){
                Glide.with(logo.context)
                    .load(R.drawable.ic_dog)
                    .into(logo)
            } else {
                ImageLoader.load(logo, "${brand.getImageUrl()}?width=250&height=250", placeholder = R.drawable.ic_dog)
            }
            // When the fragment has no view, the icon keeps whatever drawable it showed before.
            if (this@ChooseFavoriteBrandsFragment.view?.context != null){
                if (isFavorite){
                    favoriteIcon.setImageDrawable(this@ChooseFavoriteBrandsFragment.view?.context?.getDrawable(R.drawable.ic_heart_filled))
                } else {
                    favoriteIcon.setImageDrawable(this@ChooseFavoriteBrandsFragment.view?.context?.getDrawable(R.drawable.ic_heart_outline))

                }
            }
        }

        fun getBrand(): BrandViewModel? = brand

        /**
         * Only forwards the request; the row redraws when the favorites observer fires.
         */
        fun toggleFavorite(){
            brand?.let {
                viewModel.toggleBrandFavorite(it)
            }
        }
    }


}
