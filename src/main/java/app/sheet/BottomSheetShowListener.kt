/*
 * Expands a BottomSheetDialog fully when it is shown: onShow finds the Material bottom-sheet
 * container and sets its behavior to STATE_EXPANDED. Any other dialog type fails the cast, and a
 * missing container fails the non-null assertion.
 */
package app.sheet

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetBehavior =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheetBehavior).setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
