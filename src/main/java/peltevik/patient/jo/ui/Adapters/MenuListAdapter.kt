/*
 * Fills a menu from one MenuItemModel, reading imageList and menuItemTitle as parallel lists by
 * position, and turns each tap into an action by matching the tapped title against string
 * resources. Most actions close the drawer through MainActivity and start another activity.
 * Complaints, profile and saved addresses first check Utils().isLogin and send guests to
 * LoginActivity instead. The saved-address path also needs fine location permission and an
 * available location from GPSLocation, and asks for whichever is missing before it navigates.
 * Every permission request here carries MY_PERMISSIONS_REQUEST_LOCATION.
 */
package peltevik.patient.jo.ui.Adapters

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.MenuItemModel
import peltevik.patient.jo.ui.Activities.BranchesActivity
import peltevik.patient.jo.ui.Activities.ComplainsSuggestionsActivity
import peltevik.patient.jo.ui.Activities.ContactUsActivity
import peltevik.patient.jo.ui.Activities.LoginActivity
import peltevik.patient.jo.ui.Activities.MainActivity
import peltevik.patient.jo.ui.Activities.MyProfileActivity
import peltevik.patient.jo.ui.Activities.SavedAddressActivity
import peltevik.patient.jo.ui.Activities.TabTermsAndConditionsActivity
import peltevik.patient.jo.utilites.GPSLocation
import peltevik.patient.jo.utilites.Utils

/**
 * mcontext serves as the inflater source and as the target of MainActivity casts in the click
 * handler. Every branch that calls closeDrawer, startReviewFlow, getProfileBase or logout casts
 * it, and the cast throws if it is some other Activity.
 */
