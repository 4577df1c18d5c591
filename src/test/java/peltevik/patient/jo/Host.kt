package peltevik.patient.jo

import android.app.Activity
import android.content.Intent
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

    init {
        // Retrofit and OkHttp deliver callbacks as on a device (on the main looper) when they see Android's VM.
        System.setProperty("java.vm.name", "Dalvik")
        LabServer.start()
        System.setProperty("peltevik.redirect", LabServer.baseUrl())
    }

    /** The activity in front: the last one started that has not finished. */
    val current: Activity get() = controllers.map { it.get() }.last { !it.isFinishing }

    fun launch(): Host {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return this
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** Lets the app run for [millis] of its clock, starting what it asks for and waiting for its network calls. */
    fun run(millis: Long = 0): Host {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        do {
            val step = minOf(left, 100)
            looper.idleFor(Duration.ofMillis(step)); left -= step
            settle()
        } while (left > 0)
        return this
    }

    /** Runs until [done] holds (network replies arrive on other threads), at most ten seconds of real time. */
    fun until(done: (Activity) -> Boolean): Host {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            settle()
            if (done(current)) return this
            check(System.currentTimeMillis() < end) { "timed out on ${current.javaClass.simpleName}: ${texts()}" }
            Thread.sleep(20)
        }
    }

    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(50) {
            looper.idle()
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
