package com.lanlevan.lanlevan.start

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.Choreographer
import android.view.DisplayEventReceiver
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di2.AppComponentProvider
import app.diagnostics.AppUiHelper
import app.environment.Environment
import app.urls.UrlManager
import com.lanlevan.lanlevan.splash.activities.SplashActivity
import com.lanlevan.lanlevan.startup.initializers.KoinInitializer
import com.lanlevan.lanlevan.startup.initializers.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import backend.LocalBackend
import com.eldatra.serialization.MoshiDateTimeAdapter
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.squareup.moshi.Moshi
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import kotlin.coroutines.ContinuationInterceptor
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPausedSystemClock

/**
 * The host's part of the start, as a device would do it: this starts the app's local backend and has Robolectric
 * create the Application that the manifest names (lazily, on the first getApplication; its content providers
 * installed first, [StartRunner]), its CUSTOM environment pointed at the backend (and the given tokens stored, as a
 * past sign-in left them) before onCreate; then it launches
 * the manifest's LAUNCHER activity, starts each activity that the running ones ask for, and lets the main looper
 * run, its clock moving on for splash delays.
 */
object Host {
    private const val STEPS = 40
    private val STEP = Duration.ofMillis(250)
    private val FRAME = Duration.ofMillis(16)

    private var backend: LocalBackend? = null
    private val started = mutableListOf<ActivityController<out Activity>>()
    private val tokenAdapter = Moshi.Builder().add(MoshiDateTimeAdapter()).build().adapter(AuthTokens::class.java)