class MenuListAdapter(
    val mcontext: Activity,
    private var itemsCells: MenuItemModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Request code sent with each location permission request in this class. The grant outcome
     * comes back to mcontext's permission-result callback tagged with 99, which is how that
     * callback can tell these requests apart from others.
     */
    val MY_PERMISSIONS_REQUEST_LOCATION = 99

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyOrdersAdapter(
            LayoutInflater.from(mcontext).inflate(R.layout.adapter_menu_list, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // The row count comes from imageList alone, so menuItemTitle needs at least as many
        // entries. With a shorter title list, the bind error is swallowed, but a tap on an extra
        // row throws from the click listener, which sits outside the try.
        return itemsCells.imageList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Each imageList entry must be an Int drawable resource id. Any other type fails the
            // cast, the catch swallows it, and the row keeps whatever icon and title the recycled
            // view already had.
            holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(itemsCells.imageList[position] as Int)
            holder.itemView.findViewById<TextView>(R.id.title).text = itemsCells.menuItemTitle[position]
        } catch (e: Exception) {

        }

        // The listener captures position at bind time, which holds only while the menu list stays
        // unchanged after binding. Titles are compared with localized string resources, so a title
        // that matches none of them makes the tap do nothing.
        holder.itemView.setOnClickListener {
            holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(itemsCells.imageList[position] as Int)
            val titleText: String = itemsCells.menuItemTitle[position]
            if (titleText == mcontext.getString(R.string.menu_contact)) {
                (mcontext as MainActivity).closeDrawer()
                val intent = Intent(mcontext, ContactUsActivity::class.java);
                mcontext.startActivity(intent);
            } else if (titleText == mcontext.getString(R.string.terms_conditions)) {
                (mcontext as MainActivity).closeDrawer()
                val intent = Intent(mcontext, TabTermsAndConditionsActivity::class.java);
                mcontext.startActivity(intent);
            } else if (titleText == mcontext.getString(R.string.menu_complains)) {
                // Guests go to LoginActivity without the drawer being closed, so it is still open
                // when they return. The address and profile items follow the same pattern.
                if (Utils().isLogin(mcontext)) {
                    (mcontext as MainActivity).closeDrawer()
                    val intent = Intent(mcontext, ComplainsSuggestionsActivity::class.java);
                    mcontext.startActivity(intent);
                } else {
                    val intent = Intent(mcontext, LoginActivity::class.java);
                    mcontext.startActivity(intent);
                }
            } else if (titleText == mcontext.getString(R.string.menu_my_address)) {
                // Saved addresses are gated on login, then fine location permission, then an
                // available location, checked in that order. A tap that has to ask for permission
                // navigates nowhere, so the user must tap again after granting it.
                if (Utils().isLogin(mcontext)) {
                    if (ContextCompat.checkSelfPermission(
                            mcontext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        != PackageManager.PERMISSION_GRANTED
                    ) {

                        // Android returns true here when the user has denied the permission before
                        // without blocking further prompts. The dialog explains first and requests
                        // only when OK is pressed; dismissing it any other way requests nothing.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                mcontext,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            // Show an explanation to the user *asynchronously* -- don't block
                            // this thread waiting for the user's response! After the user
                            // sees the explanation, try again to request the permission.
                            AlertDialog.Builder(mcontext)
                                .setTitle("Location Permission Needed")
                                .setMessage("This app needs the Location permission, please accept to use location functionality")
                                .setPositiveButton(
                                    "OK"
                                ) { dialog, which ->
                                    //Prompt the user once explanation has been shown
                                    ActivityCompat.requestPermissions(
                                        mcontext,
                                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                        MY_PERMISSIONS_REQUEST_LOCATION
                                    )
                                }
                                .create()
                                .show()


                        } else {
                            // No explanation needed, we can request the permission.
                            ActivityCompat.requestPermissions(
                                mcontext,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                MY_PERMISSIONS_REQUEST_LOCATION
                            )
                        }
                    } else {
                    // Reached only when permission is already granted, so this call requests nothing.
                    checkLocationPermission()
                    // A new GPSLocation is built on every tap. Its canGetLocation result decides
                    // between opening SavedAddressActivity and showing its settings alert on
                    // mcontext.
                    var gpsLocation = GPSLocation(mcontext)
                    // Check if GPS enabled
                    if (gpsLocation.canGetLocation()) {
                        if (ContextCompat.checkSelfPermission(
                                mcontext,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                            == PackageManager.PERMISSION_GRANTED
                        ) {
                            (mcontext as MainActivity).closeDrawer()
                            val intent = Intent(mcontext, SavedAddressActivity::class.java);
                            mcontext.startActivity(intent);

                        } else {
                            ActivityCompat.requestPermissions(
                                mcontext, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                MY_PERMISSIONS_REQUEST_LOCATION
                            )
                        }
                    } else {
                        // Can't get location.
                        // GPS or network is not enabled.
                        // Ask user to enable GPS/network in settings.
                        gpsLocation.showSettingsAlert(mcontext)
                    }
                    }
                } else {
                    val intent = Intent(mcontext, LoginActivity::class.java);
                    mcontext.startActivity(intent);
                }
            } else if (titleText == mcontext.getString(R.string.menu_complains)) {
                if (Utils().isLogin(mcontext)) {
                    (mcontext as MainActivity).closeDrawer()
                    val intent = Intent(mcontext, ComplainsSuggestionsActivity::class.java);
                    mcontext.startActivity(intent);
                } else {
                    val intent = Intent(mcontext, LoginActivity::class.java);
                    mcontext.startActivity(intent);
                }
            } else if (titleText == mcontext.getString(R.string.menu_rate)) {
                (mcontext as MainActivity).closeDrawer()
                (mcontext as MainActivity).startReviewFlow()
            } else if (titleText == mcontext.getString(R.string.menu_branches)) {
                (mcontext as MainActivity).closeDrawer()
                val intent = Intent(mcontext, BranchesActivity::class.java);
                mcontext.startActivity(intent);

            } else if (titleText == mcontext.getString(R.string.menu_my_profile)) {
                if (Utils().isLogin(mcontext)) {
                    (mcontext as MainActivity).closeDrawer()
                    val intent = Intent(mcontext, MyProfileActivity::class.java)
                    mcontext.startActivity(intent)
                }else{
                    val intent = Intent(mcontext, LoginActivity::class.java);
                    mcontext.startActivity(intent);
                }
            } else if (titleText == mcontext.getString(R.string.menu_bio_point)) {
                (mcontext as MainActivity).closeDrawer()
                // The drawer closes for every user, but only a logged-in user triggers
                // getProfileBase with an empty argument. A guest's tap just closes the drawer.
                if (Utils().isLogin(mcontext)) {
                    (mcontext as MainActivity).getProfileBase("")
                }

            } else if (titleText == mcontext.getString(R.string.menu_logout)) {
                (mcontext as MainActivity).logout()
            }
        }
    }

    /**
     * Bare holder with no cached views, so every bind and every tap looks its views up again with
     * findViewById.
     */
    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Same request flow as the inline check in the address branch. It does nothing when the
     * permission is granted, shows a rationale dialog when Android asks for one, and otherwise
     * requests directly with code 99.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                mcontext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mcontext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                AlertDialog.Builder(mcontext)
                    .setTitle("Location Permission Needed")
                    .setMessage("This app needs the Location permission, please accept to use location functionality")
                    .setPositiveButton(
                        "OK",
                        DialogInterface.OnClickListener { dialog, which ->
                            //Prompt the user once explanation has been shown
                            ActivityCompat.requestPermissions(
                                mcontext,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                MY_PERMISSIONS_REQUEST_LOCATION
                            )
                        })
                    .create()
                    .show()


            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                    mcontext,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MY_PERMISSIONS_REQUEST_LOCATION
                )
            }
        }
    }
}
