package peltevik.patient.jo.utilites

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings

import peltevik.patient.jo.R

/**
 * The device position from the last known network or GPS fix (0.0 / 0.0 when there is none or
 * location permission is missing). canGetLocation tells whether a location provider is on.
 */
class GPSLocation(private val context: Context) {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    private var canGetLocation = false

    var latitude: Double = 0.0
        private set

    var longitude: Double = 0.0
        private set

    init {
        try {
            val isGPSEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
            val isNetworkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
            canGetLocation = isGPSEnabled || isNetworkEnabled
            var location: Location? = null
            if (isNetworkEnabled) {
                location = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
            if (location == null && isGPSEnabled) {
                location = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            }
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
            }
        } catch (e: SecurityException) {
            // no location permission: the position stays 0.0 / 0.0
        }
    }

    fun canGetLocation(): Boolean {
        return canGetLocation
    }

    /**
     * Asks the user to turn location on and opens the location settings on OK.
     */
    fun showSettingsAlert(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.gps_setting)
            .setMessage(R.string.gps_setting_details)
            .setPositiveButton(R.string.gps_ok) { _, _ ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(R.string.gps_cancel) { dialog, _ -> dialog.cancel() }
            .show()
    }
}
