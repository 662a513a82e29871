package com.lanlevan.lanlevan.start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.eldatra.support.data.tickets.model.HelpCenterCategory
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.Support
import zendesk.support.request.RequestActivity
import zendesk.support.request.RequestConfiguration
import zendesk.support.requestlist.RequestListActivity
import zendesk.support.requestlist.RequestListConfiguration

/**
 * The help center's ticket rows, for a signed-in user whose device the backend approves (the host put no status): contact support,
 * a category, then the Zendesk ticket screen, which refuses an empty message and files the ticket with a message; my tickets lists the user's tickets.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class HelpCenterTicketsTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun contactSupportFilesATicket() {
        // The category whose ticket is filed; its subject is checked below.
        launch { it.supportCategories += HelpCenterCategory("Account help", "account", "account_help", null) }
        tap("Lbl contact support")
        tap("Account help")
        // Tickets that already exist, so that only the one filed here is counted.
        val filed = tickets()
        // Robolectric does not launch the activity the app started, so the ticket screen is built
        // from that intent.
        val ticket = Robolectric.buildActivity(RequestActivity::class.java, started(RequestConfiguration.ACTION)).setup().get()
        val message = views(ticket.window.decorView).filterIsInstance<EditText>().single()
        val send = views(ticket.window.decorView).filterIsInstance<Button>().single()
        // With the message still empty, the screen must mark the field and file nothing.
        send.performClick()
        assertNotNull(message.error)
        assertEquals(filed, tickets())
        message.setText("My points are missing")
        send.performClick()
        // one ticket filed, under the subject the app gives the category's ticket
        assertEquals(listOf("Contact - Account"), (tickets() - filed.toSet()).map { it.subject })
        // Filing a ticket closes the ticket screen.
        assertTrue(ticket.isFinishing)
    }

    @Test
    fun myTicketsListsTheTickets() {
        launch()
        // Filed through the provider directly, so the list has a ticket to show.
        Support.INSTANCE.provider()!!.requestProvider().createRequest(CreateRequest().apply { subject = "Missing points" }, null)
        tap("Lbl my tickets")
        val list = Robolectric.buildActivity(RequestListActivity::class.java, started(RequestListConfiguration.ACTION)).setup().get()
        // The list shows the subject with the ticket's status.
        assertTrue("Missing points (new)" in views(list.window.decorView).filterIsInstance<TextView>().map { it.text.toString() })
    }

    /** Launches signed in and opens the help center from the Me tab. */
    private fun launch(setUp: (backend.LocalBackend) -> Unit = {}) {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            setUp(it)
        } as MainActivity
        tap("Tab bar main me")
        tap("Me help center subtitle")
    }

    /**
     * Returns whatever the callback gave by the time getRequests returns; an error leaves the list
     * empty.
     */
    private fun tickets(): List<Request> {
        var requests: List<Request> = emptyList()
        // Only requests with status "new".
        Support.INSTANCE.provider()!!.requestProvider().getRequests("new", object : com.zendesk.service.ZendeskCallback<List<Request>>() {
            override fun onSuccess(result: List<Request>) { requests = result }
            override fun onError(errorResponse: com.zendesk.service.ErrorResponse) = Unit
        })
        return requests
    }

    /** The intent the app started for the Zendesk screen of [action]. */
    private fun started(action: String): Intent =
        Host.await(activity) { generateSequence { shadowOf(activity.application).nextStartedActivity }.firstOrNull { it.action == action } }

    private fun tap(text: String) = Host.tap(Host.await(activity) { Host.text(activity, text) })

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
