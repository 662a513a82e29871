/*
 * Opens the system share chooser with the offer's share text, then reports a share-pressed event
 * built from the offer and its share args to eventBus.
 */
package app.offerdetail

import android.content.Context
import android.content.Intent
import app.offers.detail.OfferDetailUiState
import offer.analytics.OfferEventFactory
import app.listeners.ResultListener

/**
 * 构建并启动一个 Intent.ACTION_SEND 分享 Intent
 * 同时创建一个分享事件发送到 eventBus
 */
class ShareOfferAction(
  private val offerDetails: OfferDetailUiState,
  private val shareTitle: String,
  private val context: Context,
  private val eventBus: ResultListener<Any>
) : () -> Unit {

  override fun invoke() {
    val intent = Intent(Intent.ACTION_SEND).run {
      // 放入分享文本与类型，并包装为选择器 Intent
      putExtra(Intent.EXTRA_TEXT, offerDetails.shareState.text)
      type = "text/plain"
      // createChooser's result becomes the value of run, so the chooser wrapper, not the raw send
      // Intent, is what gets started.
      Intent.createChooser(this, shareTitle)
    }

    context.startActivity(intent, null)

    // 向 eventBus 上报分享事件
    OfferEventFactory().createShareOfferDetailsPressedEvent(
      offer = offerDetails.offer,
      args = offerDetails.shareState.args
    ).let(eventBus::onFinished)
  }
}
