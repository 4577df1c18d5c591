// Stands in for com.duolingo.open.rtlviewpager.RtlViewPager (Duolingo's rtl-viewpager, not served by
// any registry). The app uses it as a ViewPager (adapter, currentItem, TabLayout.setupWithViewPager).
// This stand-in is a plain ViewPager: pages keep adapter order in right-to-left layouts too.
package com.duolingo.open.rtlviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class RtlViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
