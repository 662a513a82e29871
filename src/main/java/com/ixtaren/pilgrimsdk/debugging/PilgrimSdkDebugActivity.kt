/*
 * Shows the Pilgrim SDK debug log in a list, filtered through DebugLogAdapter by log level,
 * category and search text, and offers SDK test actions from the menu. Logs are read off the main
 * thread by LoadLogsTask on every resume. While tailing is on, each finished load posts
 * refreshRunnable again after TAIL_DELAY, and that loop lasts until onStop removes the pending
 * callback. Sharing copies the current logs, has ShareLogsTask write them to files in the
 * background, and then starts a share intent that carries their URIs.
 */
package com.ixtaren.pilgrimsdk.debugging

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import debuglogs.DebugLogAdapter
import debuglogs.DebugLogFiles

import com.ixtaren.internal.util.DateTimeUtils
import com.ixtaren.pilgrim.DebugLogItem
import com.ixtaren.pilgrim.LogLevel
import com.ixtaren.pilgrim.PilgrimNotificationTester
import com.ixtaren.pilgrim.PilgrimSdk

import networklogs.NetworkLogs

import java.lang.ref.WeakReference

import sharing.ShareIntentBuilder

/**
 * Debug screen that lists, filters and shares the Pilgrim SDK debug logs.
 */
class PilgrimSdkDebugActivity : AppCompatActivity() {

    companion object {
        /**
         * Key in the "PilgrimSdkPrefs" preferences for the last "lat,lon" text that was sent
         * successfully; both buttons of the departure dialog remove it.
         */
        private val PREF_LAST_ENTERED_STOP = "pilgrim_debug_last_stop"

        /**
         * Milliseconds between tail refreshes, so 15 seconds.
         */
        private val TAIL_DELAY = 15000L
    }

    private lateinit var adapter: DebugLogAdapter
    /**
     * Flipped by the tail menu item and read in LoadLogsTask.onPostExecute to decide whether
     * another refresh is scheduled.
     */
    private var tailing: Boolean = false

    /**
     * Bound to the looper of the thread that builds the activity, so refreshRunnable runs on the
     * main thread, where the AsyncTask is started.
     */
    private val handler = Handler()
    /**
     * The same instance is posted and removed, which lets removeCallbacks in onStop find the
     * pending post.
     */
    private val refreshRunnable = Runnable { loadLogs() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pilgrim_sdk_debug)
        val recyclerView = findViewById<View>(R.id.rvLogs) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter =
            DebugLogAdapter()
        recyclerView.adapter = adapter

        (findViewById<View>(R.id.filterButton) as ImageButton).setOnClickListener { v -> showFilterDialog() }

