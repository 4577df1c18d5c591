package peltevik.patient.jo

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import peltevik.stub.LabServer
import java.time.Duration

/**
 * Does the host's part for the app under Robolectric: starts the server stand-ins on loopback, points the app's
 * requests at them (the "peltevik.redirect" setting), launches the launcher activity and starts each activity the
 * app asks for, as Android would. Everything else is the app's own code.
 */
class Host {
    private val controllers = ArrayList<ActivityController<out Activity>>()
    /** Who started each activity, and with which intent: a finished activity's result goes back to its caller. */
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()

    init {
        // Retrofit and OkHttp deliver callbacks as on a device (on the main looper) when they see Android's VM.
        System.setProperty("java.vm.name", "Dalvik")
        LabServer.start()
        System.setProperty("peltevik.redirect", LabServer.baseUrl())
        // A device creates the content providers that the manifest declares as the app's process starts (Picasso's
        // keeps the context its shared loader is built with); Robolectric leaves that to its host.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // and starts with no folders remembered by the file provider (Robolectric gives each test folders of its own)
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** The activity in front: the last one started that has not finished. */
    val current: Activity get() = controllers.map { it.get() }.last { !it.isFinishing }

    /** Starts the launcher activity, lets the splash pass and waits until the screen it reached has had its replies
 *  (the login screen picks the server from a geo-IP lookup, then refills what it remembers), as a user waits. */
    fun launch(): Host {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val tokens = LabServer.requests().count { it.contains("guygeduyfgewf") }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // the splash asks for the app's token at once: its clock waits for the reply, as three seconds do on a device
        val end = System.currentTimeMillis() + 30_000
        while (LabServer.requests().count { it.contains("guygeduyfgewf") } <= tokens && System.currentTimeMillis() < end) {
            settle(); Thread.sleep(20)
        }
        run(3_500).until { it.javaClass.simpleName != "SplashActivity" }
        var calls = -1
        var quiet = 0
        while (quiet < 8) {
            val now = LabServer.requests().size
            if (now == calls) quiet++ else quiet = 0
            calls = now
            run(100); Thread.sleep(30)
        }
        return run(600)
    }

    /** Intents for other apps (dial, map, share, browser ...): the host has none of them; tests read them here. */
    val outside = ArrayList<Intent>()

    private fun start(intent: Intent) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (intent.component?.packageName != app.packageName && intent.resolveActivity(app.packageManager)?.packageName != app.packageName) {
            outside.add(intent); return
        }
        if (intent.component == null) intent.component = intent.resolveActivity(app.packageManager)
        val caller = controllers.map { it.get() }.lastOrNull { !it.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        if (caller != null) controllers.last { it.get() === caller }.pause().also { covered.add(it) }
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        if (caller != null) callers[controller.get()] = caller to intent
    }

    /** Screens another one covers: when the one in front finishes, the one below is resumed, as on a device. */
    private val covered = ArrayList<ActivityController<out Activity>>()

    private fun bringBack() {
        val top = controllers.lastOrNull { !it.get().isFinishing } ?: return
        if (covered.remove(top)) top.resume()
    }

    /** Hands each finished activity's result to the activity that started it for a result, as Android does. */
    private fun deliverResults() {
        for ((done, from) in callers.filterKeys { it.isFinishing }) {
            callers.remove(done)
            val (caller, intent) = from
            if (caller.isFinishing) continue
            runCatching { shadowOf(caller).receiveResult(intent, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
        }
    }

    /** Turns the device: the screen in front is re-created from its saved state, as Android does on a rotation. */
    fun rotate(): Host {
        val controller = controllers.last { it.get() === current }
        val before = controller.get()
        controller.recreate()
        callers.remove(before)?.let { callers[controller.get()] = it }
        return run()
    }

    /** Lets the app run for [millis] of its clock, starting what it asks for and waiting for its network calls. */
    fun run(millis: Long = 0): Host {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        do {
            val step = minOf(left, 100)
            looper.idleFor(Duration.ofMillis(step)); left -= step
            settle()
            draw()
        } while (left > 0)
        return this
    }

    /** Runs until [done] holds (network replies arrive on other threads), at most thirty seconds of real time. */
    fun until(done: (Activity) -> Boolean): Host {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            run(100)
            if (done(current)) return this
            check(System.currentTimeMillis() < end) { "timed out on ${current.javaClass.simpleName}: ${texts()}" }
            Thread.sleep(20)
        }
    }

    /** Draws the screen in front, as the device's display would: views that animate while drawn (a drawer) move on. */
    private fun draw() {
        val view = current.window.decorView
        if (view.width > 0 && view.height > 0) view.draw(android.graphics.Canvas(frame))
    }

    private val frame by lazy { android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888) }

    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(50) {
            looper.idle()
            deliverResults()
            bringBack()
            val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
                .nextStartedActivity ?: return
            start(next)
        }
    }

    /** The texts the screen in front shows. */
    fun texts(view: View = current.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun <T : View> view(id: Int): T = current.findViewById<T>(id)!!

    fun click(id: Int): Host { view<View>(id).performClick(); return run() }

    fun type(id: Int, text: String): Host { view<TextView>(id).text = text; return run() }
}

/** Takes the network away (each request finds nothing listening, as with no connection) or gives it back. */
fun Host.network(on: Boolean): Host {
    System.setProperty("peltevik.redirect", if (on) LabServer.baseUrl() else "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}")
    return this
}

/** Types a patient's mobile and password on the login screen and taps login. */
fun Host.login(mobile: String, password: String): Host =
    type(R.id.etMobilNumber, mobile).type(R.id.etPassword, password).click(R.id.btnLogin)

/** The texts of the dialogs and bottom sheets on screen. */
fun Host.dialogTexts(): List<String> =
    org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { texts(it.window!!.decorView) }

/** The first view of [root]'s tree (the root first, then depth first) that [match] accepts. */
fun findView(root: View, match: (View) -> Boolean): View? = root.takeIf(match)
    ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findView(g.getChildAt(it), match) } }

/** Taps the view showing [text] on the screen in front (or the nearest clickable view holding it), scrolling lists
 *  down to it as a user would. */
fun Host.clickText(text: String): Host {
    val root = current.window.decorView
    var target: android.view.View? = null
    // at most thirty seconds of real time, as [Host.until]: a reply may be slow on a busy machine
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        target = findView(root) { it is TextView && it.isShown && it.text?.toString() == text }
        if (target != null) break
        // lists still filling in: scroll down through them, and from the top again once at the bottom
        fun scroll(v: android.view.View) {
            if (v is androidx.recyclerview.widget.RecyclerView && v.isShown)
                if (v.canScrollVertically(1)) v.scrollBy(0, 200) else v.scrollToPosition(0)
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { scroll(g.getChildAt(it)) } }
        }
        scroll(root)
        run(); Thread.sleep(20)
    }
    checkNotNull(target) { "no \"$text\" in ${texts()}" }
    while (!target!!.isClickable && target.parent is android.view.View) target = target.parent as android.view.View
    target.performClick()
    return run()
}
