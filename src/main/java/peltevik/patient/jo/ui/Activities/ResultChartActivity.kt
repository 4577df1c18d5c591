/*
 * Shows one lab test result: its name, value and date, a list of printable normal ranges, a
 * segmented bar whose thumb marks where the value falls among the ranges, and a line chart of
 * previous results fetched through the view model. onCreate records the language, forces English
 * and reads the patient ID. setResultsData then reads the serialized SingleResultModel and
 * TestResultsModel from the intent and fills the header and list. It then calls setChartConfig,
 * getChartData and setBarValue in that order. Most steps sit in try/catch blocks that skip the
 * step silently when parsing or lookup fails.
 */
package peltevik.patient.jo.ui.Activities

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.View.OnTouchListener
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.data.models.ChartDataModel
import peltevik.patient.jo.data.models.SingleResultModel
import peltevik.patient.jo.data.models.TestResultsModel
import peltevik.patient.jo.ui.Adapters.TestResultsKeyValueAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.CustomProgressBar
import peltevik.patient.jo.utilites.ProgressItem
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.ResultViewModel

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson

class ResultChartActivity : AppCompatActivity() {
    /**
     * Scoped to this activity by viewModels(); only getChartData uses it, to request previous
     * results.
     */
    val homeViewModel: ResultViewModel by viewModels()
    //////////  Chart Result Variables
     var objectData = SingleResultModel()
     /**
      * Replaced from the intent in setResultsData; its tradate fills the date header, and its
      * patientID is used instead of patientID when Utils().isDr is true.
      */
     var userObject = TestResultsModel()
    /**
     * Passed as the label of the chart's single data set; the legend that would show it is
     * disabled in setChartConfig.
     */
    var Token: String? = null
    /**
     * X-axis labels, one per fetched result, kept at the same index as the matching entry in
     * resultsArray; created in setChartConfig before getChartData fills it.
     */
    var datesArray: java.util.ArrayList<String>? = null
     var data: java.util.ArrayList<String>? = null
    /**
     * Chart points whose x value is the position after the response is reversed, so entry x lines
     * up with datesArray[x].
     */
    var resultsArray: java.util.ArrayList<Entry>? = null
    /**
     * Refers to the same list as lTestNormalRangeChart, so getChartData can read a colour here
     * using the index n it found there.
     */
    private var lTestNormalRange: List<SingleResultModel.LTestNormalRange?>? = null
    private var lTestNormalRangeChart: List<SingleResultModel.LTestNormalRange?>? = null
    //////    Picker View Data
    lateinit var mProgressItem: ProgressItem
    /**
     * One ProgressItem per chart range, in range order; handed to the custom bar to draw its
     * coloured segments.
     */
    var progressItemList: ArrayList<ProgressItem>? = null
    /**
     * Source for the bar; setBarValue filters it down to lTestNormalRangeBarChartAvilable.
     */
    private var lTestNormalRangeBar: List<SingleResultModel.LTestNormalRange?>? = null
    /**
     * Ranges with chart == "1", in original order; both the bar segments and the thumb position
     * are computed from this list, so they stay aligned.
     */
    private var lTestNormalRangeBarChartAvilable: ArrayList<SingleResultModel.LTestNormalRange?>? =
        null
    /**
     * Captured before onCreate switches to English so that onDestroy can put Arabic back.
     */
    var isArabic: Boolean = false

    /**
     * Only ranges flagged printable; this is the list the key/value adapter shows.
     */
    private var lTestNormalRangeChartNormalRsult: ArrayList<SingleResultModel.LTestNormalRange> =
        ArrayList()
    /**
     * Unit of the first result, passed to the adapter and shown as the chart description.
     */
    var unit = ""
    /**
     * Stays empty when the extra is missing, because the !! below throws and the catch ignores it.
     */
    var patientID = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before the updateLanguage call below, which changes the language this check
        // depends on.
        if (Utils().getLanguage(this) == "ar") {
            isArabic = true
        }

        // Called before setContentView so that whatever it changes is already in effect when the
        // layout is inflated.
        MyApplication.updateLanguage(this, "en")
        setContentView(R.layout.activity_result_chart)

