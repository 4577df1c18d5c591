/*
 * Shows a three-page introduction in a ViewPager and then hands off to MainActivity. onCreate
 * wires the Skip and Next buttons, fills the parallel image and text lists through
 * setTutorialViewPager, and only then builds the adapter over those lists and attaches the page
 * indicator, so the lists must be filled before the adapter is created. Skip, or Next on the last
 * page, starts MainActivity and finishes this screen so that back does not return to it.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.ui.Adapters.ViewPagerAdapter

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class TutorialActivity : BaseActivity() {
    /**
     * These are parallel lists: index i of ImagesArray and index i of DescriptionArray together
     * make up page i.
     */
    private val ImagesArray = ArrayList<Int>()
    private val DescriptionArray = ArrayList<String>()
    private lateinit var pager: ViewPager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_tutorial)
        findViewById<TextView>(R.id.tvSkip).setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            // Pages are indexed 0 to 2, so Next advances from pages 0 and 1 and, on page 2, leaves
            // the tutorial the same way Skip does.
            if (pager.currentItem < 2)
                pager.currentItem = pager.currentItem + 1
            else if (pager.currentItem == 2) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }

        }
        setTutorialViewPager()

        try {
            pager = findViewById<ViewPager>(R.id.pager)
            pager.adapter = ViewPagerAdapter(this, ImagesArray, DescriptionArray)
            val indicator = findViewById<ScrollingPagerIndicator>(R.id.indicator)
            indicator.attachToPager(pager)

        } catch (ex: Exception) {

        }
    }

    private fun setTutorialViewPager() {
        val myImageList = arrayOf(
            R.drawable.ic_logo_word,
            R.drawable.ic_logo_word,
            R.drawable.ic_logo_word
        )
        val myImageNameList = arrayOf(
            getString(R.string.tutorial_1), getString(R.string.tutorial_2), getString(R.string.tutorial_3)
        )

        // Copies the three entries in order; the bound 2 matches the three-element arrays and the
        // last page index that Next checks.
        for (i in 0..2) {
            ImagesArray.add(myImageList[i])
            DescriptionArray.add(myImageNameList[i])
        }
    }


}
