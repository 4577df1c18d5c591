/*
 * Wraps the SDK's navigation in a bottom-sheet dialog. onCreateDialog hooks the show event to
 * expand the sheet, and onCreateView inflates the layout that holds the container. On first
 * creation, onViewCreated places a NavHostFragment in that container and passes this fragment's
 * own arguments on as the graph's start arguments.
 */
package com.obremex.obremex_sdk.ui.obremex_sdk

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentObremexSdkBottomSheetBinding

/**
 * The sheet every SDK screen is shown in: it hosts the SDK's navigation graph, starting at the
 * home screen, and opens fully expanded.
 */
internal class ObremexSdkBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: ObremexSdkFragmentObremexSdkBottomSheetBinding

    /**
     * super.onCreateDialog reads this theme when it builds the dialog.
     */
    override fun getTheme(): Int = R.style.ObremexSdkAppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Waits until the dialog is shown before setting the state. If design_bottom_sheet is not
        // found, let is skipped and the sheet keeps its default state.
        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // false, because the fragment manager attaches the returned root itself.
        binding = ObremexSdkFragmentObremexSdkBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added once; after a re-creation the fragment manager restores the host and its back
        // stack.
        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment.create(R.navigation.obremex_sdk_nav_graph, arguments)
            // Making the host the primary navigation fragment lets the child manager route back
            // navigation to its NavController first.
            childFragmentManager.beginTransaction()
                .replace(R.id.obremex_sdk_fragment_container, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
    }
}
