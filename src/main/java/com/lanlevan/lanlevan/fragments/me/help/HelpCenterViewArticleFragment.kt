/*
 * Shows one help center article in a WebView, using the title and id passed as navigation
 * arguments. onViewCreated binds the views, hides the contact button and requests the article by
 * id from the Zendesk Support help center provider. Both callback outcomes hide the progress bar.
 * On success the callback fills in a missing title, rewrites and loads the body HTML, and reveals
 * the contact button when a label asks for it. Pressing that button opens an issue picker, whose
 * choice is posted on the default EventBus as ticket parameters.
 */
package com.lanlevan.lanlevan.fragments.me.help

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.lanlevan.lanlevan.fetchlib.util.ConnectionListener
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils
import common.ArticleWebViewClient
import common.ErrorMessages
import common.ZendeskField
import events.ZendeskEvent
import listeners.IssueListener
import org.greenrobot.eventbus.EventBus
import ok.StringProvider
import org.koin.android.ext.android.inject
import ox.a_2
import ox.f_2
import zendesk.support.Article
import zendesk.support.Support

class HelpCenterViewArticleFragment : BaseFragment(applyGutterMargins = true, false, showBottomNav = false) {

    private val analytics by inject<AnalyticsTracker>()
    private val stringProvider by inject<StringProvider>()

    private val args by navArgs<HelpCenterViewArticleFragmentArgs>()
    lateinit var progressBar: ProgressBar
    lateinit var wvArticleContent: WebView
    lateinit var contactSupportButton: TextView
    /**
     * Set only from the navigation argument. A title fetched from the article is passed to
     * setTitle but never stored here, so with no title argument the ticket subject falls back to
     * the resource string.
     */
    private var articleTitle: String? = null
    private var articleId: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_help_center_view_article, container, false)
    }

    /**
     * The picker is shown on childFragmentManager under the tag "issue". The chosen category fills
     * both the ISSUE_CATEGORY field and the single tag, so choosing "billing" yields fields
     * [ISSUE_CATEGORY=billing] and tags ["billing"].
     */
    private fun showContactSupportDialog() {
        IssuePickerDialogFragment.newInstance(object : IssueListener {
            override fun onIssueChosen(issueCategory: String) {
                EventBus.getDefault().post(
                    ZendeskEvent.ZendeskParams(
                        subject = articleTitle ?: stringProvider.string("zendesk_subject_unknown_article"),
                        fields = listOf(ZendeskField.create(ZendeskField.ISSUE_CATEGORY, issueCategory)),
                        tags = listOf(issueCategory),

                    )
                )
            }
        }).show(childFragmentManager, "issue")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        articleTitle = args.title
        articleId = args.id
        articleTitle?.let {
            setTitle(it)
        }

        progressBar = view.findViewById(R.id.pb_article)
        wvArticleContent = view.findViewById(R.id.wv_article_content)
        contactSupportButton = view.findViewById(R.id.tv_article_contact_support)
        // Hidden by default, so it appears only when a fetched article carries a matching label. A
        // failed fetch leaves it hidden.
        contactSupportButton.visibility = View.GONE

        // With a null id no request is made, and nothing here hides the progress bar.
        articleId?.let {
            f50.a_2.a.a("View Article Id: $it")
            Support.INSTANCE.provider()?.helpCenterProvider()?.getArticle(
                it, object : f_2<Article>() {
                    override fun onError(errorResponse: a_2?) {
                        progressBar.visibility = View.GONE
                        f50.a_2.a.a("Failed to get Article: ${errorResponse?.e()}")
                        ErrorHandlingUtils.handleError(errorResponse)
                        // handleError runs in both cases. Connectivity only decides which message
                        // the user sees.
                        if (!(ConnectionListener.isConnected())) {
                            ErrorMessages.showNoConnectionError()
                        } else {
                            ErrorMessages.showGenericError()
                        }
                    }

                    override fun onSuccess(zdArticle: Article?) {
                        progressBar.visibility = View.GONE

                        // A title passed by navigation takes precedence. The article's own title
                        // is used only when none was passed.
                        if (articleTitle == null && zdArticle != null) {
                            zdArticle.title?.let { articleTitle ->
                                articleTitle.let {
                                    try {
                                        setTitle(it)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                            }
                        }

                        zdArticle?.body?.let {
                            f50.a_2.a.a(it)
                            // Make protocol-relative sources absolute and turn help center links into in-app links
                            val styledHtml = it.replace("src=\"//", "src=\"https://")
                                .replace(
                                    "https://help.example/hc/en-us/",
                                    "exampleapp://"
                                )
                                .replace(
                                    "https://help.example/hc/es-us/",
                                    "exampleapp://"
                                )
                            // The clients and the JavaScript setting are applied before
                            // loadDataWithBaseURL, so they govern this load.
                            wvArticleContent.webChromeClient = WebChromeClient()
                            wvArticleContent.webViewClient = ArticleWebViewClient()
                            wvArticleContent.settings.javaScriptEnabled = true
                            // loadDataWithBaseURL takes the HTML inline, so the protocol-relative sources
                            // must already be absolute; with no page origin a "//" source would
                            // not resolve to https.
                            wvArticleContent.loadDataWithBaseURL(null, styledHtml, "text/html", "UTF-8", null)
                        }

                        // Each label is checked with a case-insensitive substring test. With
                        // labels ["FAQ", "Contact_Fetch_Billing"], the second one matches. One
                        // match is enough, and nothing here hides the button again.
                        zdArticle?.labelNames?.let { labels ->
                            for (label in labels) {
                                f50.a_2.a.a("Label: $label")
                                if (label.contains(
                                        other = "contact_fetch",
                                        ignoreCase = true
                                    )
                                ) {
                                    contactSupportButton.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            )
        }

        // Attached whatever the fetch outcome. While the button is GONE it receives no clicks.
        contactSupportButton.setOnClickListener {
            showContactSupportDialog()
        }
    }
}
