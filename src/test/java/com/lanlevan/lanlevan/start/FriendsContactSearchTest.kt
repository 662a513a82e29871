package com.lanlevan.lanlevan.start

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.lanlevan.lanlevan.R
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.google.android.material.tabs.TabLayout
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.activities.main.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The Social hub's Friends tab: with the contacts permission, the device's contacts are synced with the backend and listed;
 * its contact search finds the two contacts whose name holds the typed name, and none for a name nobody has.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class FriendsContactSearchTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun searchFindsContactsByName() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        activity = Host.launch(tokens) { it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap()) } as MainActivity
        // Granted before the Friends tab opens, so the tab can sync contacts.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registered under the contacts authority, so the app's contact queries reach Contacts.
        Robolectric.buildContentProvider(Contacts::class.java).create(ContactsContract.AUTHORITY)
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main social") })
        Host.await(activity) { views().filterIsInstance<TabLayout>().firstNotNullOfOrNull { tabs ->
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text?.toString() == "Social friends tab text" } }?.also { it.select() } }
        Host.tap(Host.await(activity) { Host.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "sync_contacts_button_id" } })
        // the toolbar's search item, opened as its icon's tap does
        val item = Host.await(activity) { views().filterIsInstance<Toolbar>().firstNotNullOfOrNull { it.menu.findItem(R.id.search_contacts) } }
        // Expanding the item opens its search view the same way a tap on its icon does.
        item.expandActionView()
        val search = item.actionView as SearchView
        // Waits for the synced list before typing, so the filter acts on the full list.
        Host.await(activity) { Host.visibleTexts(activity).takeIf { "Bob Stone" in it } }
        // The query is lower-case and both "Anna" rows are expected, so the match ignores case.
        search.setQuery("anna", false)
        // Sorted, so the order of the rows on screen does not matter.
        Host.await(activity) { listed().takeIf { it == listOf("Anna Jones", "Anna Smith") } }
        search.setQuery("Zed", false)
        Host.await(activity) { listed().takeIf { it.isEmpty() } }
    }

    /**
     * Keeps only contact names; other texts on screen are dropped.
     */
    private fun listed() = Host.visibleTexts(activity).filter { it in CONTACTS }.sorted()

    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The device's contacts provider: three contacts, each with a phone number. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true

        // The cursor has the caller's projection as its columns, and rows are filled by position.
        // Each row must match the length and order of what the app asks for.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection!!).apply {
                // Each index doubles as the contact's id. The number is "+1555000000" plus the
                // index, so index 2 gives "+15550000002".
                CONTACTS.forEachIndexed { index, name ->
                    addRow(when (uri) {
                        ContactsContract.Contacts.CONTENT_URI -> arrayOf("$index", name, null)
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI -> arrayOf("$index", "+1555000000$index")
                        else -> return@apply
                    })
                }
            }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private companion object {
        /**
         * Two names contain "Anna"; "Bob Stone" is the one that shows the list has synced.
         */
        val CONTACTS = listOf("Anna Smith", "Bob Stone", "Anna Jones")
    }
}
