/*
 * Sends requests through the shared Retrofit GenricApiService and reports each outcome in a new
 * SingleLiveEvent of Resource<String>, which is returned at once. Every method sets the event to
 * loading, builds a service from RetrofitInstance, queues the call and returns before any reply
 * arrives, so callers must observe the event for later values. A 2xx reply becomes success with
 * the raw body text, any other HTTP code becomes failed with the error body text, an exception
 * while reading becomes failed with its text, and a transport failure becomes error. The methods
 * differ only in the service method called and in the token and app GUID read from Utils through
 * the Context.
 */
package peltevik.patient.jo.Repoistries

import android.content.Context
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.network.GenricApiService
import peltevik.patient.jo.network.RetrofitInstance
import peltevik.patient.jo.network.SingleLiveEvent
import peltevik.patient.jo.utilites.Utils
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountRepo {

    /**
     * Posts jsonObject to apiName with the getInfobip2faApiToken value and the app GUID; apart
     * from that token it matches PostRawAuth.
     */
    fun PostRawAuthInfobip(
        context: Context,
        apiName: String,
        jsonObject: JsonObject
    ): SingleLiveEvent<Resource<String>> {
        val responseData = SingleLiveEvent<Resource<String>>()
        // Loading is set before the call is queued, so an observer attached to the returned event
        // sees loading first and a later value replaces it.
        responseData.value = Resource.loading(null)


        // A new service proxy is made on each call from the shared RetrofitInstance.
        val apiService = RetrofitInstance.retrofitInstance.create(GenricApiService::class.java)
        val call: Call<ResponseBody> =
            apiService.PostRawAuth(Utils().getInfobip2faApiToken(context), Utils().getAppGuid(context), apiName, jsonObject)

        // enqueue does not block; the callbacks run after this method has already returned
        // responseData.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    // isSuccessful covers codes 200 to 299, so a 404 reply takes the else branch
                    // and carries the error body text.
                    if (response.isSuccessful) {
                        // string() reads the whole body; a null body makes !! throw, and the catch
                        // below turns that into failed.
                        responseData.value = Resource.success(
                            response.body()!!.string())
                    } else {
                        responseData.value = Resource.failed(
                            response.errorBody()!!.string())
                    }

                } catch (ex: Exception) {
                    // Any exception while reading still ends in a final failed value, so the
                    // observer is not left at loading.
                    responseData.value = Resource.failed(ex.toString())
                }
            }

            // Reached when no HTTP reply arrives, such as a network error or a cancelled call; it
            // is reported as error, kept apart from failed, which means an HTTP error code.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                responseData.setValue(Resource.error(t.toString()))
            }
        })

        return responseData
    }


    /**
     * Same flow as PostRawAuthInfobip, but the token comes from getApisAuthToken.
     */
    fun PostRawAuth(
        context: Context,
        apiName: String,
        jsonObject: JsonObject
    ): SingleLiveEvent<Resource<String>> {
        val responseData = SingleLiveEvent<Resource<String>>()
        responseData.value = Resource.loading(null)


        val apiService = RetrofitInstance.retrofitInstance.create(GenricApiService::class.java)
        val call: Call<ResponseBody> =
            apiService.PostRawAuth(Utils().getApisAuthToken(context), Utils().getAppGuid(context),apiName, jsonObject)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        responseData.value = Resource.success(
                            response.body()!!.string())
                    } else {
                        responseData.value = Resource.failed(
                            response.errorBody()!!.string())
                    }

                } catch (ex: Exception) {
                    responseData.value = Resource.failed(ex.toString())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                responseData.setValue(Resource.error(t.toString()))
            }
        })

        return responseData
    }



    /**
     * Calls PostRawBioScan with a bearer header and no app GUID; if
     * getBioScanAuth(context).response is "abc", the header sent is "Bearer abc".
     */
    fun postRawAuthBioScan(
        context: Context,
        apiName: String,
        jsonObject: JsonObject
    ): SingleLiveEvent<Resource<String>> {
        val responseData = SingleLiveEvent<Resource<String>>()
        responseData.value = Resource.loading(null)


        val apiService = RetrofitInstance.retrofitInstance.create(GenricApiService::class.java)
        val call: Call<ResponseBody> =
            apiService.PostRawBioScan("Bearer " + Utils().getBioScanAuth(context).response, apiName, jsonObject)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        responseData.value = Resource.success(
                            response.body()!!.string())
                    } else {
                        // Unauthorized while logged in: refresh the login token; the failure is reported either way
                        if(response.code() == 401 && Utils().isLogin(context)){
                            (context as BaseActivity).setUpLoginAPIRefreshToken()
                        }
                        // Nothing here sends the request again after a refresh, so a retry has to
                        // come from whoever observes this event.
                        responseData.value = Resource.failed(
                            response.errorBody()!!.string())
                    }

                } catch (ex: Exception) {
                    responseData.value = Resource.failed(ex.toString())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                responseData.setValue(Resource.error(t.toString()))
            }
        })

        return responseData
    }


    /**
     * Passes apiName and params together with the same getApisAuthToken value and app GUID as
     * PostRawAuth, and maps the reply in the same way.
     */
    fun genricGET(
        context: Context,
        apiName: String,
        params: Map<String, String>
    ): SingleLiveEvent<Resource<String>> {
        val responseData = SingleLiveEvent<Resource<String>>()
        responseData.value = Resource.loading(null)

        val apiService = RetrofitInstance.retrofitInstance.create(GenricApiService::class.java)
        val call: Call<ResponseBody> =
            apiService.GenricGET(apiName, params, Utils().getApisAuthToken(context), Utils().getAppGuid(context))

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        responseData.value = Resource.success(
                            response.body()!!.string())
                    } else {
                        responseData.value = Resource.failed(
                            response.errorBody()!!.string())
                    }

                } catch (ex: Exception) {
                    responseData.value = Resource.failed(ex.toString())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                responseData.setValue(Resource.error(t.toString()))
            }
        })

        return responseData
    }
}
