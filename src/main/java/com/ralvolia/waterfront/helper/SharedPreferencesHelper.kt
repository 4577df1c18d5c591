/*
 * Reads and writes the app's default SharedPreferences. Whole objects and lists of
 * ResultsEditableNameModel are stored as Gson JSON strings; ints and strings are stored directly.
 * Every write uses a synchronous commit. The helper keeps no state of its own, so each call looks
 * up the preferences again. A JSON value must be read back with the same key and type that wrote
 * it.
 */
package com.ralvolia.waterfront.helper

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import peltevik.patient.jo.data.models.ResultsEditableNameModel

import com.google.gson.Gson

class SharedPreferencesHelper {

    //region GeneralUsedMethods
    fun putSharedPreferencesObject(context: Context?, key: String?,shared_object : Any?)
    {
        // A null context throws a NullPointerException here. Most methods below do the same.
        val prefs = PreferenceManager.getDefaultSharedPreferences(context!!)
        val editor = prefs.edit()
        // The old value is removed and committed first, so writing the new JSON takes two separate
        // commits.
        editor.remove(key).commit()
        val gson = Gson()
        val json = gson.toJson(shared_object)

        editor.putString(key, json)
        editor.commit()
    }

    fun getSharedPreferencesObject(context: Context?, key: String?, neededClass: Class<*>?): Any?
    {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context!!)
        val gson = Gson()
        // A missing key gives "", and Gson returns null for empty input, so the caller gets null.
        val json = prefs.getString(key, "")
        return gson.fromJson(json, neededClass)
    }

    /**
     * Unlike the object methods, this method and getResultsName use the framework
     * PreferenceManager and do not assert that context is non-null.
     */
    fun saveResultsName(context: Context?, key: String?, list: List<ResultsEditableNameModel>?) {
        val prefs: SharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context)
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString(key, json)
        editor.commit()
    }

     fun getResultsName(context: Context?, key: String?): ArrayList<ResultsEditableNameModel>? {
        var list: ArrayList<ResultsEditableNameModel>
        val prefs: SharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context)
        // An absent key returns null instead of an empty list.
        if (prefs.contains(key)) {
            val gson = Gson()
            val json = prefs.getString(key, null)
            val array = gson.fromJson<Array<ResultsEditableNameModel>>(
                json,
                Array<ResultsEditableNameModel>::class.java
            )
            // Copies the parsed array into a mutable ArrayList for the caller.
            list = ArrayList<ResultsEditableNameModel>(listOf(*array))
        } else return null

        return  list
    }

    fun putSharedPreferencesInt(context: Context?, key: String?, value: Int)
    {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context!!)
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.commit()
    }

    /**
     * Returns _default when the key has never been written.
     */
    fun getSharedPreferencesInt(context: Context?, key: String?, _default: Int): Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context!!)
        return prefs.getInt(key, _default)
    }

    fun putSharedPreferencesString(context: Context?, key: String?,`val` : String?)
    {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context!!)
        val editor = prefs.edit()
        editor.putString(key, `val`)
        editor.commit()
    }

    fun getSharedPreferencesString(context: Context?, key: String?, _default: String?): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context!!)
        return prefs.getString(key, _default)
    }

    fun remove(context: Context?, key: String?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context!!)
        val editor = prefs.edit()
        editor.remove(key).commit()
    }

    /**
     * Removes every key in the default preferences, not only the ones this class wrote. Returns
     * whether the commit succeeded.
     */
    fun clear(context: Context?): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context!!)
        val editor = prefs.edit()
        editor.clear()
        return editor.commit()
    }
}
