/*
 * Asks the app's resources for the name of ids taken from the app's own R class and from library R
 * classes (the payment SDK's navigation graph and a cardview attribute). Every name must carry the
 * app's package, which shows that library resources are merged into it.
 */
package peltevik.patient.jo

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The packaged resource table must agree with the committed R classes, id for id. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    private val res = ApplicationProvider.getApplicationContext<Context>().resources

    @Test
    fun committedIdsResolveToTheirNames() {
        assertEquals("peltevik.patient.jo:layout/activity_splash", res.getResourceName(R.layout.activity_splash))
        assertEquals("peltevik.patient.jo:string/app_name", res.getResourceName(R.string.app_name))
        assertEquals("peltevik.patient.jo:id/ivBack", res.getResourceName(R.id.ivBack))
        // A mismatch here means the SDK's R class ids differ from the packaged table.
        assertEquals(
            "peltevik.patient.jo:navigation/obremex_sdk_nav_graph",
            res.getResourceName(com.obremex.obremex_sdk.R.navigation.obremex_sdk_nav_graph)
        )
        assertEquals("peltevik.patient.jo:attr/cardCornerRadius", res.getResourceName(androidx.cardview.R.attr.cardCornerRadius))
    }
}
