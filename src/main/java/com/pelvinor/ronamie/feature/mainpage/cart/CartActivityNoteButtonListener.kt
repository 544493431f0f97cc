/*
 * On a note button event, opens a dialog holding the activity's current globalNote. OK stores the
 * typed text as globalNote and sets isNoteChange. It then closes the dialog and asks the view
 * model to save the note for idCartTemp.
 */
package com.pelvinor.ronamie.feature.mainpage.cart

import android.support.v7.widget.AppCompatEditText
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.request.UpdateNoteCartRequest
import io.reactivex.functions.Consumer

internal class CartActivityNoteButtonListener(private val activity: CartActivity):Consumer<Unit>{
    override fun accept(t: Unit) {
        val dialog = MaterialDialog.Builder(activity)
            .title(R.string.note)
            .customView(R.layout.custom_view_for_note,true)
            .positiveText(R.string.error_button_ok)
            .onPositive { dialog, _ ->
                val editNote = dialog.customView!!.findViewById<AppCompatEditText>(R.id.editNote)!!
                activity.globalNote = editNote.text.toString()
                activity.isNoteChange = true
                dialog.dismiss()
                activity.viewModel.updateNoteCart(UpdateNoteCartRequest(activity.idCartTemp, activity.globalNote))
            }
            .build()
        // The custom view exists once build() returns. Filling it before show() means the field
        // already holds the saved note when the dialog appears.
        val editNote = dialog.customView!!.findViewById<EditText>(R.id.editNote)!!
        editNote.setText(activity.globalNote)
        dialog.show()
    }
}