        /////   ID
        try {
            patientID = intent.getStringExtra("patientID")!!.toString()
        } catch (e: Exception) {

        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        setResultsData()

    }

    override fun onDestroy() {
        // Restores the Arabic setting recorded in onCreate; the one-argument call after it runs in
        // both cases.
        if (isArabic) {
            MyApplication.updateLanguage(this, "ar")
        }
        MyApplication.updateLanguage(this)
        super.onDestroy()
    }
    /**
     * Fills every view from the intent extras, then starts the chart and bar. It must run after
     * setContentView because every step looks views up by ID.
     */
    fun setResultsData()
    {
        /////////////////////////////////////////////////////////////////////////////////////////////////////////////// Chart Result
        objectData = (intent.getSerializableExtra("object") as SingleResultModel)
        // Both extras must be present and of these types: these casts sit outside any try, so a
        // missing or wrong extra throws out of onCreate.
        userObject = (intent.getSerializableExtra("userObject") as TestResultsModel)

        try {
            // Expects tradate to start with eight digits and inserts dashes after the fourth and
            // sixth, so 12345678 becomes 1234-56-78; a shorter or null value throws and leaves the
            // text as laid out.
            findViewById<TextView>(R.id.testDate).text = userObject.tradate?.substring(0,4)+"-"+userObject.tradate?.substring(4,6)+"-"+userObject.tradate?.substring(6,8)
        } catch (e: Exception) {
        }
        try {
            // Recreated on each call so that repeated calls do not add the same ranges twice.
            lTestNormalRangeChartNormalRsult = ArrayList<SingleResultModel.LTestNormalRange>()

             lTestNormalRange = objectData?.lTestNormalRange

        lTestNormalRangeChart = objectData?.lTestNormalRange
        lTestNormalRangeBar = objectData?.lTestNormalRange
            findViewById<TextView>(R.id.testName).text =objectData?.testName
            //// test unite
            try {
                // Reads only the first result; an empty lTestResult throws at get(0), is caught,
                // and leaves the value text and unit as they were.
                findViewById<TextView>(R.id.testValue).text =objectData?.lTestResult?.get(0)?.resultSi.toString()+" "+objectData?.lTestResult?.get(0)?.resunitSi
                unit = objectData?.lTestResult?.get(0)?.resunitSi.toString()
            } catch (e: Exception) {
            }

            // resultcolor must be a colour string that Color.parseColor accepts; if it is not, the
            // exception skips the seekbar lines below, so the thumb stays touchable.
            findViewById<TextView>(R.id.testValue).setTextColor(Color.parseColor(objectData?.lTestResult?.get(0)?.resultcolor))
            // Consumes every touch so the thumb can only be moved by setBarValue.
            findViewById<SeekBar>(R.id.seekbarCircle).setOnTouchListener(
                OnTouchListener { v, event -> true })
            findViewById<SeekBar>(R.id.seekbarCircle).isClickable   =false
            findViewById<SeekBar>(R.id.seekbarCircle).isFocusable   =false
            findViewById<SeekBar>(R.id.seekbarCircle).isEnabled   =false
        } catch (e: Exception) {
        }
        try {
            // A chart flag of "0" hides the chart; INVISIBLE still keeps its space in the layout.
            if (objectData?.chart.equals("0"))
            {
            findViewById<RelativeLayout>(R.id.chartViewLayout).visibility = View.INVISIBLE
            }

            if (objectData?.previousChart.equals("0"))
            {
                findViewById<HorizontalScrollView>(R.id.scrollableView).visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
        }
        /////// Recyclerview
        val keyValueRecyclerViewLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Keeps only printable ranges for the list; non-printable ones still take part in the bar
        // and chart colouring.
        for (x in objectData?.lTestNormalRange.orEmpty().indices) {
            if (objectData?.lTestNormalRange?.get(x)?.printable == true)
            {
                lTestNormalRangeChartNormalRsult.add(objectData?.lTestNormalRange?.get(x)!!)// Display only printable filed value
            }
        }
        try {

                // dottedView is hidden in both branches; only the "normal range" heading depends
                // on whether any printable range exists.
                if (lTestNormalRangeChartNormalRsult.isEmpty()) {

                    findViewById<ImageView>(R.id.dottedView).visibility = View.GONE
                    findViewById<TextView>(R.id.normalRangeText).visibility = View.GONE
                } else {

                    findViewById<ImageView>(R.id.dottedView).visibility = View.GONE
                    findViewById<TextView>(R.id.normalRangeText).visibility = View.VISIBLE
                }

        } catch (e: Exception) {
            findViewById<TextView>(R.id.normalRangeText).visibility = View.GONE
        }
        // This will pass the ArrayList to our Adapter
        findViewById<RecyclerView>(R.id.keyValueRecyclerView)?.layoutManager  = keyValueRecyclerViewLayoutManager
        // The adapter receives the filtered list and the unit read above, so those steps must run
        // first.
        findViewById<RecyclerView>(R.id.keyValueRecyclerView)?.adapter = TestResultsKeyValueAdapter(this, lTestNormalRangeChartNormalRsult, unit)

        ///////////// Set Chart View
        setChartConfig()
        // setChartConfig above must run before this, because it creates resultsArray and
        // datesArray, which the response observer appends to.
        getChartData()
        setBarValue()

    }
    /**
     * Builds the segmented bar from the chart ranges, then maps the result value onto it. Example:
     * ranges 0–10, 10–20 and 20–30 with barlengths 30, 40 and 30, and value 15. 15 first fits the
     * second range, giving (15−10)/(20−10)=0.5, then 0.5×40=20, plus 30 from the first range, so
     * the progress is 50.
     */
    fun setBarValue()
    {
        // Stays true when the value falls inside none of the chart ranges
        var isMax = true
        var mProgress :Double = 0.0
        try {
            lTestNormalRangeBarChartAvilable = java.util.ArrayList<SingleResultModel.LTestNormalRange?>()
            // A null chart flag or a null barlength throws here, and the catch returns early, so
            // neither the segments nor the thumb are set.
            for (x in lTestNormalRangeBar!!.indices) {
                if (lTestNormalRangeBar!!.get(x)!!.chart?.equals("1")!!)
                {
                    lTestNormalRangeBarChartAvilable!!.add(lTestNormalRangeBar?.get(x)!!)
                }
            }
            progressItemList = ArrayList()
            for (x in lTestNormalRangeBarChartAvilable!!.indices) {
                if (lTestNormalRangeBarChartAvilable!!.get(x)!!.chart.equals("1"))
                {
                    mProgressItem = ProgressItem()
                    mProgressItem.progressItemPercentage = lTestNormalRangeBarChartAvilable!!.get(x)!!.barlength!!.toFloat()
                    mProgressItem.color = lTestNormalRangeBarChartAvilable!!.get(x)?.normalcolor.toString()
                    progressItemList!!.add(mProgressItem)
                }
            }
            // Segments are set first and then redrawn; the thumb position below is computed in the
            // same bar units.
            findViewById<CustomProgressBar>(R.id.seekBar0).initData(progressItemList!!)
            findViewById<CustomProgressBar>(R.id.seekBar0).invalidate()


        } catch (e: Exception) {
            return
        }
        ////////////// Set The seekBar Position Value
        try {
            // Strips comparison signs so "<5" parses as 5; an unparseable value leaves mProgress
            // at 0.0.
            var item = objectData.lTestResult?.get(0)?.resultSi.toString().replace(">","").replace("<","")
            mProgress =  item.toFloat().toDouble()

        } catch (e: Exception) {
        }
        try {

            for (x in lTestNormalRangeBarChartAvilable!!.indices) {
                if (lTestNormalRangeBarChartAvilable!!.get(x)!!.chart.equals("1"))
                {
                    var normalFrom = 0f
                    var normalTo= 0f
                    // A missing upper bound falls back to 1.1 × the lower, so from "50" with no
                    // "to" gives 55; if both bounds fail, each stays 0.
                    try {
                        normalTo  =lTestNormalRangeBarChartAvilable?.get(x)!!.normalTo.toString().toFloat()
                    }catch (e:Exception){
                        try {
                            normalTo= (lTestNormalRangeBarChartAvilable?.get(x)!!.normalFrom.toString().toFloat()*1.1).toFloat()
                        } catch (e: Exception) {
                        }
                    }
                    // A missing lower bound falls back to 0.9 × the upper, so to "50" with no
                    // "from" gives 45.
                    try {
                        normalFrom  =lTestNormalRangeBarChartAvilable?.get(x)!!.normalFrom.toString().toFloat()
                    }catch (e:Exception){
                        try {
                            normalFrom=(lTestNormalRangeBarChartAvilable?.get(x)!!.normalTo.toString().toFloat()*0.9).toFloat()
                        } catch (e: Exception) {
                        }
                    }
                    // Both ends are inclusive and the first match wins, so a value on a shared
                    // boundary, such as 10 in the example, goes to the earlier range.
                    if (mProgress>= normalFrom &&mProgress<= normalTo)
                    {
                        ///// To get This value this process of get the real value percentage.
                      // ****  now_value = (now_value - min)/(max-min)
                       // **** current Value  = now_value * shouldBeLength + sumOfPreviousValues
                        var result = (mProgress- normalFrom)/(normalTo-normalFrom)
                        // Scales the position within this range by its barlength, then adds the
                        // lengths of all ranges that start below it.
                        mProgress =result * (lTestNormalRangeBarChartAvilable?.get(x)!!.barlength!!) + getAccumatiledBarWidth(normalFrom)
                        isMax = false
                        break

                    }

                }
            }

            /// check if value it will be max
            if (isMax)
            {
                // The upper bound of the last range, or 1.1 × its lower bound, is used to decide
                // whether the value is off the top of the bar.
                var max = 0f
                /// To get the last normal range to check the max value
                try {
                     max  =lTestNormalRangeBarChartAvilable?.get(lTestNormalRangeBarChartAvilable!!.size-1)!!.normalTo.toString().toFloat()

                } catch (e: Exception) {
                    try {
                        max= (lTestNormalRangeBarChartAvilable?.get(lTestNormalRangeBarChartAvilable!!.size-1)!!.normalFrom.toString().toFloat()*1.1).toFloat()

                    } catch (e: Exception) {
                    }
                }

            // Above the last range the thumb goes to 100; a value below the first range, or in a
            // gap between ranges, goes to 0.
            mProgress = if (mProgress>max) 100.0 else 0.0

            }

/// Main Circle
            findViewById<SeekBar>(R.id.seekbarCircle).setProgress(mProgress.toInt())
        } catch (e: Exception) {
        }

    }

    /**
     * Sums the barlength of each chart range whose lower bound is below min. It orders ranges by
     * their start value, not by list position. A null barlength throws back into setBarValue's
     * try, which then skips setting the thumb.
     */
    fun getAccumatiledBarWidth(min:Float):Double
    {
        var mAccumatiledBarWidth =0.0
        for (x in lTestNormalRangeBarChartAvilable!!.indices) {
            var normalFrom = 0f

            try {
                try {
                    normalFrom  =lTestNormalRangeBarChartAvilable?.get(x)!!.normalFrom.toString().toFloat()
                }catch (e:Exception){
                    // Same fallback as in setBarValue: upper bound minus 10%, that is 0.9 ×
                    // normalTo.
                    normalFrom=(lTestNormalRangeBarChartAvilable?.get(x)!!.normalTo.toString().toFloat() - lTestNormalRangeBarChartAvilable?.get(x)!!.normalTo.toString().toFloat()*0.1).toFloat()
                }
            } catch (e: Exception) {
            }
            if (normalFrom<min)
            {
                mAccumatiledBarWidth+= lTestNormalRangeBarChartAvilable!![x]!!.barlength!!
            }
        }
      return  mAccumatiledBarWidth
    }

    /**
     * Creates the point and label lists and makes the chart display-only, with no touch, drag or
     * zoom; it must run before getChartData.
     */
    fun setChartConfig() {
        resultsArray = java.util.ArrayList()
        datesArray = java.util.ArrayList()
        findViewById<LineChart>(R.id.mChart).setDrawGridBackground(false)
        findViewById<LineChart>(R.id.mChart).setTouchEnabled(false)
        findViewById<LineChart>(R.id.mChart).setDragEnabled(false)
        findViewById<LineChart>(R.id.mChart).setScaleEnabled(false)
        findViewById<LineChart>(R.id.mChart).setPinchZoom(false)
        findViewById<LineChart>(R.id.mChart).xAxis.setTextSize(6f);
        findViewById<LineChart>(R.id.mChart).xAxis.setSpaceBetweenLabels(2)
        findViewById<LineChart>(R.id.mChart).setExtraLeftOffset(10f)
        findViewById<LineChart>(R.id.mChart).setExtraRightOffset(10f)
        findViewById<LineChart>(R.id.mChart).axisLeft.setTextSize(6f);
        findViewById<LineChart>(R.id.mChart).legend.setEnabled(false)

        val xAxis: XAxis = findViewById<LineChart>(R.id.mChart).getXAxis()
        xAxis.mAxisMaximum = -0.2f
        xAxis.mAxisMinimum = -0.2f
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)

        val yAxisleft: YAxis = findViewById<LineChart>(R.id.mChart).getAxisLeft()
        yAxisleft.setInverted(false)
        yAxisleft.setMaxWidth(10f)
        // Both Y axes start at zero, so negative results fall below the visible range.
        yAxisleft.setAxisMinValue(0f)
        val yAxisright: YAxis = findViewById<LineChart>(R.id.mChart).getAxisRight()
        yAxisright.setEnabled(false)
        yAxisright.setMaxWidth(10f)
        yAxisright.setAxisMinValue(0f)
        val l: Legend = findViewById<LineChart>(R.id.mChart).getLegend()
        l.setForm(Legend.LegendForm.CIRCLE)

    }

