/*
 * Bottom sheet that inflates the exit layout and wires its two buttons, keeping no state of its
 * own.
 */
package com.MitaVo.AcLiveWireFinder.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.MitaVo.AcLiveWireFinder.databinding.LayoutExitDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks the user to confirm leaving the app: cancel closes the sheet, exit closes every screen.
 */
class ExitBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment adds the returned view to its sheet
        // itself.
        val binding = LayoutExitDialogBinding.inflate(inflater, container, false)
        binding.btnCancel.setOnClickListener { dismiss() }
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity, not just the host.
        binding.btnExit.setOnClickListener { requireActivity().finishAffinity() }
        return binding.root
    }
}
