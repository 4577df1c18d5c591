/*
 * Inflates every layout in the SDK's R.layout. Where a generated data-binding implementation
 * exists for a layout, it checks through reflection that each View or nested-binding field of the
 * binding was filled; layouts without one only need to inflate. Problems from all layouts are
 * collected and reported in one failure message. A second test inflates the SDK's navigation graph
 * with real graph and fragment navigators, then checks its ids, start destination and actions.
 */
package com.obremex.obremex_sdk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavGraphNavigator
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every SDK layout inflates into its committed binding with each bound view found; the nav graph inflates. */
@RunWith(RobolectricTestRunner::class)
class SdkResourcesTest {

    /**
     * Wrapping the application context in the SDK theme lets the theme attributes used by the
     * layouts resolve during inflation.
     */
    private val context: Context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Context>(), R.style.ObremexSdkAppTheme
    )

    /** named only by R: nothing inflates them */
    private val unused = setOf("obremex_sdk_or_option", "obremex_sdk_powered_by")

    @Test
    fun everyBindingFindsItsViews() {
        val inflater = LayoutInflater.from(context)
        val problems = ArrayList<String>()
        for (field in R.layout::class.java.fields) {
            val name = field.name
            if (name in unused) continue
            // The binding class name is built from the layout name; for example,
            // "obremex_sdk_or_option" becomes "ObremexSdkOrOptionBindingImpl". A missing class
            // gives null instead of an exception.
            val binderClass = runCatching {
                Class.forName("com.obremex.obremex_sdk.databinding." +
                    name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl")
            }.getOrNull()
            val layout = field.getInt(null)
            try {
                // Layouts without a binding are inflated into a LinearLayout parent, and only a
                // throw counts as a problem.
                if (binderClass == null) { inflater.inflate(layout, android.widget.LinearLayout(context), true); continue }
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
                assertEquals(name, binderClass, binding.javaClass)
                var c: Class<*>? = binderClass
                // Walks up from the Impl class to ViewDataBinding, so fields declared in the
                // generated abstract binding class are checked as well.
                while (c != null && c != ViewDataBinding::class.java) {
                    for (f in c.declaredFields) {
                        if (!View::class.java.isAssignableFrom(f.type) && !ViewDataBinding::class.java.isAssignableFrom(f.type)) continue
                        // Only instance fields belong to this binding object, so static ones are
                        // skipped.
                        if (java.lang.reflect.Modifier.isStatic(f.modifiers)) continue
                        f.isAccessible = true
                        if (f.get(binding) == null) problems += "$name: ${f.name} not found"
                    }
                    c = c.superclass
                }
            } catch (e: Throwable) {
                // Any failure, including the class-mismatch assert, is recorded under the layout
                // name, and the loop goes on to the next layout.
                problems += "$name: $e"
            }
        }
        assertEquals(problems.joinToString("\n"), 0, problems.size)
    }

    @Test
    fun navGraphInflates() {
        // FragmentNavigator needs a FragmentManager, taken here from a real FragmentActivity that
        // Robolectric builds and sets up.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(context, org.robolectric.Robolectric
                .buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get().supportFragmentManager, 1))
        }
        val graph: NavGraph = NavInflater(context, provider).inflate(R.navigation.obremex_sdk_nav_graph)
        assertEquals(R.id.main_nav_graph, graph.id)
        assertEquals(R.id.fragment_home, graph.startDestination)
        assertNotNull(graph.findNode(R.id.pendingFragment)!!.getAction(R.id.action_pendingFragment_to_fragment_success))
        assertNotNull(graph.getAction(R.id.navigation_open_fragment_fail))
    }
}
