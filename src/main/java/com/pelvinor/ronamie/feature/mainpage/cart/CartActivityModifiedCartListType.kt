package com.pelvinor.ronamie.feature.mainpage.cart

import com.google.gson.reflect.TypeToken
import com.pelvinor.ronamie.api.dto.request.OrderItemList

class CartActivityModifiedCartListType: TypeToken<Array<OrderItemList>>()
// buat array type data untuk menentukan type data di Gson
