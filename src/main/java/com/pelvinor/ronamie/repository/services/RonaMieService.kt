/*
 * Declares the backend's HTTP endpoints for Retrofit. Every call is a POST to a path relative to
 * the Retrofit base URL, with an optional request object written as the body. Each call returns an
 * RxJava Single that emits the decoded response once or signals an error. Methods typed
 * Single<Any> leave the response type open, so callers must inspect the decoded value themselves.
 */
package com.pelvinor.ronamie.repository.services

import com.pelvinor.ronamie.api.dto.request.DeleteDetailOrderByIDRequest
import com.pelvinor.ronamie.api.dto.request.DeleteItemCartRequest
import com.pelvinor.ronamie.api.dto.request.GetAllCartItemByIDCartRequest
import com.pelvinor.ronamie.api.dto.request.GetAllInboxByIDRequest
import com.pelvinor.ronamie.api.dto.request.GetAllOrderItemByIDOrderRequest
import com.pelvinor.ronamie.api.dto.request.GetAllOrdersByIDRequest
import com.pelvinor.ronamie.api.dto.request.GetAllProductsByCategoryRequest
import com.pelvinor.ronamie.api.dto.request.GetAllSearchByKeywordRequest
import com.pelvinor.ronamie.api.dto.request.GetAllSubCategoryByCategoryRequest
import com.pelvinor.ronamie.api.dto.request.GetCountItemCartRequest
import com.pelvinor.ronamie.api.dto.request.GetDetailBannerByIDRequest
import com.pelvinor.ronamie.api.dto.request.GetDetailCartByIDCustomerRequest
import com.pelvinor.ronamie.api.dto.request.GetDetailInboxByIDRequest
import com.pelvinor.ronamie.api.dto.request.GetDetailOrderByIDRequest
import com.pelvinor.ronamie.api.dto.request.GetDetailProductByIDRequest
import com.pelvinor.ronamie.api.dto.request.GetEditProfileByIDRequest
import com.pelvinor.ronamie.api.dto.request.GetProfileByEmailRequest
import com.pelvinor.ronamie.api.dto.request.SendBuyProductRequest
import com.pelvinor.ronamie.api.dto.request.SendChangePasswordRequest
import com.pelvinor.ronamie.api.dto.request.SendEditProfileRequest
import com.pelvinor.ronamie.api.dto.request.SendOrderRequest
import com.pelvinor.ronamie.api.dto.request.SendRegisterRequest
import com.pelvinor.ronamie.api.dto.request.UpdateNoteCartRequest
import com.pelvinor.ronamie.api.dto.response.Banner
import com.pelvinor.ronamie.api.dto.response.Cart
import com.pelvinor.ronamie.api.dto.response.CartItemCount
import com.pelvinor.ronamie.api.dto.response.Inbox
import com.pelvinor.ronamie.api.dto.response.NotificationResponse
import com.pelvinor.ronamie.api.dto.response.Orders
import com.pelvinor.ronamie.api.dto.response.Products
import com.pelvinor.ronamie.api.dto.response.Profile

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface RonaMieService {

    /**
     * Uses the same request type as the next method; only the endpoint path differs, so one
     * request object can be sent to either.
     */
    @POST("GetAllSubCategory")
    fun getAllSubCategoryRequest(@Body request: GetAllSubCategoryByCategoryRequest): Single<Any>

    @POST("GetAllSubCategoryByCategory")
    fun getAllSubCategoryByCategoryRequest(@Body request: GetAllSubCategoryByCategoryRequest): Single<Any>

    @POST("GetAllCategory")
    fun getAllCategoryRequest(): Single<Any>

    /**
     * List-style lookups like this one return Single<Any>, which leaves the reading of the result
     * to the caller; single-record lookups such as getDetailProductByIDRequest declare a concrete
     * type.
     */
    @POST("GetAllProductsByCategory")
    fun getAllProductsByCategoryRequest(@Body request:GetAllProductsByCategoryRequest): Single<Any>

    @POST("GetAllSearchByKeyword")
    fun getAllSearchByKeywordRequest(@Body request:GetAllSearchByKeywordRequest): Single<Any>

    /**
     * The result is decoded straight into Products; a body that cannot be read as that type fails
     * the Single with an error instead of emitting.
     */
    @POST("GetDetailProductByID")
    fun getDetailProductByIDRequest(@Body request: GetDetailProductByIDRequest): Single<Products>

    @POST("GetAllHowToUse")
    fun getAllHowToUse(): Single<Any>

    @POST("GetAllFaq")
    fun getAllFaq(): Single<Any>

    @POST("GetAllBanner")
    fun getAllBannerRequest(): Single<Any>

    @POST("GetDetailBannerByID")
    fun getDetailBannerByIDRequest(@Body request: GetDetailBannerByIDRequest): Single<Banner>

    @POST("GetProfileByEmail")
    fun getProfileByEmailRequest(@Body request: GetProfileByEmailRequest): Single<Profile>

    @POST("SendRegister")
    fun sendRegisterRequest(@Body request: SendRegisterRequest): Single<Profile>

    @POST("SendChangePassword")
    fun sendChangePasswordRequest(@Body request: SendChangePasswordRequest): Single<Profile>

    /**
     * Unlike the other paths, this one starts with a lowercase letter, and it is sent exactly as
     * written.
     */
    @POST("sendBuyProduct")
    fun sendBuyProductRequest(@Body request: SendBuyProductRequest): Single<Cart>

    /**
     * This call and the next two are decoded as Cart, as sendBuyProductRequest is.
     */
    @POST("GetDetailCartByIDCustomer")
    fun getDetailCartByIDCustomerRequest(@Body request: GetDetailCartByIDCustomerRequest): Single<Cart>

    @POST("UpdateNoteCart")
    fun updateNoteCartRequest(@Body request: UpdateNoteCartRequest): Single<Cart>

    @POST("DeleteItemCart")
    fun deleteItemCartRequest(@Body request: DeleteItemCartRequest): Single<Cart>

    @POST("SendEditProfile")
    fun sendEditProfileRequest(@Body request: SendEditProfileRequest): Single<Profile>

    @POST("GetEditProfileByID")
    fun getEditProfileByIDRequest(@Body request: GetEditProfileByIDRequest): Single<Profile>

    /**
     * Calls that act on a single order decode into Orders, while the list calls
     * getAllOrdersByIDRequest and getAllOrderItemByIDOrderRequest return Single<Any>.
     */
    @POST("SendOrder")
    fun sendOrderRequest(@Body request: SendOrderRequest): Single<Orders>

    @POST("GetAllCartItemByIDCart")
    fun getAllCartItemByIDCartRequest(@Body request: GetAllCartItemByIDCartRequest): Single<Any>

    @POST("GetAllOrdersByID")
    fun getAllOrdersByIDRequest(@Body request: GetAllOrdersByIDRequest): Single<Any>

    @POST("DeleteDetailOrderByID")
    fun deleteDetailOrderByIDRequest(@Body request: DeleteDetailOrderByIDRequest): Single<Orders>

    @POST("GetDetailOrderByID")
    fun getDetailOrderByIDRequest(@Body request: GetDetailOrderByIDRequest): Single<Orders>

    @POST("GetAllOrderItemByIDOrder")
    fun getAllOrderItemByIDOrderRequest(@Body request: GetAllOrderItemByIDOrderRequest): Single<Any>

    /**
     * This is the only call without a request body that declares a concrete response type.
     */
    @POST("GetNotification")
    fun getNotification(): Single<NotificationResponse>

    @POST("GetAllInboxByID")
    fun getAllInboxByIDRequest(@Body request: GetAllInboxByIDRequest): Single<Any>

    /**
     * Returns a CartItemCount, separate from getAllCartItemByIDCartRequest, which returns the
     * items themselves as Single<Any>.
     */
    @POST("GetCountItemCart")
    fun getCountItemCart(@Body request: GetCountItemCartRequest): Single<CartItemCount>

    @POST("GetDetailInboxByID")
    fun getDetailInboxByIDRequest(@Body request: GetDetailInboxByIDRequest): Single<Inbox>
}