        val spinner = findViewById<View>(R.id.filterSpinner) as Spinner
        val spinnerArrayAdapter = ArrayAdapter<LogLevel>(
            this,
            android.R.layout.simple_spinner_item, LogLevel.values()
        )
        spinnerArrayAdapter
            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.setAdapter(spinnerArrayAdapter)
        spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // getItem returns an untyped object, and the spinner adapter holds only LogLevel
                // values, so this cast matches.
                adapter.updateLogLevel(parent.getAdapter().getItem(position)as    LogLevel)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_activity_pilgrim_debug, menu)

        menu.findItem(R.id.action_send_third_party_checkin).isVisible = true
        menu.findItem(R.id.action_restart_pilgrim).isVisible = true
        menu.findItem(R.id.action_network_logs).isVisible = false

        (menu.findItem(R.id.action_search).actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke reapplies the adapter's filter; submit returns false so
                // SearchView keeps its default handling.
                adapter.getFilter().filter(newText)
                return true
            }
        })

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            R.id.action_network_logs -> startActivity(NetworkLogs.createIntent(this, 1))
            R.id.action_email -> shareLogs()
            R.id.action_params -> AlertDialog.Builder(this)
                    .setTitle(R.string.pilgrim_debug_info_title)
                    .setMessage(PilgrimSdk.debugInfo).show()
            R.id.action_send_notif -> showDepartureDialog()
            R.id.action_send_third_party_checkin -> {
                // Checks in with a fixed venue id.
                PilgrimSdk.checkInWithVenueId("4ef0e7cf7beb5932d5bdeb4e")
            }
            R.id.action_restart_pilgrim -> {
                PilgrimSdk.stop(this@PilgrimSdkDebugActivity)
                PilgrimSdk.start(this@PilgrimSdkDebugActivity)
            }
            R.id.action_tail -> {
                // Turning tailing on starts a load at once. Turning it off only changes the title:
                // a load that is already queued still runs once, then sees tailing false and
                // schedules nothing more.
                tailing = !tailing

                if (tailing) {
                    handler.post(refreshRunnable)
                    item.setTitle(R.string.pilgrim_action_stop_tail)
                } else {
                    item.setTitle(R.string.pilgrim_action_tail)
                }
            }
            R.id.action_clear_logs -> {
                // Reloads right after clearing, so the list drops the removed entries.
                PilgrimSdk.clearDebugLogs()
                loadLogs()
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show after onCreate too. If tailing was left on across onStop, this
        // load restarts the refresh loop.
        loadLogs()
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(refreshRunnable)
    }

    private fun loadLogs() {
        // Creates a new task for each call, because an AsyncTask instance can be executed only
        // once.
        LoadLogsTask(this).execute()
    }

    /**
     * When a location was saved by an earlier send, offers to send it again with the last argument
     * true. "No" clears it and calls itself, which then takes the else branch and asks for a new
     * location.
     */
    private fun showDepartureDialog() {
        val prefs = getSharedPreferences("PilgrimSdkPrefs", Context.MODE_PRIVATE)
        val lastStop = prefs.getString(PREF_LAST_ENTERED_STOP, "")
        if (lastStop != "") {
            AlertDialog.Builder(this)
                    .setTitle(R.string.pilgrim_create_departure_title)
                    .setMessage(R.string.pilgrim_create_departure_message)
                    .setPositiveButton(R.string.yes) { dialog, which ->
                        val latLon = TextUtils.split(lastStop, ",")
                        // The saved text is stored only after both parts parsed, so "40.7,-74.0"
                        // gives lat 40.7 and lon -74.0.
                        val lat = java.lang.Double.parseDouble(latLon[0])
                        val lon = java.lang.Double.parseDouble(latLon[1])
                        PilgrimNotificationTester.sendTestVisitArrivalAtLocation(this@PilgrimSdkDebugActivity, lat, lon, true)
                        prefs.edit().remove(PREF_LAST_ENTERED_STOP).apply()
                    }
                    .setNegativeButton(R.string.no) { dialog, which ->
                        prefs.edit().remove(PREF_LAST_ENTERED_STOP).apply()
                        showDepartureDialog() }
                    .show()
        } else {
            //Setup location editor
            val lastLocationEditor = EditText(this)
            lastLocationEditor.setHint(R.string.pilgrim_enter_location_hint)
            // Converts 16dp to pixels for the current screen, e.g. 48px at a density of 3.0.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
                    resources.displayMetrics).toInt()
            lastLocationEditor.setPadding(padding, padding, padding, padding)

            AlertDialog.Builder(this)
                    .setTitle(R.string.pilgrim_enter_location_title)
                    .setMessage(R.string.pilgrim_enter_location_message)
                    .setView(lastLocationEditor)
                    .setPositiveButton(R.string.pilgrim_action_send) { dialog, which ->
                        val locationString = lastLocationEditor.text.toString().trim { it <= ' ' }
                        // Checks for a comma first; text such as "a,b" that does not parse as
                        // numbers shows the same error toast.
                        if (locationString.contains(",")) {
                            try {
                                // Parts after the second are ignored, so "1,2,3" sends lat 1.0 and
                                // lon 2.0, while the whole text is what gets saved.
                                val locations = TextUtils.split(locationString, ",")
                                val lat = java.lang.Double.parseDouble(locations[0])
                                val lon = java.lang.Double.parseDouble(locations[1])
                                PilgrimNotificationTester.sendTestVisitArrivalAtLocation(this@PilgrimSdkDebugActivity, lat, lon, false)
                                // Reached only after both numbers parsed and the send call
                                // returned, so the departure branch later gets parseable text.
                                prefs.edit().putString(PREF_LAST_ENTERED_STOP, locationString).apply()
                            } catch (e: NumberFormatException) {
                                Toast.makeText(this@PilgrimSdkDebugActivity,
                                        R.string.pilgrim_enter_location_error,
                                        Toast.LENGTH_LONG).show()
                            }
                        } else {
                            Toast.makeText(this@PilgrimSdkDebugActivity,
                                    R.string.pilgrim_enter_location_error,
                                    Toast.LENGTH_LONG).show()
                        }
                    }
                    .show()
        }
    }

    private fun shareLogs() {
        ShareLogsTask(this, PilgrimSdk.getDebugLogs()).execute()
    }

    private fun showFilterDialog() {
        // List order ties each label to its slot in booleans and to the index passed as which.
        val filters = listOf("trigger", "moving", "stop", "everything else")
        // The dialog opens with the boxes the adapter currently has selected.
        val checkedItems = adapter.selectedCategories()
        val booleans = booleanArrayOf(
                checkedItems.contains(filters[0]),
                checkedItems.contains(filters[1]),
                checkedItems.contains(filters[2]),
                checkedItems.contains(filters[3]))
        AlertDialog.Builder(this)
                .setMultiChoiceItems(filters.toTypedArray<CharSequence>(), booleans) { dialog, which, isChecked ->
                    val filter = filters[which]
                    // Copies the current selection on each tick and hands the adapter a set, so
                    // adding a label that is already present changes nothing.
                    val newFilter = ArrayList(adapter.selectedCategories())
                    if (!isChecked) {
                        newFilter.remove(filter)
                    } else {
                        newFilter.add(filter)
                    }
                    adapter.updateCategories(newFilter.toSet())
                }
                .setPositiveButton(R.string.pilgrim_action_filter, null)
                .show()
    }

    internal class LoadLogsTask(activity: PilgrimSdkDebugActivity) : AsyncTask<Void, Void, List<DebugLogItem>>() {
        /**
         * A weak reference lets the activity be collected while a load runs; the result is dropped
         * if it is gone.
         */
        private val activityRef: WeakReference<PilgrimSdkDebugActivity> = WeakReference(activity)

        override fun doInBackground(vararg params: Void): List<DebugLogItem> {
            return PilgrimSdk.getDebugLogs()
        }

        override fun onPostExecute(debugLogItems: List<DebugLogItem>) {
            super.onPostExecute(debugLogItems)
            val activity = activityRef.get() ?: return

            activity.adapter.updateLogs(debugLogItems)
            // Scheduling the next refresh from here chains loads one after another, so two loads
            // never overlap on the tail loop.
            if (activity.tailing) {
                activity.handler.postDelayed(
                        activity.refreshRunnable,
                        TAIL_DELAY
                )
            }
        }
    }

    /**
     * The logs are taken on the main thread when the task is created, and only the writing happens
     * in the background.
     */
    internal class ShareLogsTask(activity: PilgrimSdkDebugActivity,
                                 private val logs: List<DebugLogItem>) : AsyncTask<Void, Void, List<Uri>>() {
        private val activityRef: WeakReference<PilgrimSdkDebugActivity> = WeakReference(activity)
        private val timestamp: String

        init {
            // Fixed at creation as 14 digits from year to second, so the subject reflects when
            // sharing was asked for.
            timestamp = DateTimeUtils.getNowStringInFormat("yyyyMMddHHmmss")
        }

        override fun doInBackground(vararg voids: Void): List<Uri> {
            val activity = activityRef.get()
            return if (activity != null)
                // Passes the application context to the background writer rather than the
                // activity. A missing activity yields an empty list.
                DebugLogFiles.writeLogFiles(activity.applicationContext,  logs)
            else
                emptyList()
        }

        override fun onPostExecute(debugUrilResultsList: List<Uri>) {
            super.onPostExecute(debugUrilResultsList)
            val activity = activityRef.get()

            activity?.let {
                // An empty list, whether the activity was gone or no files were written, shows a
                // toast instead of opening the share screen.
                if(debugUrilResultsList.isEmpty()){
                    Toast.makeText(activity, "Unable to generate all logs", Toast.LENGTH_SHORT)
                            .show()
                }else{
                    sendLogsByEmail(activity, debugUrilResultsList)
                }
            }
        }

        private fun sendLogsByEmail(activity: PilgrimSdkDebugActivity,
                                    logsUris: List<Uri>) {
            val subject = "Pilgrim SDK Logs (Android) - $timestamp"

            // Builds the share intent with the subject, a type and one stream entry per written
            // file URI.
            val extraText =   ShareIntentBuilder.from(activity)
                    .setSubject(subject)
                    .setType("plain/text")
            for (logsUri in logsUris) {
                extraText.addStream(logsUri)
            }
            val intent = extraText.createIntent()
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // temp permission for receiving app to read this file
            activity.startActivity(intent)
        }
    }
}
