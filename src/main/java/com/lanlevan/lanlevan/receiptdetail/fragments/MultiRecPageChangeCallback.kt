/*
 * Keeps the presenter's current page in step with the receipt pager and, on each page selection,
 * rebinds the previous and next buttons so they move one page back or forward from that page.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import databinding.MultiReceiptBinding
import viewmodel.MultiReceiptPresenter

class MultiRecPageChangeCallback(private val presenter: MultiReceiptPresenter, private val binding: MultiReceiptBinding): ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        presenter.currentPage = position
        // The listeners are replaced on each selection so they use the newly selected position;
        // for example, after page 2 is selected, previous goes to 1 and next goes to 3.
        binding.previousButton.setOnClickListener { goToPreviousPage(binding, position, it) }
        binding.nextButton.setOnClickListener { goToNextPage(binding, position, it) }
    }

    companion object {
        private fun goToPreviousPage(binding: MultiReceiptBinding, position: Int, view: View) {
            // ViewPager2 clamps out-of-range indexes, so at page 0 a request for -1 stays on the
            // first page.
            binding.receiptPager.setCurrentItem(position - 1, true)
        }
        private fun goToNextPage(binding: MultiReceiptBinding, position: Int, view: View) {
            binding.receiptPager.setCurrentItem(position + 1, true)
        }
    }
}
