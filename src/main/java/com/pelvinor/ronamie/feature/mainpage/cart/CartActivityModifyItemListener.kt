/*
 * Applies one cart-row edit, given as a CartDataType, to two lists on CartActivity that share an
 * index. modifiedCartList holds the order lines that the confirmation dialog later sends. cartList
 * holds items whose quantity is kept as text. Adding raises the quantity by one step. Otherwise
 * unitType picks the path: empty steps down, "dropDown" opens a quantity picker, and "dropDownDiv"
 * asks for a divided-by count. Any other unitType does nothing. Each path writes both lists at the
 * same index and then calls refreshCartView.
 */
package com.pelvinor.ronamie.feature.mainpage.cart

import android.support.v7.widget.AppCompatEditText
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.CartDataType
import io.reactivex.functions.Consumer

internal class CartActivityModifyItemListener(private val activity: CartActivity):Consumer<CartDataType> {

    override fun accept(cartDataType: CartDataType) {
        // Read once here. The dialog callbacks below run later but copy this line as it was when
        // the event arrived.
        val cart = activity.modifiedCartList[cartDataType.index]
        // An array copy lets one index be replaced. It then becomes activity.cartList through
        // toList, so the old list object is never changed in place.
        val cartListTemp = activity.cartList.toTypedArray()
        if (cartDataType.isAddItem) {
            // while add item
            val stepValue = if(cartDataType.stockTypeProduct == "pack") 1F else 0.5F
            // The step is 1 for "pack" and 0.5 for anything else, so a quantity of 2.0 becomes 3.0
            // or 2.5.
            val newQuantity = cart.quantityDetailOrder + stepValue

            activity.modifiedCartList[cartDataType.index] = cart.copy(_quantityDetailOrder = newQuantity)
            cartListTemp[cartDataType.index] = cartListTemp[cartDataType.index].copy(
                _totalCartItem = newQuantity.toString())
            activity.cartList = cartListTemp.toList()
            activity.refreshCartView()

        } else {
            when {
                cartDataType.unitType == "" -> {

                    // while substract item
                    val stepValue = if (cartDataType.stockTypeProduct == "pack") 1F else 0.5F
                    // The test is strictly greater than the step, so stepping down never reaches
                    // zero. A non-pack 1.0 becomes 0.5, but 0.5 stays 0.5. A pack 1.0 stays at
                    // 1.0.
                    if(cart.quantityDetailOrder > stepValue) {
                        val newQuantity = cart.quantityDetailOrder - stepValue

                        activity.modifiedCartList[cartDataType.index] = cart.copy(_quantityDetailOrder = newQuantity)
                        cartListTemp[cartDataType.index] = cartListTemp[cartDataType.index].copy(
                            _totalCartItem = newQuantity.toString())
                        activity.cartList = cartListTemp.toList()
                        activity.refreshCartView()
                    }
                }
                // The picker opens with the first item selected. alwaysCallSingleChoiceCallback
                // makes the callback run on each pick, so a choice takes effect as soon as it is
                // tapped.
                cartDataType.unitType == "dropDown" -> MaterialDialog.Builder(activity)
                    .title(R.string.qty)
                    .items(R.array.dropDownItem)
                    .itemsCallbackSingleChoice(0){
                        _, _, _, text ->
                        run {
                            val newQuantity = "$text".toDouble()

                            activity.modifiedCartList[cartDataType.index] = cart.copy(_quantityDetailOrder = newQuantity)
                            cartListTemp[cartDataType.index] = cartListTemp[cartDataType.index].copy(
                                _totalCartItem = newQuantity.toString())
                            activity.cartList = cartListTemp.toList()
                            activity.refreshCartView()
                            // Returning true lets the tapped item stay selected in the list.
                            true
                        }
                    }
                    .alwaysCallSingleChoiceCallback()
                    .build()
                    .show()
                cartDataType.unitType == "dropDownDiv" -> MaterialDialog.Builder(activity)
                    .title(R.string.div)
                    .customView(R.layout.custom_view_for_dialog, true)
                    .positiveText(R.string.error_button_ok)
                    .onPositive { dialog, _ ->
                        val editDividedBy = dialog.customView!!.findViewById<AppCompatEditText>(R.id.editDividedBy)!!
                        // An empty field counts as 1. Text that is not an integer throws
                        // NumberFormatException. Zero or negative values are stored as typed, and
                        // the confirmation dialog later rejects them.
                        val divident = if(editDividedBy.text.toString() == "")1 else editDividedBy.text.toString().toInt()

                        activity.modifiedCartList[cartDataType.index] = cart.copy(_dividedByOrders = divident)
                        cartListTemp[cartDataType.index] = cartListTemp[cartDataType.index].copy(
                            _dividedByCart = divident)
                        activity.cartList = cartListTemp.toList()
                        activity.refreshCartView()

                        // The dialog is closed only after both lists have been written and the
                        // view refreshed.
                        dialog.dismiss()
                    }
                    .build()
                    .show()
            }
        }
    }
}
