package peltevik.patient.jo

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: `mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false` builds the app, starts the
 * stand-ins, launches the launcher activity, lets the 3-second splash pass and prints the screen it reached.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val host = Host().launch().run(3_500)
        println("Screen: ${host.current.javaClass.name}")
        host.texts().forEach { println("  $it") }
    }
}
