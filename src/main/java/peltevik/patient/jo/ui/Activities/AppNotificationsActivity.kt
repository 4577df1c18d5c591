/*
 * Lists notifications fetched through HomeViewModel in a RecyclerView and lets the user open one
 * or, in edit mode, select several to mark as read or delete. Each server call returns observable
 * data whose LOADING, SUCCESS, ERROR and FAILED states drive the swipe-refresh spinner. The
 * fetched array objectData is the shared state: the adapter is built over it, checkbox callbacks
 * set isSelected on its items, and the bulk actions read those flags to build request bodies. The
 * edit flow goes Edit, then Select All or single checks, then Read or Delete, and a successful
 * bulk action reloads the list, which leaves edit mode.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.AppNotificaitonsModel
import peltevik.patient.jo.ui.Adapters.AppNotificationsAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Acts as both adapter callbacks itself, so row taps arrive in onClick and checkbox changes arrive
 * in onchecked.
 */
class AppNotificationsActivity : BaseActivity(), AppNotificationsAdapter.onNotificationClick,
    AppNotificationsAdapter.onNotificaitonnEditChecked {
    val homeViewModel: HomeViewModel by viewModels()

    lateinit var notificationsAdapter: AppNotificationsAdapter

    /**
     * The adapter receives this flag only when it is constructed, so every change to it is
     * followed by setNotificationsData to build a new adapter.
     */
    var isEdit = false;
    /**
     * Assigned only on a successful fetch; code reached before that must check
     * ::objectData.isInitialized or it throws UninitializedPropertyAccessException.
     */
    lateinit var objectData: Array<AppNotificaitonsModel>

    /**
     * Both fields point to this activity and are handed to each new adapter as its tap and check
     * listeners.
     */
    var onSelect: AppNotificationsAdapter.onNotificationClick = this
    var onchecked: AppNotificationsAdapter.onNotificaitonnEditChecked = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)

        setContentView(R.layout.acitvity_app_notifications)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            this@AppNotificationsActivity.finish()
        }

        getAppNotifactions()

        // A pull refetches and also leaves edit mode immediately, without waiting for the new
        // data.
        findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).setOnRefreshListener {
            getAppNotifactions()
            resetVisiblity()

        }
        // Switching to edit mode hides Edit and shows Select All. The list is rebuilt so the
        // adapter gets isEdit = true.
        findViewById<AppCompatTextView>(R.id.editNotification).setOnClickListener {
            findViewById<AppCompatTextView>(R.id.editNotification).visibility =
                View.GONE
            findViewById<AppCompatTextView>(R.id.selectAll).visibility =
                View.VISIBLE
            isEdit = true
            setNotificationsData()


        }
        // Marks every item selected in place on objectData, so the following bulk Read or Delete
        // sends all ids. setTitleButtons then switches the labels to their "all" wording, because
        // the count equals the size.
        findViewById<AppCompatTextView>(R.id.selectAll).setOnClickListener {
            for (i in 0 until objectData.size) {
                objectData[i].isSelected=true
            }
            setNotificationsData()
            findViewById<AppCompatTextView>(R.id.selectAll).visibility =
                View.GONE
            findViewById<AppCompatTextView>(R.id.read).visibility =
                View.VISIBLE
            findViewById<AppCompatTextView>(R.id.deleteNotification).visibility =
                View.VISIBLE
            setTitleButtons()
        }
        findViewById<AppCompatTextView>(R.id.read).setOnClickListener {
            setReadAllNotificaitons()

        }
        findViewById<AppCompatTextView>(R.id.deleteNotification).setOnClickListener {
            setDeleteAllNotificaitons()

        }
    }

    /**
     * Restores the non-edit toolbar (only Edit visible) and rebuilds the list with isEdit = false.
     * It is called from the refresh listener before any data may exist, hence the isInitialized
     * guard.
     */
    fun resetVisiblity() {
        findViewById<AppCompatTextView>(R.id.editNotification).visibility =
            View.VISIBLE
        findViewById<AppCompatTextView>(R.id.selectAll).visibility =
            View.GONE
        findViewById<AppCompatTextView>(R.id.read).visibility =
            View.GONE
        findViewById<AppCompatTextView>(R.id.deleteNotification).visibility =
            View.GONE
        isEdit = false
        if (::objectData.isInitialized) setNotificationsData()


    }

    fun getAppNotifactions() {
        homeViewModel.getAppNotifications(this).observe(
            this
        ) {
            when (it.status) {

                ApiStatus.LOADING -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing = true
                }

                ApiStatus.SUCCESS -> {

                    try {
                        findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing =
                            false
                        // The response payload is cast to String and parsed as a JSON array. Any
                        // exception here, including a failed cast or bad JSON, is swallowed, and
                        // the previous list stays on screen.
                        val message =
                            Gson().fromJson(it.data as String, Array<AppNotificaitonsModel>::class.java)

                        objectData = message

                        setNotificationsData()
                        // This must run before the empty check below, because resetVisiblity makes
                        // Edit visible again. With zero notifications, Edit therefore ends up
                        // hidden.
                        resetVisiblity()
                        if(message.isEmpty()){
                            findViewById<AppCompatTextView>(R.id.editNotification).visibility =
                                View.GONE
                        }
                    } catch (_: Exception) {
                    }
                }
                ApiStatus.ERROR -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing = false
                    findViewById<AppCompatTextView>(R.id.editNotification).visibility =
                        View.GONE
                }
                ApiStatus.FAILED -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing = false
                    findViewById<AppCompatTextView>(R.id.editNotification).visibility =
                        View.GONE
                }
            }
        }
    }

    fun setNotificationsData() {


        findViewById<RecyclerView>(R.id.recyclerNotifications).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerNotifications).hasFixedSize()
        notificationsAdapter = AppNotificationsAdapter(
            this,
            objectData!!,
            isEdit,
            onSelect,
            onchecked
        );
        findViewById<RecyclerView>(R.id.recyclerNotifications).adapter = notificationsAdapter

    }

    /**
     * Taps are ignored in edit mode. Otherwise an unread item (read == false, but not null) is
     * marked read on the server without waiting for the result, and setNotificationClickBase is
     * called right away.
     */
    fun setNotificaitonClick(data: AppNotificaitonsModel) {
        if(isEdit){
            return
        }
        if(data.read==false){


                callUnReadNotification(data.id)


        }
        // trano goes through toLong() (a visit number can be beyond an Int) and familyNumber through
        // toInt() before toString(), so the values passed on are whole-number text.
        setNotificationClickBase(
            data.notificationType.toString(),
            data.trano!!.toLong().toString(),
            data.familyNumber!!.toInt().toString()
        )
    }

    /**
     * The id is sent as text. Only the spinner reacts to the result, and neither the local read
     * flag nor the list is refreshed.
     */
    fun callUnReadNotification(integer: Int?) {
        homeViewModel.setReadNotification(this, integer.toString()).observe(
            this
        ) {
            when (it.status) {

                ApiStatus.LOADING -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing = true
                }

                ApiStatus.SUCCESS -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing =
                        false
                }
                ApiStatus.ERROR -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing = false
                }
                ApiStatus.FAILED -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing = false
                }
            }
        }
    }

    override fun onClick(data: AppNotificaitonsModel) {
        setNotificaitonClick(data)
    }


    /**
     * Chooses the label wording from the selection count. For example, 3 of 3 selected gives
     * read_all and delete_all, while 2 of 3 gives read and delete_.
     */
    fun setTitleButtons(){
        if (objectData.count {
                it.isSelected
            } == objectData.size) {
            findViewById<AppCompatTextView>(R.id.read).text=getString(R.string.read_all)
            findViewById<AppCompatTextView>(R.id.deleteNotification).text=getString(R.string.delete_all)
        } else {
            findViewById<AppCompatTextView>(R.id.read).text=getString(R.string.read)
            findViewById<AppCompatTextView>(R.id.deleteNotification).text=getString(R.string.delete_)

        }

    }

    /**
     * Builds one JSON object per selected item. For example, selected ids 5 and 9 for a non-doctor
     * give [{"id":5,"Flag":2,"Read":1,"Reftype":0},{"id":9,"Flag":2,"Read":1,"Reftype":0}]. If
     * nothing is selected, an empty array is sent.
     */
    fun setReadAllNotificaitons() {

        val ids = JsonArray()
        val obj = JsonObject()
        for (i in 0..objectData.size - 1) {
            if (objectData.get(i).isSelected) {
                val body = JsonObject()

                body.addProperty(
                    "id", objectData.get(i).id!!
                )
                body.addProperty(
                    "Flag", 2
                )
                body.addProperty(
                    "Read", 1
                )
                // Reftype 1 for doctor accounts, 0 otherwise
                if (Utils().isDr(this)) {
                    body.addProperty(
                        "Reftype", 1
                    )
                } else {
                    body.addProperty(
                        "Reftype", 0
                    )
                }
                ids.add(body)
            }
        }

        homeViewModel.setReadNotificationAll(
            this,
            ids
        ).observe(
            this
        ) {
            when (it.status) {

                ApiStatus.LOADING -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing = true
                }

                // Reloading the list also resets edit mode, through resetVisiblity in the fetch
                // handler.
                ApiStatus.SUCCESS -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing =
                        false

                    getAppNotifactions()
                }
                ApiStatus.ERROR -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing = false
                }
                ApiStatus.FAILED -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing = false
                }
            }
        }


    }
    /**
     * Same request shape as the read action, but with Flag 3 and Deleted 1 in place of Flag 2 and
     * Read 1. It goes through the same setReadNotificationAll call, and a selected item with a
     * null id throws at the !! below.
     */
    fun setDeleteAllNotificaitons(){

        val ids = JsonArray()
        val obj = JsonObject()
        for (i in 0..objectData.size - 1) {
            if (objectData.get(i).isSelected) {
                val body = JsonObject()

                body.addProperty(
                    "id", objectData.get(i).id!!
                )
                body.addProperty(
                    "Flag", 3

                )
                body.addProperty(
                    "Deleted", 1

                )
                // Reftype follows the same doctor rule as in setReadAllNotificaitons.
                if (Utils().isDr(this)) {
                    body.addProperty(
                        "Reftype", 1
                    )
                } else {
                    body.addProperty(
                        "Reftype", 0
                    )
                }
                ids.add(body)
            }
        }

        homeViewModel.setReadNotificationAll(
            this,
            ids
        ).observe(
            this
        ) {
            when (it.status) {

                ApiStatus.LOADING -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing = true
                }

                ApiStatus.SUCCESS -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing =
                        false

                    getAppNotifactions()
                }
                ApiStatus.ERROR -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing = false
                }
                ApiStatus.FAILED -> {
                    findViewById<SwipeRefreshLayout>(R.id.notificationSwiper).isRefreshing = false
                }
            }
        }
    }

    /**
     * integer is the item's index in objectData, and it throws if null. Unlike the Edit and Select
     * All paths, this updates the existing adapter with notifyDataSetChanged instead of rebuilding
     * it. It shows Read and Delete even if the check was just cleared.
     */
    override fun onchecked(integer: Int?, ischeck: Boolean) {


        findViewById<AppCompatTextView>(R.id.selectAll).visibility =
            View.GONE
        findViewById<AppCompatTextView>(R.id.read).visibility =
            View.VISIBLE

        findViewById<AppCompatTextView>(R.id.deleteNotification).visibility =
            View.VISIBLE

        objectData!!.get(integer!!).isSelected = ischeck
        try {
            notificationsAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
        }
// Recounts the selection so the labels switch between the "all" wording and the single wording
// after each toggle.
setTitleButtons()
    }
}
