/*
 * Collects the contact number, saved address, slot gender and appointment slot for a house-call
 * request, then submits it. The request model arrives in the launching intent and is filled in
 * place: the address list, reloaded on every resume, supplies coordinates, and the next button
 * checks the phone number and coordinates. When those pass, today's available slots for the chosen
 * gender are fetched, grouped by date and shown in a bottom sheet with date and time pickers.
 * Confirming the sheet posts the request, and on success the dialog callback closes this screen
 * and opens the main screen. The mobile field's maximum length follows the selected country's
 * example number from libphonenumber.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.NumberPicker
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.AddressModel
import peltevik.patient.jo.data.models.AvilableTimeMainModel
import peltevik.patient.jo.data.models.AvilableTimeModel
import peltevik.patient.jo.data.models.GenderSlotHCModel
import peltevik.patient.jo.data.models.HouseCallRequestModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Adapters.SelectAddressAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.GPSLocation
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AddressViewModel
import peltevik.patient.jo.viewmodels.HouseCallViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.android.synthetic.main.activity_select_address.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Implements OnDialogConfirmClick so the success dialog can return control through onConfirm. All
 * request state lives in requestHouseCallModel, which the address list, the buttons and the slot
 * sheet each mutate in place.
 */
class SelectAddressActivity : BaseActivity(),OnDialogConfirmClick {
    /**
     * Filled from the parsed address list in getAddress. It is lateinit, so reading it before the
     * first successful load throws.
     */
    lateinit var arrayAddress: ArrayList<AddressModel>
    var isAdd = false
    val homeViewModel: AddressViewModel by viewModels()
    val houseCallListModel: HouseCallViewModel by viewModels()
    /**
     * Raw array parsed from the address response. arrayAddress is a list copy of it that the
     * adapter uses.
     */
    var objectData = arrayOf<AddressModel>()
    /**
     * Every slot from the last availability response, in server order, before they are grouped by
     * date.
     */
    var avilableTimeModelArray = arrayOf<AvilableTimeModel>()
    var mArrayList : List<AvilableTimeModel> ? = null
    /**
     * One entry per distinct date, each holding that date's slots. It is rebuilt from scratch on
     * each successful slot fetch.
     */
    var arraySlots = ArrayList<AvilableTimeMainModel>()
    /**
     * Replaced in onCreate by the model from the intent. Every later step writes into this same
     * object before it is posted.
     */
    var requestHouseCallModel = HouseCallRequestModel()
    /**
     * Points at this activity, so the success dialog's confirm lands in onConfirm.
     */
    var onDialogConfirmClick: OnDialogConfirmClick = this
    /**
     * Default calling code. It is kept when the stored server id is not 1, 2 or 3, or when reading
     * the id throws.
     */
    var countryCode =962
    /**
     * Sent as the slot gender both when fetching slots and when posting. It holds this default
     * until the gender spinner reports a selection.
     */
    var gendder= "Male"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_address)

        // The activity must be launched with this extra. Without it, the cast to a non-null model
        // throws during onCreate.
        requestHouseCallModel = intent.getSerializableExtra("requestHouseCallModel") as HouseCallRequestModel
        try{
            // Prefills the logged-in user's mobile number. Any failure reading stored user data is
            // ignored and the field stays empty.
            etMobilNumber.setText("${Utils().getLoginUserData(this).patientmobile}")
            if(Utils().getLanguage(this).equals(("ar"))){
                etMobilNumber.gravity = Gravity.RIGHT
            }

        }catch (e:Exception){

        }
        try{
            var data =Utils().getServerData(this)
            // Maps the stored server id to a calling code: id 1 gives 962, 2 gives 966 and 3 gives
            // 964. setCountryCode at the end of onCreate reads the result, so this must run first.
            if( data?.getId() == 1) {
                countryCode = 962
            }else if(Utils().getServerData(this)?.getId() == 2) {
                countryCode = 966
            }else if(Utils().getServerData(this)?.getId() ==  3) {
                countryCode =  964
            }
        }catch (e:Exception){

        }
        // Highlights the label and border while the field has focus, and greys them when focus
        // leaves.
        etMobilNumber.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mobileTxt.setTextColor(resources.getColor(R.color.colorPrimary))
                loginShape.setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker))

            } else {
                mobileTxt.setTextColor(resources.getColor(R.color.gray_dark))
                loginShape.setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker_gray))

            }
        }
        etMobilNumber.addTextChangedListener(object : TextWatcher {
            // Re-highlights on any non-empty text, such as the prefilled number, but never greys
            // on empty text; only losing focus does that.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() != "") {
                    mobileTxt.setTextColor(resources.getColor(R.color.colorPrimary))
                    loginShape.setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker))

                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        tvNewAdd.setOnClickListener {
            // Adding an address needs a location, so the add screen opens only when GPS can
            // provide one; otherwise the settings prompt is shown. The list shows the new entry on
            // return because onResume reloads it.
            val gpsLocation = GPSLocation(this)

            if (gpsLocation.canGetLocation()) {
                this.startActivity(Intent(this, AddAddressActivity::class.java))
            } else {
                gpsLocation.showSettingsAlert(this)

            }
        }

        ivBack.setOnClickListener {
           finish()
        }
        nextBtnClick.setOnClickListener {
            // For a doctor account, a non-empty ID number on the first patient entry is appended
            // to the name and then cleared. For example, name X and ID 123 become name "X 123" and
            // ID "". Because the ID is cleared, pressing next again does not append it twice.
            // hCArray and its first entry must be non-null here.
            if(Utils().isDr(this) && !requestHouseCallModel.hCArray!![0]!!.IDNumber.isNullOrEmpty()){
                requestHouseCallModel.hCArray!![0]!!.patname = requestHouseCallModel.hCArray!![0]!!.patname+" "+requestHouseCallModel.hCArray!![0]!!.IDNumber
                requestHouseCallModel.hCArray!![0]!!.IDNumber = ""
            }
            requestHouseCallModel.mobileNo = etMobilNumber.text.toString()
            requestHouseCallModel.countrycode = ccp.selectedCountryCode
            // Checks run in order: empty number, then validity for the picker's country, then a
            // chosen address. Slots are fetched only when all three pass.
            if (requestHouseCallModel.mobileNo.toString() == "") {
                errorAlert(getString(R.string.genral_error), getString(R.string.enter_mobile), null)
            } else {
                if(validateNumberwithCountryCode(this, etMobilNumber.text.toString(),ccp.selectedCountryCode)){
                    // Coordinates come from tapping an address in the list. Without both, no slot
                    // lookup is attempted.
                    if(requestHouseCallModel.patLatitude !=null && requestHouseCallModel.patLongitude!=null ){
                        getTime()

                    }else{
                        errorAlert(getString(R.string.genral_error), getString(R.string.select_address), null)
                    }
                }else {
                    errorAlert(getString(R.string.genral_error), getString(R.string.enter_mobile), null)
                }
            }
        }
        // Applies the length filter for the computed country code and registers the listener for
        // later country changes.
        setCountryCode()
        // Loads the gender options asynchronously; until they arrive, gendder keeps its default.
        genderHouseCallData()
    }

    /**
     * Fetches the slot gender options and fills the spinner on success. Other statuses and parse
     * errors leave the spinner unfilled.
     */
    fun genderHouseCallData(){
        homeViewModel.GetSlotsGender(this).observe(this, Observer {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        arraySlots = ArrayList<AvilableTimeMainModel>()
                        val dataObj = Gson().fromJson(it.data, Array<GenderSlotHCModel>::class.java)
                        if (dataObj != null) {
                            setRelationship(dataObj)
                        }
                    } catch (e: Exception) {

                    }
                }
                else -> {}
            }
        })
    }
    /**
     * Builds the gender spinner from the server list, showing the Arabic or English label by app
     * language. Spinner positions match indices in relations, so a selection maps straight to that
     * entry's keyValue.
     */
    fun setRelationship(relations: Array<GenderSlotHCModel>) {
        val spinnerArray = arrayOfNulls<String>(relations.size)
        for (i in relations.indices) {
            if (Utils().getLanguage(this).equals("ar")) {
                spinnerArray[i] = relations[i].arabicgender
            } else {

                spinnerArray[i] = relations[i].englishgender
            }
        }

        val adapter = ArrayAdapter(
                this,
                R.layout.filter_spinner_gender, spinnerArray
        )
        genderHouseCall!!.adapter = adapter

        genderHouseCall!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, viewSpinner: View?, position: Int, id: Long) {
                gendder = relations[position].keyValue.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

    }
    /**
     * Caps the mobile field length using libphonenumber's example number for the region of
     * countryCode. Lengths of 8 or 10 digits get one extra character, other lengths are used as
     * they are, and region IQ is fixed at 10. For example, an 8-digit example allows 9, a 10-digit
     * one allows 11 and a 9-digit one allows 9.
     */
    fun setCountryCode() {
        ccp.setCountryForPhoneCode(countryCode)
        val phoneUtil = PhoneNumberUtil.getInstance()
        val countryCodee: String? = phoneUtil.getRegionCodeForCountryCode(countryCode)
        var length = phoneUtil.getExampleNumber(countryCodee).getNationalNumber().toString().length
        if (length == 8 || length == 10) {
            length = length + 1
        }
        var maxLength = length
        if (countryCodee == "IQ") {
            maxLength = 10
        }
        etMobilNumber.setFilters(arrayOf<InputFilter>(LengthFilter(maxLength)))

        // Repeats the same rule when the user picks another country. The local countryCode here is
        // the region string, and it does not change the numeric field.
        ccp.setOnCountryChangeListener {
            val phoneUtil =com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
            val countryCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(it.getPhoneCode()))
            var length = phoneUtil.getExampleNumber(countryCode).getNationalNumber().toString().length
            if (length == 8 || length == 10) {
                length = length + 1
            }
            var maxLength = length
            if (countryCode == "IQ") {
                maxLength = 10
            }
            etMobilNumber.setFilters(arrayOf<InputFilter>(LengthFilter(maxLength)))
        }
    }
    /**
     * Requests slots for today's date, the chosen coordinates and gendder, then groups them by
     * date and opens the picker sheet. The caller has already checked that both coordinates are
     * non-null.
     */
    fun getTime(){
        val date: Date = Calendar.getInstance().getTime()
        // Locale.ENGLISH keeps the digits in the yyyy-MM-dd form the request uses, whatever the
        // device language.
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date_server = df.format(date)
        homeViewModel.getAvailableSlots_MobileApplication(this, requestHouseCallModel.patLatitude!!,requestHouseCallModel.patLongitude!!, date_server,gendder).observe(this, Observer {
            when(it.status){
                ApiStatus.SUCCESS -> {
                    try {
                        arraySlots = ArrayList<AvilableTimeMainModel>()
                        var modelObj = Gson().fromJson(it.data, Array<AvilableTimeModel>::class.java)
                        avilableTimeModelArray = modelObj
                        // An empty response shows a message and then carries on. The grouping
                        // yields no dates, and the sheet's first read of arraySlots[0] throws
                        // inside its own catch, so no sheet opens.
                        if(avilableTimeModelArray.isEmpty()){
                            errorAlert("", getString(R.string.no_date_time), null)

                        }
                            // The LinkedHashMap drops repeated dates while keeping first-seen
                            // order. For example, slots dated A, A, B give dateArray A, B.
                            val map: MutableMap<String, String> = LinkedHashMap()
                            val length = avilableTimeModelArray.size - 1
                        for (i in 0..length) {
                            map[avilableTimeModelArray[i].getDateavailable().toString()] =
                                avilableTimeModelArray[i].getDateavailable().toString()
                        }
                        val dateArray: List<String> = ArrayList(map.keys)
                        mArrayList = java.util.ArrayList<AvilableTimeModel>()
                        val lengthh = avilableTimeModelArray.size - 1
                        for (i in 0.. lengthh) {
                            (mArrayList as ArrayList<AvilableTimeModel>).add(avilableTimeModelArray[i])
                            }
                        val length2 = dateArray.size - 1
                        // For each distinct date, collects the slots with that date into a fresh
                        // list, in server order. With the example above, A gets two slots and B
                        // gets one. Each pass scans all slots, so the work grows with dates
                        // multiplied by slots.
                        for (i in 0.. length2) {
                            mArrayList=  java.util.ArrayList<AvilableTimeModel>()
                            val lengthhh = avilableTimeModelArray.size - 1
                            for (j in 0.. lengthhh) {
                                if (dateArray[i] == avilableTimeModelArray[j].getDateavailable().toString()) {
                                    (mArrayList as ArrayList<AvilableTimeModel>).add(avilableTimeModelArray[j])
                                }
                            }
                            val avilableTime =AvilableTimeMainModel()
                            avilableTime.dateStrinng = dateArray[i]
                            avilableTime.timeModel = (mArrayList as ArrayList<AvilableTimeModel>)
                            arraySlots.add(avilableTime)
                        }

                        chooseCalenderDateTimeAlert(arraySlots)

                    } catch (e: Exception) {
                        // Any parse or grouping error shows a generic error instead of the sheet.
                        errorAlert(getString(R.string.genral_error), getString(R.string.error_info), null)
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Reloads addresses on every resume, including the return from the add-address screen, so new
     * entries appear.
     */
    override fun onResume() {
        getAddress()
        super.onResume()
    }

    /**
     * Loads saved addresses and binds them to the list. Tapping a row stores that address's
     * latitude and longitude on the request as strings.
     */
    fun getAddress(){
        homeViewModel.selectlocationpatientMobileApplication(this).observe(this, Observer {
            when(it.status){
                ApiStatus.SUCCESS -> {
                    try {
                        this.objectData = Gson().fromJson(it.data, Array<AddressModel>::class.java)
                        this.arrayAddress = objectData.toCollection(ArrayList<AddressModel>())
                        recyeclerViewAddress.layoutManager = LinearLayoutManager(this)
                        recyeclerViewAddress.adapter = SelectAddressAdapter(this,arrayAddress!!,object : SelectAddressAdapter.SelectAddressInterFace{
                            override fun selectAddressInterFace(id: String, position: String) {
                                // The adapter reports the position as a string, which is parsed
                                // back to an index into arrayAddress.
                                requestHouseCallModel.patLatitude = arrayAddress!![position.toInt()].getLatitude().toString()
                                requestHouseCallModel.patLongitude = arrayAddress!![position.toInt()].getLongitude().toString()

                            }
                        })
                    }catch (e:Exception){
                        errorAlert(getString(R.string.genral_error), getString(R.string.error_info), null)
                    }
                }
                else -> {}
            }

        })
    }

    /**
     * Shows a bottom sheet with a date picker over arraySlots and a time picker over the selected
     * date's slots. Opening selects the first date and its first slot, so idSlot is already set.
     * Changing either picker updates idSlot and the summary text. Errors anywhere, including an
     * empty arraySlots, are swallowed and the sheet is not shown.
     */
    fun chooseCalenderDateTimeAlert(arraySlots:  ArrayList<AvilableTimeMainModel>) {
        try{
            arraySlots[0].isCheck = true
            val customDialogView = layoutInflater.inflate(R.layout.choose_date_time, null)
            val mBottomSheetDialog = BottomSheetDialog(this, R.style.MyCustomThemeDialog)
            mBottomSheetDialog.setContentView(customDialogView)
            val btnScBalloon = mBottomSheetDialog.findViewById<TextView>(R.id.buttonClick)
            val datesPick = mBottomSheetDialog.findViewById(R.id.datesPick) as NumberPicker?
            val day = mBottomSheetDialog.findViewById(R.id.day) as NumberPicker?
            val selectedDateTime = mBottomSheetDialog.findViewById<TextView>(R.id.selectedDateTime)
            var date =""
            var time =""
            // Shows " - " until the defaults are written further down.
            setSelectedDateTime(selectedDateTime, date, time)
            try{
                // ref is shared by both listeners. The date listener swaps it to the new date's
                // slots, so the time listener always indexes the current date's slots.
                var ref: List<AvilableTimeModel> =ArrayList()
                val dateStrinng = arrayOfNulls<String>(arraySlots.size)
                for (i in arraySlots.indices) {
                    dateStrinng[i] = arraySlots[i]?.dateStrinng
                }
                datesPick?.setWrapSelectorWheel(true)
                // Each date picker index equals an index into arraySlots, because the labels are
                // built in the same order.
                datesPick?.setDisplayedValues(dateStrinng)
                datesPick?.setMinValue(0)
                datesPick?.setMaxValue(arraySlots.size - 1)
                datesPick?.setOnValueChangedListener(object : NumberPicker.OnValueChangeListener {
                    override fun onValueChange(p0: NumberPicker?, p1: Int, p2: Int) {
                        // p2 is the newly selected date index. The time labels become that date's
                        // slot start times.
                        val timeStrinng = arrayOfNulls<String>(arraySlots[p2]?.getTimeModel()!!.size)
                        for (i in 0.. arraySlots[p2]?.getTimeModel()!!.size-1) {
                            timeStrinng[i] = arraySlots[p2].getTimeModel()!![i].getDateTimeavailableFrom()
                        }
                        // Clears the old labels before changing the range, so labels built for the
                        // previous date are never checked against the new range.
                        day?.setDisplayedValues(null)
                        date = arraySlots[p2].dateStrinng.toString()
                        setSelectedDateTime(selectedDateTime, date, time)
                        day?.minValue = 0
                        day?.maxValue = arraySlots[p2]?.getTimeModel()!!.size - 1
                        day?.displayedValues = timeStrinng
                        day?.wrapSelectorWheel = true
                        ref =arraySlots[p2].getTimeModel()!!
                        // The time picker keeps its index where the new date has it, else its last.
                        requestHouseCallModel.idSlot = ref[day!!.value]!!.id.toString()
                        time = ref[day.value]!!.getDateTimeavailableFrom().toString()
                        setSelectedDateTime(selectedDateTime, date, time)
                    }

                })
                // The initial time picker shows the first date's slots, matching the first date
                // the date picker displays.
                val timeString = arrayOfNulls<String>(arraySlots[0].getTimeModel()!!.size)
                for (i in 0.. arraySlots[0].getTimeModel()!!.size-1) {
                    timeString[i] = arraySlots[0].getTimeModel()!![i].getDateTimeavailableFrom()
                }
                day?.minValue = 0
                day?.maxValue = arraySlots[0].getTimeModel()!!.size - 1
                day?.wrapSelectorWheel = true
                day?.displayedValues = timeString
                ref =arraySlots[0].getTimeModel()!!
                day?.setOnValueChangedListener(object : NumberPicker.OnValueChangeListener {
                    override fun onValueChange(p0: NumberPicker?, p1: Int, p2: Int) {
                        // The slot id follows the time picker, as it follows the date picker above.
                        requestHouseCallModel.idSlot = ref[p2]!!.id.toString()
                        time = ref[p2]!!.getDateTimeavailableFrom().toString()
                        setSelectedDateTime(selectedDateTime, date, time)
                    }

                })
                // Defaults are written at open: the first slot's id and start time. Confirming
                // without touching the pickers therefore books the first slot of the first date.
                requestHouseCallModel.idSlot = ref[0]!!.id.toString()
                date = dateStrinng[0].toString()
                time = ref[0]!!.getDateTimeavailableFrom().toString()
                setSelectedDateTime(selectedDateTime, dateStrinng[0].toString(), ref[0]!!.getDateTimeavailableFrom().toString())
            }catch (e:Exception){

            }
            btnScBalloon?.setOnClickListener {
                // idSlot is set when the sheet fills. It stays null only if filling failed before
                // that step and no earlier value exists.
                if(requestHouseCallModel.idSlot == null){
                    errorAlert(getString(R.string.genral_error), getString(R.string.please_select_slot), null)

                }else{
                    // Doctor accounts send the logged-in user's patientNumber as the corporate
                    // value.
                    if(Utils().isDr(this)){
                        requestHouseCallModel.corporate = Utils().getLoginUserData(this).patientNumber
                    }
                    // The remaining fields are copied in just before posting: the current gender
                    // and the stored service fees.
                    requestHouseCallModel.Slotgender = gendder
                    requestHouseCallModel.ServiceFees = Utils().getServiceFees(this)
                    postHouseCallRequest(requestHouseCallModel)
                    mBottomSheetDialog.dismiss()
                }
            }
            mBottomSheetDialog.show()

        }catch (e:Exception){

        }

    }

    /**
     * Formats the summary as date, dash, time; with empty inputs the text is " - ".
     */
    fun setSelectedDateTime(
        selectedDateTime: TextView?,
        date: String,
        time: String
    ) {
        selectedDateTime?.text = "$date - $time"
    }
    /**
     * Posts the filled request and follows its status. LOADING shows the progress overlay, and
     * every other handled status hides it. SUCCESS shows a success dialog whose confirm reaches
     * onConfirm, while ERROR and FAILED both show the same generic error.
     */
    fun postHouseCallRequest(requestHouseCallModel: HouseCallRequestModel) {
        houseCallListModel.InsertAppointmentHousecall_MobileApplication(this, requestHouseCallModel).observe(this, Observer {
            when(it.status){
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }
                ApiStatus.SUCCESS -> {
                   try{
                       ProgressUtil.hideLoading()
                       successAlert(getString(R.string.sucess), getString(R.string.sucess_genral), onDialogConfirmClick)
                   }catch (e:Exception){
                   }
                }
                ApiStatus.ERROR -> {
                    try{
                        ProgressUtil.hideLoading()
                        errorAlert(resources.getString(R.string.error_info), resources.getString(R.string.error_info), null)
                    }catch (e:Exception){
                    }
                }
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    Gson()
                    try {
                        errorAlert(
                                resources.getString(R.string.error_info),
                                resources.getString(R.string.error_info),
                                null
                        )
                    } catch (ae: Exception) {
                    }
                }
            }
        })
    }

    /**
     * finish() only schedules closing, so the main screen still starts, receiving a housecall
     * extra.
     */
    override fun onConfirm() {
          finish()
        var intent = Intent(this, MainActivity::class.java)
        intent.putExtra("housecall", "housecall")
        startActivity(intent)
    }

}
