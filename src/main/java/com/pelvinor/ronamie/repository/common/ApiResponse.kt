/*
 * Turns a Retrofit response or a thrown error into one result: successful responses keep their
 * body, while failures carry a Throwable instead.
 */
package com.pelvinor.ronamie.repository.common

import retrofit2.Response

class ApiResponse<T> {
    val TAG = "ApiResponse"
    val code :Int
    val body :T?
    val error :Throwable?


    constructor(error: Throwable) {
        // Thrown errors get code 500, so isSuccessful reports false for them.
        this.code = 500
        this.body = null
        this.error = error
    }

    constructor(response: Response<T>) {
        code = response.code()
        if (response.isSuccessful){
            this.body = response.body()
            this.error = null
        }else {
            this.error = Throwable(response.message())
            this.body = null
        }
    }

    fun isSuccessful() : Boolean{
        return code in 200..299
    }
}
