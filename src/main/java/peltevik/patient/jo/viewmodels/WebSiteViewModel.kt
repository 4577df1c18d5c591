/*
 * Each call builds a string map that holds the current language under "lang", adds any fields the
 * request needs, and passes the map to a new HomeRepo along with a relative API path. It returns
 * the SingleLiveEvent that the repo creates. Menu, awareness, department and news lists use
 * genricGETWEBSITE. Menu details, contact and paged news use PostWebsite. The ViewModel holds no
 * state, and each !! throws if the repo returns null.
 */
package peltevik.patient.jo.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel

import peltevik.patient.jo.Repoistries.HomeRepo
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.network.SingleLiveEvent
import peltevik.patient.jo.utilites.Utils

class WebSiteViewModel : ViewModel() {


    fun getServicesMenu(context: Context): SingleLiveEvent<Resource<String>> {
        var Param: MutableMap<String, String> = HashMap()

        Param["lang"] = Utils().getLanguage(context).toString()


        return HomeRepo().genricGETWEBSITE(context, "public/index.php/api/getServicesMenu", Param)!!
    }


    /**
     * The id is sent as given next to the language in a POST body.
     */
    fun getServicesMenuDetails(context: Context, id: String): SingleLiveEvent<Resource<String>> {

        var Param: MutableMap<String, String> = HashMap()

        Param["lang"] = Utils().getLanguage(context).toString()
        Param["id"] = id.toString()


        return HomeRepo().PostWebsite(
            context,
            "public/index.php/api/getServiceMenuItemContent",
            Param
        )!!
    }


    fun healthAwarnessList(context: Context): SingleLiveEvent<Resource<String>> {

        var Param: MutableMap<String, String> = HashMap()

        Param["lang"] = Utils().getLanguage(context).toString()


        return HomeRepo().genricGETWEBSITE(
            context,
            "public/index.php/api/healthAwarnessList",
            Param
        )!!
    }

    fun getDepartment(context: Context): SingleLiveEvent<Resource<String>> {

        var Param: MutableMap<String, String> = HashMap()

        Param["lang"] = Utils().getLanguage(context).toString()


        return HomeRepo().genricGETWEBSITE(
            context,
            "public/index.php/api/getDepartments",
            Param
        )!!
    }


    /**
     * The user's name and phone number are not parameters. Both are read from
     * Utils().getLoginUserData, which is called twice. The email is passed through unchanged.
     */
    fun contactUs(
        context: Context,
        description: String,
        department: String,
        email: String
    ): SingleLiveEvent<Resource<String>> {

        var Param: MutableMap<String, String> = HashMap()

        Param["lang"] = Utils().getLanguage(context).toString()
        Param["description"] = description.toString()
        Param["full_name"] = Utils().getLoginUserData(context).patientname.toString()
        Param["phone_number"] = Utils().getLoginUserData(context).patientmobile.toString()
        Param["department"] = department.toString()
        Param["email"] = email

        return HomeRepo().PostWebsite(context, "public/index.php/api/contactUs", Param)!!
    }


    fun getNewsEvents(context: Context): SingleLiveEvent<Resource<String>> {

        var Param: MutableMap<String, String> = HashMap()

        Param["lang"] = Utils().getLanguage(context).toString()



        return HomeRepo().genricGETWEBSITE(context, "public/index.php/api/newsAndEvents", Param)!!
    }


    /**
     * Uses the same path as getNewsEvents, but sends a POST with an offset field for paging. The
     * offset string is passed to the server exactly as received.
     */
    fun getNewsEventsViewAll(context: Context, offset: String): SingleLiveEvent<Resource<String>> {

        var Param: MutableMap<String, String> = HashMap()

        Param["lang"] = Utils().getLanguage(context).toString()
        Param["offset"] = offset


        return HomeRepo().PostWebsite(context, "public/index.php/api/newsAndEvents", Param)!!
    }

}