    /**
     * Launches the app and returns the activity on top once the looper has run [STEPS] steps; [setUp] fills the
     * backend first; [device] adds to the preferences that the device kept from earlier runs (with the tokens); [installed]
     * writes the files that an earlier install left (its database) before the Application's onCreate.
     */
    fun launch(tokens: AuthTokens? = null, device: (SharedPreferences.Editor) -> Unit = {}, installed: (Context) -> Unit = {},
               setUp: (LocalBackend) -> Unit = {}): Activity {
        // Retrofit tells a device by java.vm.name and then hands enqueued calls' callbacks to the main thread (LiveData
        // setValue there); under this JVM's name they would run on OkHttp's threads.
        val vm = System.getProperty("java.vm.name")
        try { System.setProperty("java.vm.name", "Dalvik"); Class.forName("retrofit2.Platform") } finally { System.setProperty("java.vm.name", vm) }
        // The process-wide state that a test here outlives, as no process ends between tests: a new process starts with a new
        // default bus (the apps of earlier tests stay subscribed to the old one), and Compose's main-thread dispatcher asks
        // again for what Robolectric's reset at the end of the last test took away.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        wakeComposeDispatcher()
        val server = LocalBackend().also { backend = it }
        setUp(server)
        server.start()
        // The app's services take their base URL when they are first built, some of them in Application.onCreate.
        // androidx.test's lifecycle monitor tells of the Application's stages; it comes as an .aar that only the test
        // run sees, so its callback is made at run time.
        val callbackType = Class.forName("androidx.test.runner.lifecycle.ApplicationLifecycleCallback")
        val pointAtBackend = Proxy.newProxyInstance(callbackType.classLoader, arrayOf(callbackType)) { proxy, method, args ->
            when (method.name) {
                "onApplicationLifecycleChanged" -> if (args[1].toString() == "PRE_ON_CREATE") {
                    // A device has its ANDROID_ID (the app's device id); Robolectric's has none.
                    Settings.Secure.putString((args[0] as Application).contentResolver, Settings.Secure.ANDROID_ID, "5b1e3c0d2a4f6e87")
                    PreferenceManager.getDefaultSharedPreferences(args[0] as Application).edit()
                        .putString(UrlManager.KEY_ENVIRONMENT, Environment.CUSTOM.name)
                        .putString(UrlManager.KEY_CUSTOM_URL, server.url)
                        .apply { if (tokens != null) putString("tokens", tokenAdapter.toJson(tokens)) }
                        .apply(device)
                        .commit()
                    installed(args[0] as Application)
                } else null
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> "pointAtBackend"
            }.takeIf { method.returnType != Void.TYPE }
        }
        val monitorType = Class.forName("androidx.test.runner.lifecycle.ApplicationLifecycleMonitor")
        val monitor = Class.forName("androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry").getMethod("getInstance").invoke(null)
        monitorType.getMethod("addLifecycleCallback", callbackType).invoke(monitor, pointAtBackend)
        val app = RuntimeEnvironment.getApplication()
        // The app's start begins the process's Koin application once (androidx.startup keeps, in this JVM, that it ran):
        // a later launch points it at its own Application, as its new process would start it, with fresh modules.
        GlobalContext.getOrNull()?.takeIf { it.getOrNull<Application>() !== app }?.let { koin ->
            koin.unloadModules(KoinInitializer.modules)
            koin.loadModules(listOf(module { single<Context> { app }; single<Application> { app } }) + KoinInitializer.modules, allowOverride = true)
        }
        // WorkManager likewise (its initializer, WorkManagerInitializer, ran for the first launch's app): a later launch's app
        // gets its own, as its new process would.
        WorkManagerImpl.getInstance()?.takeIf { it.applicationContext !== app }?.let {
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerInitializer().create(app)
        }
        // AppUiHelper (a process-wide object) keeps the app component's parts it once looked up (the error bus among them): a
        // later launch's app has it look them up anew, as its new process would.
        val component = AppComponentProvider::class.java.getMethod("getAppComponent")
        for ((field, getter) in mapOf("configProvider" to "getNotificationComponent", "stringProvider" to "getAnalyticsComponent",
                "stateProvider" to "getSessionComponent", "featureRegistry" to "getFeatureFlagComponent", "errorEventBus" to "getEventBus",
                "mainNavBus" to "mainNavigation")) {
            val lazy = AppUiHelper::class.java.getDeclaredField(field).apply { isAccessible = true }.get(AppUiHelper) as Lazy<*>
            if (!lazy.isInitialized()) continue
            fun lazyField(name: String) = lazy.javaClass.getDeclaredField(name).apply { isAccessible = true }
            lazyField("initializer").set(lazy, { component.returnType.getMethod(getter).invoke(component.invoke(null)) })
            lazyField("_value").set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
        }
        // the monitor holds its callbacks weakly, so this one is kept until the Application is made
        monitorType.getMethod("removeLifecycleCallback", callbackType).invoke(monitor, pointAtBackend)
        // No app store on this host: binding to the store's install-referrer service fails, as on a device without one
        // (Robolectric would otherwise connect any service with a null name and binder).
        shadowOf(app).declareActionUnbindable("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
        // The device is on Wi-Fi: its active network has capabilities, which the app reads to tell it is online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // Frames come as the clock moves, as a display's vsync does (see [vsync]); a screen that holds its first frame (a
        // splash kept on screen while it loads) would otherwise have Robolectric draw frame after frame without end.
        ShadowChoreographer.setPaused(true)
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).firstOrNull()?.activityInfo
            ?: error("the manifest declares no MAIN/LAUNCHER activity")
        return follow(start(main.setClassName(launcher.packageName, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
    }

    /** Starts [intent]'s activity over the running ones (as a notification's tap does) and follows on as [launch] does. */
    fun open(intent: Intent): Activity = follow(start(intent))

    private fun follow(first: ActivityController<out Activity>): Activity {
        val app = RuntimeEnvironment.getApplication()
        var top = first
        // Past the steps, the splash may still wait on its own background work (the remote config, the user) on a loaded machine.
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        var step = 0
        while (++step <= STEPS || (top.get() is SplashActivity && !top.get().isFinishing && System.nanoTime() < end)) {
            settle(STEP)
            val next = shadowOf(app).nextStartedActivity
            if (next != null && activityOf(next) == null) {
                println("start: no activity of this app for $next")
            } else if (next != null) {
                val previous = top
                previous.pause()
                top = start(next)
                previous.stop()
                if (previous.get().isFinishing) previous.destroy()
            } else if (top.get().isFinishing) {
                break
            }
        }
        return top.get()
    }

    /**
     * Lets the app run on from [top], as [launch] does (each activity that the running ones start is started in turn), until
     * [done] holds for the activity on top or [timeout] has passed; returns the activity then on top.
     */
    fun follow(top: Activity, timeout: Duration = Duration.ofSeconds(60), done: (Activity) -> Boolean): Activity {
        val app = RuntimeEnvironment.getApplication()
        var current = started.last { it.get() === top }
        waitFor(timeout) {
            val next = shadowOf(app).nextStartedActivity
            if (next != null && activityOf(next) != null) {
                val previous = current
                previous.pause()
                current = start(next)
                previous.stop()
                if (previous.get().isFinishing) previous.destroy()
            }
            done(current.get())
        }
        return current.get()
    }

    /**
     * Compose's main-thread dispatcher (AndroidUiDispatcher.Main, made once a process) runs its queued work, recompositions
     * among it, from a main-looper message and a choreographer frame that it asks for once, marking them as asked for.
     * Robolectric empties the looper and the choreographer after each test; what was asked for then never comes, the marks
     * stay, and every later test's screens would no longer recompose. With nothing queued at a test's start, a mark means a
     * lost request: ask again.
     */
    private fun wakeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(dispatcher)
        synchronized(field("lock").get(dispatcher)!!) {
            if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) (field("handler").get(dispatcher) as Handler).post(callback as Runnable)
            if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }

    /** Lets the main looper run for [time], a frame each 16 ms, and then the work of other threads post back to it. */
    fun settle(time: Duration = STEP) {
        repeat((time.toMillis() / FRAME.toMillis()).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(FRAME)
            vsync()
        }
        Thread.sleep(50) // work on other threads posts back to the main looper
    }

    /**
     * Lets the main looper run, a [STEP] at a time, until [done] holds or [timeout] (real time: the backend and the app's
     * other threads run on the wall clock) has passed; tells whether it held.
     */
    fun waitFor(timeout: Duration = Duration.ofSeconds(30), done: () -> Boolean): Boolean {
        val end = System.nanoTime() + timeout.toNanos()
        while (!done()) {
            if (System.nanoTime() > end) return false
            settle(STEP)
        }
        return true
    }

    /**
     * Closes the activities that [launch] started (their screens, view models and bus registrations end with them), as
     * the end of the process would, so that none of them works on in the next test; then stops the backend.
     */
    fun stop() {
        started.asReversed().forEach { runCatching { it.close() }.onFailure { println("start: closing: $it") } }
        started.clear()
        // A remote config sync still under way ends with the process too: the threads that wait for it (the web socket's
        // event builder blocks a Default dispatcher thread, shared by every later test's app, until it ends) are let go.
        runCatching { AppComponentProvider.appComponent.getNotificationComponent().syncJob?.cancel() }
        // So does the app's web socket: its lifecycle ends (it closes, and opens no more).
        runCatching { (AppComponentProvider.appComponent as com.lanlevan.lanlevan.AppComponent).webSocketLifecycleRegistryProvider.get()
            .onNext(com.tinder.scarlet.Lifecycle.State.Destroyed) }
        // The main thread runs what these ends queued (cancelled coroutines of the screens' scopes finish there) before
        // Robolectric empties its looper.
        runCatching { shadowOf(Looper.getMainLooper()).idle() }.onFailure { println("start: closing: $it") }
        // The app's preferencesDataStore delegates (the remote values', the receipts' and the shop's stores) keep one DataStore
        // a process: the next test's app gets its own, on its own files, as its new process would. An edit that this app
        // left waiting for the main looper would otherwise hold every later write to that store (the remote config sync's
        // among them) for good.
        for (file in listOf("app.remoteconfig.RemoteValuesStoreHolder", "app.receipts.ReceiptDataStoreKtKt", "app.shop.di.ShopDataStoresKt")) {
            for (field in Class.forName(file).declaredFields.filter { it.name.endsWith("\$delegate") }) {
                val delegate = field.apply { isAccessible = true }.get(null)
                delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
            }
        }
        backend?.stop()
        backend = null
    }

    /**
     * Hands the main thread's choreographer the vsync it waits for. Robolectric gives each clock tick's vsync to one
     * choreographer only, and a video player's frame-release choreographer on its own thread, created first, would take
     * every one of them.
     */
    private fun vsync() {
        val choreographer = Choreographer.getInstance()
        val scheduled = Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }
        if (scheduled.get(choreographer) != true) return
        val listeners = ShadowPausedSystemClock::class.java.getDeclaredField("staticListeners").apply { isAccessible = true }
        for (listener in (listeners.get(null) as List<*>).toList()) {
            val native = listener!!.javaClass.declaredFields.firstOrNull()?.apply { isAccessible = true }?.get(listener) ?: continue
            val receiver = native.javaClass.declaredFields.firstOrNull { it.name == "receiverRef" }
                ?.apply { isAccessible = true }?.get(native) as? WeakReference<*> ?: continue
            val queue = DisplayEventReceiver::class.java.getDeclaredField("mMessageQueue").apply { isAccessible = true }
            if (receiver.get()?.let { queue.get(it) } === Looper.getMainLooper().queue) {
                native.javaClass.getDeclaredMethod("doVsync").apply { isAccessible = true }.invoke(native)
            }
        }
    }

    /** The manifest's activity for [intent], explicit or not, as a device resolves it (an undeclared one: none). */
    private fun activityOf(intent: Intent): String? {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
    }

    private fun start(intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(activityOf(intent)).asSubclass(Activity::class.java), intent).setup().also { started += it }

    /** Draws the activity's window (which also lays Compose out and updates its semantics) into a bitmap. */
    fun draw(activity: Activity): Bitmap {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        return bitmap
    }

    /** Draws the activity's window into a PNG file. */
    fun savePng(activity: Activity, file: File) {
        val bitmap = draw(activity)
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The texts the window shows: visible TextViews (their hint when empty) and Compose text nodes. */
    /** The Compose roots in [view]'s tree. */
    fun composeRoots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList()

    /** Lets the app run (laying out [activity]'s Compose windows, as a drawn frame would) until [found] gives a value. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun <T : Any> await(activity: Activity, found: () -> T?): T {
        repeat(STEPS) {
            settle()
            composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            found()?.let { return it }
        }
        throw AssertionError("not reached; the screen shows ${visibleTexts(activity)}")
    }

    /** Every semantics node of [activity]'s Compose windows. */
    fun nodes(activity: Activity): List<SemanticsNode> =
        composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The node that shows [text] on [activity]'s Compose windows, if any. */
    fun text(activity: Activity, text: String) =
        nodes(activity).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** The node that takes the tap on [node]: itself or its nearest clickable ancestor. */
    fun clickable(node: SemanticsNode): SemanticsNode =
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }

    fun tap(node: SemanticsNode) {
        clickable(node).config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun visibleTexts(activity: Activity): List<String> =
        mutableListOf<String>().also { walk(activity.window.decorView, it) }

    private fun walk(view: View, out: MutableList<String>) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.toString().orEmpty() }
            if (text.isNotBlank()) out += text
        }
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), out)
    }

    private fun walk(node: SemanticsNode, out: MutableList<String>) {
        val bounds = node.boundsInWindow
        if (node.config.getOrNull(SemanticsProperties.InvisibleToUser) != null || bounds.width <= 0f || bounds.height <= 0f) return
        node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotBlank() }?.let { out += it }
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
        node.children.forEach { walk(it, out) }
    }
}
