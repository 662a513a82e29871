/*
 * Watches the cache's receipt upload directory for receipt images and records each matching image
 * with the image manager under the receipt id passed in the start intent. If that directory does
 * not exist yet, an outer watcher on the cache directory waits for it to be created and then
 * replaces itself with an inner watcher. Inner watchers nest one per subdirectory. A ScanEvent
 * from the event bus stops the service, and onDestroy then either requests a sync or deletes the
 * image manager's listed image files.
 */
package com.lanlevan.lanlevan.melraria

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.FileObserver
import android.os.IBinder
import app.user.repository.DefaultUserRepository

import com.crashlytics.android.Crashlytics
import com.lanlevan.lanlevan.events.melraria.ScanEvent
import com.lanlevan.lanlevan.sync.SyncAdapter

import dagger.android.AndroidInjection

import java.io.File
import java.util.LinkedList

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class MelrariaFileMigrationService : Service() {

    companion object {
        val RECEIPT_ID_KEY = "RECEIPT_ID_KEY"
        val IMAGE_NAME = "full"
        val FETCH_RECEIPT_DIR_NAME = "fr_receipt_storage"
        val MELRARIA_RECEIPT_DIR_NAME = "receipt_upload"

        val IMAGE_EXTENSIONS = setOf("jpeg", "jpg", "gif", "png")

        fun createIntent(caller: Context, receiptId: String): Intent = Intent(caller, MelrariaFileMigrationService::class.java)
                .putExtra(RECEIPT_ID_KEY, receiptId)
    }

    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var imageManager: MelrariaImageManager
    @Inject
    lateinit var userRepository: DefaultUserRepository

    private lateinit var watcher: FileObserver

    private val melrariaBaseDir by lazy {
        File(cacheDir, MELRARIA_RECEIPT_DIR_NAME)
    }

    private var runSyncAdapter = true

    override fun onCreate() {
        Timber.d("onCreate")
        AndroidInjection.inject(this)
        eventBus.register(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // The receipt id extra is required; a missing extra throws here before any watcher is
        // created.
        val receiptId = intent.getStringExtra(RECEIPT_ID_KEY)!!

        val moveTo = imageManager.parentDir.let {
            File(it, receiptId)
        }

        moveTo.mkdirs()

        // The watcher field is reassigned later by OuterWatcher, so onDestroy stops whichever
        // watcher is current.
        watcher = if (!melrariaBaseDir.exists()){
            OuterWatcher(receiptId, moveTo)
        } else {
            InnerWatcher(receiptId, moveTo, melrariaBaseDir)
        }
        watcher.startWatching()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        watcher.stopWatching()
        eventBus.unregister(this)

        // Defaults to true, so a destroy with no ScanEvent received still requests a sync.
        if (runSyncAdapter) {
            val account = userRepository.currentAccount
            SyncAdapter.requestMelrariaSync(account)
        } else {
            imageManager.listImageFiles().forEach {(file, _) ->
                imageManager.deleteImageFile(file)
            }
        }
        super.onDestroy()
    }

    @Subscribe
    fun onScanEvent(event: ScanEvent) {
        // Any ScanEvent other than SUCCESS turns the sync off, so onDestroy deletes the listed
        // image files instead.
        runSyncAdapter = ScanEvent.SUCCESS == event
        stopSelf()
    }

    private abstract inner class FileWatcher(val receiptId: String, val file: File) : FileObserver(file.path, FileObserver.CREATE) {
        override fun onEvent(event: Int, path: String?) {
            if (path == null) return
            // Masking with ALL_EVENTS drops flag bits such as the directory flag before comparing,
            // so directory creations still count as CREATE.
            if (FileObserver.CREATE != (FileObserver.ALL_EVENTS and event)) {
                return
            }
            try {
                Timber.d("handleFile: %s", file.name)
                // The observer reports the path relative to the watched directory, so it is
                // resolved against it here.
                handleFile(File(file, path))
            } catch (e: Exception) {
                Crashlytics.logException(e)
            }
        }
        protected abstract fun handleFile(file: File)
    }

    private inner class OuterWatcher(receiptId: String, val moveTo: File) : FileWatcher(receiptId, cacheDir) {
        override fun handleFile(file: File) {
            if (!file.isDirectory) return
            // Only the creation of the upload directory itself triggers the switch; anything else
            // created in the cache directory is ignored.
            if (file.path != melrariaBaseDir.path) return
            stopWatching()
            watcher = InnerWatcher(receiptId, moveTo, melrariaBaseDir)
            watcher.startWatching()
        }
    }

    private inner class InnerWatcher(receiptId: String, val moveTo: File, watch: File) : FileWatcher(receiptId, watch) {

        val watchers = LinkedList<InnerWatcher>()

        override fun startWatching() {
            // Files that already exist are handled before the observer starts, because the
            // observer only reports later creations.
            file.listFiles()?.forEach {
                try {
                    handleFile(it)
                } catch (e: Exception) {
                    Crashlytics.logException(e)
                }
            }
            super.startWatching()
        }

        /**
         * Nested watchers are stopped as well, so stopping the top watcher ends the whole tree.
         */
        override fun stopWatching() {
            watchers.forEach {
                it.stopWatching()
            }
            super.stopWatching()
        }

        /**
         * Records only non-hidden files named full with an image extension. The parent directory
         * name becomes the sequence, so receipt_upload/3/full.jpg gives 3. A non-numeric parent
         * name throws, and the calling onEvent or startWatching loop logs it.
         */
        override fun handleFile(file: File) {
            Timber.d("%s", file.name)
            // if it is hidden, ignore it
            if (file.isHidden) return

            //if it is a directory, start a new watcher
            if (file.isDirectory) {
                // Each subdirectory gets its own watcher, which first handles the files already
                // inside it.
                val watcher = InnerWatcher(receiptId, moveTo, file)

                watcher.startWatching()
                watchers.add(watcher)
                return
            }

            // if it is an image...
            if (file.extension.lowercase() !in IMAGE_EXTENSIONS) return

            // and we have the right name...
            if (file.nameWithoutExtension != IMAGE_NAME) return

            // then record the image so we can handle it later
            imageManager.createReceiptImageFile(
                    MelrariaReceipt(
                            image = file,
                            receiptId = receiptId,
                            sequence = file.parentFile.name.toInt()
                    )
            )
        }
    }
}
