/*
 * Posts a fixed set of password-grant form fields (grant type, user name, password, type and gate)
 * through CommonRepo.postRawData and returns the resulting SingleLiveEvent unchanged.
 */
package peltevik.patient.jo.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import peltevik.patient.jo.Repoistries.CommonRepo
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.network.SingleLiveEvent

class CommonViewModel: ViewModel() {
    fun getAuthToken(context: Context): SingleLiveEvent<Resource<String>> {
        val mapinput: HashMap<String, String> = HashMap()
        mapinput.put("grant_type", "password")
        mapinput.put("username", "Mobileapp")
        mapinput.put("password", "YOUR_PASSWORD")
        mapinput.put("type", "2")
        mapinput.put("Gate", "1")
        return CommonRepo().postRawData(context,"GUYGEDUYFGEWF", mapinput)
    }


}
