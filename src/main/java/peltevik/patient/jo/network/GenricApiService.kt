/*
 * Declares the Retrofit endpoints, each taking its target via @Url, which replaces the base URL
 * when absolute and resolves against it when relative. Every method returns a raw
 * Call<ResponseBody>, so callers parse responses themselves. Methods differ in body form (form
 * fields, a Gson-serialised JsonObject or JsonArray, or a ready RequestBody) and in which of the
 * Authorization, GUID, Accept-Language and version headers they send.
 */
package peltevik.patient.jo.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface GenricApiService {

    @FormUrlEncoded
    @POST
    fun PostBodyAuth(
            @Url URL: String?,
            @FieldMap body:  Map<String, String>): Call<ResponseBody>

    /**
     * Retrofit throws IllegalArgumentException for a null field map or a null value inside it.
     */
    @FormUrlEncoded
    @POST
    fun AuthPost(@Header("Authorization") autherizationToken:String,
                 @Header("GUID") GUID:String,
                 @Url URL: String?,
                 @FieldMap body:  Map<String, String?>?): Call<ResponseBody>

    /**
     * The RequestBody is sent unchanged with its own media type; no converter touches it.
     */
    @POST
    fun PostRawText(
            @Url URL: String?,
            @Body body: RequestBody?

    ): Call<ResponseBody>


    @GET
    fun GenricGET(@Url URL: String?, @QueryMap body: Map<String, String>?,
                  @Header("Authorization") autherizationToken:String,
                  @Header("GUID") GUID:String
                  ): Call<ResponseBody>

    /**
     * A null query map makes Retrofit throw IllegalArgumentException, so pass an empty map when
     * there are no parameters.
     */
    @GET
    fun AuthGet(
            @Header("Authorization") autherizationToken:String,
            @Url URL: String?,
            @QueryMap body: Map<String, String>?,
            @Header("Accept-Language") Language: String?
            ): Call<ResponseBody>

    /**
     * The Gson converter serialises the JsonObject as the request body; Retrofit throws if the
     * body is null.
     */
    @POST
    fun PostRawAuth(
            @Header("Authorization") autherizationToken:String,
            @Header("GUID") GUID:String,
            @Url URL: String?,
            @Body body: JsonObject?

    ): Call<ResponseBody>

    @POST
    fun PostRawBioScan(
            @Header("Authorization") autherizationToken:String,
            @Url URL: String?,
            @Body body: JsonObject?

    ): Call<ResponseBody>




    @POST
    fun PostRawAuthArray(
            @Header("Authorization") autherizationToken:String,
            @Header("GUID") GUID:String,
            @Url URL: String?,
            @Body body: JsonArray?

    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST
    fun POST_FormUrlEncoded(
            @Url URL: String?,
            @FieldMap params: Map<String, String>
    ): Call<ResponseBody>

    @GET
    fun LoyatliGET(@Url URL: String?,
            @QueryMap body: Map<String, String> ,
                  @Header("Authorization") autherizationToken:String,
                  @Header("Accept-Language") Language:String,
                  @Header("mobile_os_version") android_os_version:String,
                  @Header("GUID") GUID:String,
                  @Header("app_version") app_version:String
    ): Call<ResponseBody>

    /**
     * Retrofit omits any header whose value is null, so these nullable headers may be left out of
     * the request.
     */
    @POST
    fun LoyatliPOST(@Url URL: String?,
                    @Body body: JsonObject?,
                   @Header("Authorization") autherizationToken:String?,
                   @Header("Accept-Language") Language: String?,
                   @Header("mobile_os_version") android_os_version:String?,
                   @Header("GUID") GUID:String?,
                   @Header("app_version") app_version:String?
    ): Call<ResponseBody>
}
