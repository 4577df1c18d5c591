/*
 * Runs HomeRepo's GET and authenticated raw POST against an in-process HttpServer on a loopback
 * port. The server records each request's Authorization and GUID headers, then answers with
 * success or a 400 body depending on the path. Each repository call returns a SingleLiveEvent of
 * Resource<String>. `await` pumps the main looper until that event leaves LOADING, and `observe`
 * collects deliveries under a lifecycle owner held at RESUMED. The server starts when the test
 * instance is built, and `stop` shuts it down after each test.
 */
package peltevik.patient.jo

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralvolia.waterfront.helper.SharedPreferencesHelper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import peltevik.patient.jo.Repoistries.HomeRepo
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.data.models.APIsAuthToken
import peltevik.patient.jo.network.SingleLiveEvent
import peltevik.patient.jo.utilites.ApiStatus
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Collections

/** The repositories' calls against a loopback server: headers sent, outcomes reported, events delivered once. */
@RunWith(RobolectricTestRunner::class)
class RepositoryCallTest {

    private val ctx = ApplicationProvider.getApplicationContext<Context>()

    /** Authorization and GUID of each request the server got. */
    private val seen = Collections.synchronizedList(ArrayList<Pair<String?, String?>>())

    /** Answers "…/Ok" with 200 and anything else with the lab's business error (400). */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Headers are recorded before the reply is chosen, so failed calls are counted in `seen`
        // too.
        createContext("/") { ex ->
            seen.add(ex.requestHeaders.getFirst("Authorization") to ex.requestHeaders.getFirst("GUID"))
            val ok = ex.requestURI.path.endsWith("/Ok")
            val body = (if (ok) """{"Result":1}""" else """{"Error":5,"Result":0}""").toByteArray()
            // The declared length matches the body exactly, so the client reads the whole reply.
            ex.sendResponseHeaders(if (ok) 200 else 400, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * Kotlin runs initializers in declaration order, so `server` is already created and bound when
     * this block reads its port.
     */
    init {
        // as the host does: Retrofit delivers on the main looper as on a device; requests go to the loopback server
        System.setProperty("java.vm.name", "Dalvik")
        // Port 0 let the system pick a free port; the real one is read back from the bound
        // address.
        System.setProperty("peltevik.redirect", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        server.stop(0)
        // Cleared so no later test in the same JVM is sent to a stopped server.
        System.clearProperty("peltevik.redirect")
    }

    @Test
    fun callsSendTheStoredTokenAndOneKeptGuid() {
        // The expected header "bearer tok123" is token_type and access_token joined by a space.
        SharedPreferencesHelper().putSharedPreferencesObject(ctx, "authToken",
            Gson().fromJson("""{"access_token":"tok123","token_type":"bearer"}""", APIsAuthToken::class.java))
        await(HomeRepo().genricGET(ctx, "api/Test/Ok", mapOf("lang" to "en")))
        await(HomeRepo().PostRawAuth(ctx, "api/Test/Ok", JsonObject()))
        val guid = SharedPreferencesHelper().getSharedPreferencesString(ctx, "appGuid", null)
        assertTrue(!guid.isNullOrBlank())
        // List(2) builds two identical pairs, one per call, so both requests carried the stored
        // token and the same GUID saved under "appGuid".
        assertEquals(List(2) { "bearer tok123" to guid }, seen.toList())
    }

    @Test
    fun outcomesFollowTheReply() {
        val ok = await(HomeRepo().genricGET(ctx, "api/Test/Ok", emptyMap()))
        assertEquals(ApiStatus.SUCCESS to """{"Result":1}""", ok.status to ok.data)
        val failed = await(HomeRepo().PostRawAuth(ctx, "api/Test/Bad", JsonObject()))
        // A 400 reply is reported as FAILED, yet its body still arrives as data.
        assertEquals(ApiStatus.FAILED to """{"Error":5,"Result":0}""", failed.status to failed.data)
        // nothing listens on the port: the request never completes
        System.setProperty("peltevik.redirect", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        assertEquals(ApiStatus.ERROR, await(HomeRepo().genricGET(ctx, "api/Test/Ok", emptyMap())).status)
    }

    @Test
    fun eachValueReachesOnlyTheObserverThatWasThere() {
        val event = HomeRepo().genricGET(ctx, "api/Test/Ok", emptyMap())
        // Attached before the reply, this observer sees LOADING and then SUCCESS.
        val first = observe(event)
        await(event)
        // Attached after the outcome and followed by a looper idle, this observer must receive
        // nothing.
        val second = observe(event)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ApiStatus.LOADING, ApiStatus.SUCCESS), first.map { it.status })
        assertEquals(emptyList<Resource<String>>(), second)
    }

    private val owner = object : LifecycleOwner {
        // At RESUMED the observers are active, so LiveData dispatches to them.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private fun observe(event: SingleLiveEvent<Resource<String>>) =
        ArrayList<Resource<String>>().also { got -> event.observe(owner) { got.add(it) } }

    /** Runs the main looper until the call's outcome arrives (at most ten seconds). */
    private fun await(event: SingleLiveEvent<Resource<String>>): Resource<String> {
        val end = System.currentTimeMillis() + 10_000
        // This relies on the call having set a value (LOADING) before returning; a null value
        // throws here.
        while (event.value!!.status == ApiStatus.LOADING) {
            check(System.currentTimeMillis() < end) { "no reply" }
            Thread.sleep(20)
            // The sleep gives the network thread time, and idle runs the deliveries it posted to
            // the main looper.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return event.value!!
    }
}
