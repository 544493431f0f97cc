/*
 * Each invoke builds a new order confirmation dialog for the given CartActivity. On the positive
 * button it checks the cart before sending. A total quantity of zero or less brings up the no-item
 * dialog. Any line with quantity or divided-by count of zero or less brings up the zero dialog.
 * Otherwise the view model sends the order.
 */
package com.pelvinor.ronamie.feature.mainpage.cart

import com.afollestad.materialdialogs.MaterialDialog
import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.api.dto.request.SendOrderRequest
import com.pelvinor.ronamie.extensions.prefIdCustomer

internal class CartActivityConfirmationOrderDialog(private val activity: CartActivity): () -> MaterialDialog{
    override fun invoke(): MaterialDialog {
        return MaterialDialog.Builder(activity)
            .title(R.string.confirmation)
            .content(R.string.confirmOrder)
            .cancelable(false)
            .canceledOnTouchOutside(true)
            .positiveText(R.string.yes)
            .negativeText(R.string.md_cancel_label)
            .onPositive { _, _ ->
                if(activity.totalQty > 0.0){
                    var zeroFound = false
                    for(product in activity.modifiedCartList){
                        // A single bad line is enough. For example, lines with quantities 2.0 and
                        // 0.0 set zeroFound, and so does a divided-by count of 0 typed in the
                        // division dialog.
                        if (product.quantityDetailOrder<= 0.0 || product.dividedByOrders <= 0){
                           zeroFound = true
                        }
                    }
                    if(zeroFound){
                        activity.dialogThereIsZero().show()
                    }else{
                        // The request takes cart id, customer id, totals as text, the note and a
                        // copy of the order lines; toList means later cart edits do not reach this
                        // request.
                        activity.viewModel.sendOrder(SendOrderRequest(activity.idCartTemp, activity.prefIdCustomer, activity.totalAmount.toString(),
                            activity.totalQty.toString(), activity.totalTax.toString(), activity.globalNote,activity.modifiedCartList.toList()))
                    }
                }else{
                    activity.dialogDontHaveItem().show()
                }
            }
            .build()
    }
}
