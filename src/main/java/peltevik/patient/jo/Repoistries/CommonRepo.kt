/*
 * Posts a string map to apiName through GenricApiService.PostBodyAuth and reports the outcome in a
 * new SingleLiveEvent of Resource<String> that starts as loading. No token or app GUID is sent,
 * and the Context is not read. The reply is mapped as in AccountRepo: success with the body text,
 * failed with the error body or exception text, and error when the transport fails.
 */
package peltevik.patient.jo.Repoistries

import android.content.Context
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.network.GenricApiService
import peltevik.patient.jo.network.RetrofitInstance
import peltevik.patient.jo.network.SingleLiveEvent
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommonRepo {


    /**
     * context is accepted but never used here; only apiName and params reach the service.
     */
    fun postRawData(context: Context, apiName: String, params: Map<String, String>): SingleLiveEvent<Resource<String>> {
        val responseData = SingleLiveEvent<Resource<String>>()
        responseData.value = Resource.loading(null)
        val apiService = RetrofitInstance.retrofitInstance.create(GenricApiService::class.java)
        val call: Call<ResponseBody>? =
            apiService.PostBodyAuth( apiName, params)

        // If PostBodyAuth returns null, no request is queued and the returned event stays at
        // loading, because nothing else sets a value.
        if (call != null) {
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    try {
                        if (response.isSuccessful) {
                            responseData.value = Resource.success(
                                response.body()!!.string()
                            )
                        } else {
                            responseData.value = Resource.failed(
                            response.errorBody()!!.string()
                            )
                        }

                    } catch (ex: Exception) {
                        // A null body or error body makes !! throw, and this turns the throw into
                        // failed with the exception text.
                        responseData.value = Resource.failed(ex.toString())
                    }
                }
                // Transport failures report error, not failed, so observers can tell them apart
                // from HTTP error replies.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    responseData.setValue(Resource.error(t.toString()))
                }
            })
        }

        return responseData
    }



}
