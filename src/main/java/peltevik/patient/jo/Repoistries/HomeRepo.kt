/*
 * Turns single Retrofit requests into observable results: each method builds a GenricApiService
 * from one of two shared Retrofit instances, queues one asynchronous call, and returns at once a
 * SingleLiveEvent that holds Resource.loading until the callback replaces it. Outcomes map the
 * same way throughout, apart from a 401 branch in two methods: a 2xx response becomes success with
 * the whole body as a string, any other status becomes failed with the error body text, an
 * exception while reading becomes failed with the exception text, and a transport failure becomes
 * error. Most authenticated methods read the token and app GUID from Utils through the given
 * Context on every call. No state is kept between calls, since each call creates its own event
 * object.
 */
package peltevik.patient.jo.Repoistries

import android.content.Context
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.network.GenricApiService
import peltevik.patient.jo.network.RetrofitInstance
import peltevik.patient.jo.network.SingleLiveEvent
import peltevik.patient.jo.utilites.Utils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no fields, so one instance can issue any number of requests. Each method returns a fresh
 * event, and the caller must observe that event to receive the outcome.
 */
class HomeRepo {



    /**
     * Authenticated GET on the main Retrofit instance. The event ends as success, failed or error,
     * or keeps loading in the 401 refresh path below.
     */
    fun genricGET(context: Context, apiName: String, params: Map<String, String>): SingleLiveEvent<Resource<String>> {
        val stringMutableLiveData = SingleLiveEvent<Resource<String>>()
        // Loading is set before the call is queued, so it is the first value the event holds. The
        // callbacks can only overwrite it afterwards.
        stringMutableLiveData.value = Resource.loading(null)
        val classCall: Call<ResponseBody>?
        val api = RetrofitInstance.retrofitInstance
            .create(GenricApiService::class.java)
         // The token and GUID are read from Utils when the request is built. A token refreshed by
         // setUpLoginAPIRefreshToken therefore reaches the next request, not one already queued.
         classCall = api.GenricGET(
            apiName,
            params,
            Utils().getApisAuthToken(context),
            Utils().getAppGuid(context)

        )


        // If the call is null, nothing is queued and the event never leaves loading.
        classCall?.enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        // string() reads the whole body into memory at once. Retrofit hands back a
                        // null body for 204 and 205 responses. In that case the !! throws and the
                        // catch below reports failed with the exception text.
                        stringMutableLiveData.setValue(Resource.success(response.body()!!.string()))
                    } else if (response.code() == 401 && Utils().isLogin(context)) {
                        // Expired session: let the activity refresh the login token
                        if (context is BaseActivity) {
                            // Worked case: status 401 with isLogin true and a BaseActivity context
                            // triggers the refresh. No branch sets a value, so the event keeps
                            // loading, and any exception from the refresh is dropped. With status
                            // 401 and isLogin false, control falls to the else and reports failed.
                            // With status 401, isLogin true and any other kind of Context, nothing
                            // happens.
                            try {
                                (context as BaseActivity).setUpLoginAPIRefreshToken()
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        // Example: a 404 whose error body holds a JSON message reaches the
                        // observer as failed, carrying that raw text unparsed.
                        stringMutableLiveData.setValue(Resource.failed(response.errorBody()!!.string()))
                    }
                } catch (e: Exception) {
                    // Catches the NullPointerException from a missing body or error body, and IO
                    // errors while reading it. An unreadable response thus reaches the observer as
                    // failed instead of escaping the callback.
                    stringMutableLiveData.setValue(Resource.failed(e.toString()))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // onFailure runs when no HTTP response exists, for example with no network or on a
                // timeout. It is reported as error, not failed, so observers can tell transport
                // problems from server replies.
                stringMutableLiveData.setValue(Resource.error(t.toString()))
            }
        })

        // Returned before the request completes, so the event still holds loading here.
        return stringMutableLiveData
    }

    /**
     * Authenticated POST of params to apiName. It has no 401 branch, so an expired session arrives
     * as failed with the error body.
     */
    fun AuthPostCAll(
        context: Context,
        apiName: String,
        params: Map<String, String?>
    ): SingleLiveEvent<Resource<String>> {
        val stringMutableLiveData = SingleLiveEvent<Resource<String>>()
        stringMutableLiveData.value = Resource.loading(null)


        val classCall: Call<ResponseBody>?
        val api = RetrofitInstance.retrofitInstance.create(GenricApiService::class.java)
        // AuthPost takes token, GUID, apiName, params in that order. GenricGET instead takes
        // apiName and params first.
        classCall = api.AuthPost(Utils().getApisAuthToken(context), Utils().getAppGuid(context), apiName, params)


        // Uses the same mapping as genricGET, without the 401 branch.
        classCall?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        stringMutableLiveData.setValue(Resource.success(response.body()!!.string()))
                    } else {
                        stringMutableLiveData.setValue(Resource.failed(response.errorBody()!!.string()))
                    }
                } catch (e: Exception) {
                    stringMutableLiveData.setValue(Resource.failed(e.toString()))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                stringMutableLiveData.setValue(Resource.error(t.toString()))
            }
        })

        return stringMutableLiveData
    }

    /**
     * GET against the website Retrofit instance rather than the main one.
     */
    fun genricGETWEBSITE(context: Context, apiName: String, params: Map<String, String>): SingleLiveEvent<Resource<String>> {
        val stringMutableLiveData = SingleLiveEvent<Resource<String>>()
        stringMutableLiveData.value = Resource.loading(null)

        val api = RetrofitInstance.retrofitInstanceWEBSITE
            .create(GenricApiService::class.java)
        // The token and GUID positions of GenricGET are filled with literal empty strings instead
        // of values read from Utils.
        val classCall: Call<ResponseBody> = api.GenricGET(
            apiName,
            params,
            "",
            ""

        )

        // classCall is declared non-null here, so enqueue is called without a null check.
        classCall.enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        stringMutableLiveData.setValue(Resource.success(response.body()!!.string()))

                    } else {
                        stringMutableLiveData.setValue(Resource.failed(response.errorBody()!!.string()))
                    }
                } catch (e: Exception) {
                    stringMutableLiveData.setValue(Resource.failed(e.toString()))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                stringMutableLiveData.setValue(Resource.error(t.toString()))
            }
        })

        return stringMutableLiveData
    }


    /**
     * Sends jsonObject as the body of an authenticated request. It shares the 401 refresh
     * behaviour of genricGET.
     */
    fun PostRawAuth(
        context: Context,
        apiName: String,
        jsonObject: JsonObject
    ): SingleLiveEvent<Resource<String>> {
        val stringMutableLiveData = SingleLiveEvent<Resource<String>>()

        stringMutableLiveData.value = Resource.loading(null)

        val api = RetrofitInstance.retrofitInstance
            .create(GenricApiService::class.java)

        val requestBodyObservable = api.PostRawAuth(
                Utils().getApisAuthToken(context), Utils().getAppGuid(context), apiName, jsonObject
        )


        // onFailure is declared before onResponse here. Declaration order has no effect on which
        // callback Retrofit invokes.
        requestBodyObservable.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                stringMutableLiveData.setValue(Resource.error("" + t.toString()))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        stringMutableLiveData.setValue(Resource.success(response.body()!!.string()))
                    } else if (response.code() == 401 && Utils().isLogin(context)) {
                        // Expired session: let the activity refresh the login token
                        if (context is BaseActivity) {
                            // Same refresh path as in genricGET: after a 401 for a logged-in user
                            // with a BaseActivity context, the event stays at loading.
                            try {
                                (context as BaseActivity).setUpLoginAPIRefreshToken()

                            } catch (e: Exception) {
                            }
                        }
                    } else  {
                        stringMutableLiveData.setValue(Resource.failed(response.errorBody()!!.string()))
                    }
                } catch (e: Exception) {
                    stringMutableLiveData.setValue(Resource.failed(e.toString()))
                }
            }
        })
        return stringMutableLiveData


    }

    /**
     * Same flow as PostRawAuth, but the body is a JsonArray and there is no 401 branch. An expired
     * session is therefore reported as failed.
     */
    fun PostRawAuthArray(
        context: Context,
        apiName: String,
        jsonObject: JsonArray
    ): SingleLiveEvent<Resource<String>> {
        val stringMutableLiveData = SingleLiveEvent<Resource<String>>()
        stringMutableLiveData.value = Resource.loading(null)


        val classCall: Call<ResponseBody>?
        val api = RetrofitInstance.retrofitInstance.create(GenricApiService::class.java)
        classCall = api.PostRawAuthArray(
            Utils().getApisAuthToken(context), Utils().getAppGuid(context), apiName, jsonObject
        )

        classCall?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                try {
                    if (response.isSuccessful) {
                        stringMutableLiveData.setValue(Resource.success(response.body()!!.string()))
                    } else {

                        stringMutableLiveData.setValue(Resource.failed(response.errorBody()!!.string()))
                    }
                } catch (e: Exception) {
                    stringMutableLiveData.setValue(Resource.failed(e.toString()))
                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                stringMutableLiveData.setValue(Resource.error(t.toString()))
            }
        })

        return stringMutableLiveData
    }

    /**
     * Form-encoded POST to the website Retrofit instance. POST_FormUrlEncoded takes only apiName
     * and params, so neither token nor GUID is sent.
     */
    fun PostWebsite(
        context: Context,
        apiName: String,
        params: Map<String, String>
    ): SingleLiveEvent<Resource<String>> {
        val stringMutableLiveData = SingleLiveEvent<Resource<String>>()
        // Calls setValue directly where the other methods assign the value property. In Kotlin
        // both forms call the same setter.
        stringMutableLiveData.setValue(Resource.loading(null))


        val classCall: Call<ResponseBody>?
        val api = RetrofitInstance.retrofitInstanceWEBSITE.create(GenricApiService::class.java)
        classCall = api.POST_FormUrlEncoded(apiName, params)


        classCall?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        stringMutableLiveData.setValue(Resource.success(response.body()!!.string()))
                    } else {

                        stringMutableLiveData.setValue(Resource.failed(response.errorBody()!!.string()))
                    }
                } catch (e: Exception) {
                    stringMutableLiveData.setValue(Resource.failed(e.toString()))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                stringMutableLiveData.setValue(Resource.error(t.toString()))
            }
        })

        return stringMutableLiveData
    }


    /**
     * Same form-encoded call as PostWebsite, but sent through the main Retrofit instance, still
     * without token or GUID.
     */
    fun PostBody(
        context: Context,
        apiName: String,
        params: Map<String, String>
    ): SingleLiveEvent<Resource<String>> {
        val stringMutableLiveData = SingleLiveEvent<Resource<String>>()
        stringMutableLiveData.value = Resource.loading(null)
        val classCall: Call<ResponseBody>?
        val api = RetrofitInstance.retrofitInstance
            .create(GenricApiService::class.java)
        classCall = api.POST_FormUrlEncoded(
            apiName,
            params

        )

        classCall?.enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        stringMutableLiveData.setValue(Resource.success(response.body()!!.string()))
                    } else {

                        stringMutableLiveData.setValue(Resource.failed(response.errorBody()!!.string()))
                    }
                } catch (e: Exception) {
                    stringMutableLiveData.setValue(Resource.failed(e.toString()))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                stringMutableLiveData.setValue(Resource.error(t.toString()))
            }
        })

        return stringMutableLiveData
    }

     /**
      * Authenticated GET through LoyatliGET, which also takes the stored language and two fixed
      * string arguments.
      */
     fun genricGETLoyatli(context: Context, apiName: String, params: Map<String, String>): SingleLiveEvent<Resource<String>> {
            val stringMutableLiveData = SingleLiveEvent<Resource<String>>()
            stringMutableLiveData.value = Resource.loading(null)


            val classCall: Call<ResponseBody>?


            val api = RetrofitInstance.retrofitInstance.create(GenricApiService::class.java)


            // getLanguage must return non-null. Otherwise the !! throws a NullPointerException
            // here, before any event is returned, and the caller gets an exception instead of a
            // failed Resource. The literals "11.0" and "9" are sent unchanged on every call.
            classCall = api.LoyatliGET(
                apiName,
                params,
                Utils().getApisAuthToken(context),
                Utils().getLanguage(context)!!,
                "11.0",
                Utils().getAppGuid(context),
                "9"
            )


            // This explicit null check matches the ?.enqueue used elsewhere: a null call leaves
            // the event at loading.
            if (classCall != null) {
                classCall.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        try {
                            // isSuccessful() is the Java getter behind the isSuccessful property
                            // used in the other methods, and it is true for codes 200 to 299.
                            if (response.isSuccessful()) {

                                stringMutableLiveData.setValue(Resource.success(response.body()!!.string()))
                            } else {
                                stringMutableLiveData.setValue(Resource.failed(response.errorBody()!!.string()))
                            }
                        } catch (e: Exception) {

                            stringMutableLiveData.setValue(Resource.failed(e.toString()))
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        stringMutableLiveData.setValue(Resource.error(t.toString()))
                    }
                })
            }


            return stringMutableLiveData
        }

    /**
     * POST counterpart of genricGETLoyatli with a JsonObject body. It has the same language
     * precondition and fixed arguments, and no 401 handling.
     */
    fun genricPOSTLoyatli(context: Context, apiName: String, jsonObject: JsonObject): SingleLiveEvent<Resource<String>> {
        val stringMutableLiveData = SingleLiveEvent<Resource<String>>()
        stringMutableLiveData.value = Resource.loading(null)


        val classCall: Call<ResponseBody>?


        val api = RetrofitInstance.retrofitInstance.create(GenricApiService::class.java)


        // LoyatliPOST takes the body second, after apiName, with the same trailing arguments as
        // LoyatliGET.
        classCall = api.LoyatliPOST(
            apiName,
            jsonObject,
            Utils().getApisAuthToken(context),
            Utils().getLanguage(context)!!,
            "11.0",
            Utils().getAppGuid(context),
            "9"
        )


        if (classCall != null) {
            classCall.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        if (response.isSuccessful()) {

                            stringMutableLiveData.setValue(Resource.success(response.body()!!.string()))
                        } else {
                            stringMutableLiveData.setValue(Resource.failed(response.errorBody()!!.string()))
                        }
                    } catch (e: Exception) {

                        stringMutableLiveData.setValue(Resource.failed(e.toString()))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    stringMutableLiveData.setValue(Resource.error(t.toString()))
                }
            })
        }


        // Returns the event at once, as every method here does. A caller that never observes it
        // never learns the outcome.
        return stringMutableLiveData
    }


}