    /**
     * Requests previous results for this test and plots them when the call succeeds. ERROR and
     * LOADING do nothing, so the chart stays empty on failure. Points are coloured by the chart
     * range they fall in, and red when none matches.
     */
    fun getChartData() {

            data = java.util.ArrayList()
        homeViewModel.getPreviousResultLast3FPatient(this,objectData.fKTestnumber.toString(),if (Utils().isDr(this)) userObject.patientID.toString() else patientID).observe(this, Observer { resource ->
            when (resource.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        // The response body is a JSON array of ChartDataModel; a parse failure
                        // lands in the outer catch and nothing is plotted.
                        val results = Gson().fromJson(
                            resource.data, Array<ChartDataModel>::class.java
                        )
                        // Reverses the response order, so the last element returned becomes x = 0.
                        results.reverse()
                        val circleColors = IntArray(results.size)
                        val colors = IntArray(results.size)
                        for (x in colors.indices) {
                            // This parse is outside the inner try, so one unparseable result
                            // abandons the whole chart through the outer catch.
                            resultsArray!!.add(Entry(results[x].result.toString().replace("<","").replace(">","").toFloat(), x))
                            var resultValue = 0f
                            colors[x] = Color.parseColor("#000000")// Line Color
                            // Check The Result To add Circle Color According To NormalRange Color
                            // If No Match set Red Color
                            try {
                                resultValue = results[x].result.toString().replace("<","").replace(">","").toFloat()
                                // 0 means "no range matched" and later becomes red; a range colour
                                // that parses to 0 (fully transparent) is also shown red.
                                var rangeColor = 0
                                for (n in lTestNormalRangeChart!!.indices) {
                                    if ((lTestNormalRangeChart!![n]!!.chart == "1")) {
                                        var normalTo = 0.0
                                        var normalFrom = 0.0
                                        try {
                                            // A missing or unparseable bound stays 0.0, and 0.0 is
                                            // treated as "no bound". For a range 0–5, the lower
                                            // bound is ignored and any value up to 5, such as −1,
                                            // matches.
                                            normalTo =  (lTestNormalRangeChart?.get(n)?.normalTo?.toDouble()!!)
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            normalFrom =  (lTestNormalRangeChart?.get(n)?.normalFrom?.toDouble()!!)
                                        } catch (e: Exception) {

                                        }
                                        if (normalTo != 0.0&& normalFrom!= 0.0) {
                                            if (resultValue <= normalTo&&resultValue >=normalFrom) {
                                                // Reads the colour from lTestNormalRange at index n,
                                                // which is the same list that is being searched.
                                                rangeColor = Color.parseColor(lTestNormalRange?.get(n)!!.normalcolor.toString())
                                                break
                                            }
                                        } else {

                                            // One-sided ranges: only a lower bound matches values
                                            // at or above it; only an upper bound matches values
                                            // at or below it.
                                            if (normalFrom!=0.0&&resultValue>=normalFrom)
                                            {
                                                rangeColor = Color.parseColor(lTestNormalRange?.get(n)!!.normalcolor.toString())
                                                break
                                            }else if (normalTo!=0.0&&resultValue<=normalTo)
                                            {
                                                rangeColor = Color.parseColor(lTestNormalRange?.get(n)!!.normalcolor.toString())
                                                break
                                            }

                                        }
                                    }
                                }
                                if (rangeColor == 0) {
                                    circleColors[x] = resources.getColor(R.color.red)
                                } else {
                                    circleColors[x] = rangeColor
                                }
                            } catch (e: Exception) {
                                circleColors[x] = resources.getColor(R.color.red)// Circle Color
                                colors[x] = Color.parseColor("#000000")
                            }
                            // Adds the label at the same index as the entry added for this point.
                            datesArray!!.add(results[x].tranDate.toString())
                        }
                        try {
                            findViewById<LineChart>(R.id.mChart).setDescription(unit)
                        } catch (e: Exception) {
                        }

                        try {
                            // One data set: every line segment is black, and each circle takes the
                            // range colour chosen above.
                            val set = LineDataSet(resultsArray, Token)
                            set.setColors(*colors)
                            set.lineWidth =  2f
                            set.circleRadius =  8f
                            set.valueTextSize = 8f;
                            set.setCircleColors(*circleColors)
                            val iLineDataSets: MutableList<ILineDataSet> =
                                java.util.ArrayList()
                            iLineDataSets.add(set)
                            val data = LineData(datesArray, iLineDataSets)
                            findViewById<LineChart>(R.id.mChart).data = data
                            // Widens the chart according to the number of points after the new
                            // data is set.
                            findViewById<LineChart>(R.id.mChart).invalidate()
                            // Set The view With and height adjustment
                            setChartWidth(results.size)

                        } catch (e: Exception) {
                        }
                    } catch (e: Exception) {
                    }

                }
                ApiStatus.ERROR -> {

                }
                ApiStatus.LOADING -> {
                }
                else -> {}
            }
        })

    }

    /**
     * Picks a minimum width from the number of points: under 5 uses −1; 5–9 use 600 dp, 10–14 use
     * 800 dp, 15–19 use 1000 dp, and 20 or more use 1500 dp. For example, 12 points get 800 dp
     * converted to pixels.
     */
    fun setChartWidth(valueNum: Int) {

        if (valueNum < 5) {
            findViewById<LineChart>(R.id.mChart).setMinimumWidth(-1)
        } else if (valueNum < 10) {
            val second_width: Int =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 600.0f, resources.displayMetrics).toInt()
            findViewById<LineChart>(R.id.mChart).setMinimumWidth(second_width)
        } else if (valueNum < 15) {
            val second_width: Int =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 800.0f, resources.displayMetrics).toInt()
            findViewById<LineChart>(R.id.mChart).setMinimumWidth(second_width)
        } else if (valueNum < 20) {
            val second_width: Int =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1000.0f, resources.displayMetrics).toInt()
            findViewById<LineChart>(R.id.mChart).setMinimumWidth(second_width)
        } else {
            val second_width: Int =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1500.0f, resources.displayMetrics).toInt()
            findViewById<LineChart>(R.id.mChart).setMinimumWidth(second_width)
        }
    }

}
