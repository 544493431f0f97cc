/*
 * Forwards app requests to RonaMieService and hands each answer back as an RxJava Single. Every
 * method passes one request DTO, or none, to the matching service call. Most calls leave the
 * emitted value unchanged through an identity map. The two list methods typed as CartItem and
 * SubCategory instead rebuild untyped lists into typed ones with the injected Gson. Errors from
 * the service reach subscribers as Single errors, because map only runs on success.
 */
package com.pelvinor.ronamie.repository

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import com.pelvinor.ronamie.api.dto.response.CartItem
import com.pelvinor.ronamie.api.dto.response.CartItemCount
import com.pelvinor.ronamie.api.dto.response.Inbox
import com.pelvinor.ronamie.api.dto.response.NotificationResponse
import com.pelvinor.ronamie.api.dto.response.Orders
import com.pelvinor.ronamie.api.dto.response.Products
import com.pelvinor.ronamie.api.dto.response.Profile
import com.pelvinor.ronamie.api.dto.response.SubCategory
import com.pelvinor.ronamie.repository.services.RonaMieService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Built by the injection framework from its three constructor arguments. It keeps no mutable
 * state, so every call is independent and can be repeated.
 */
class AuthorizationRepository @Inject constructor(
    private val context: Application,
    private val authService: RonaMieService,
    private val gson: Gson
) {
    /**
     * Like the other Single<Any> methods here, this returns whatever the service emits,
     * unconverted. Callers must cast or convert the value themselves.
     */
    fun getAllBanner(): Single<Any> = authService.getAllBannerRequest().map { it }
    fun getAllCategory(): Single<Any> = authService.getAllCategoryRequest().map { it }
    fun getAllInboxByID(getAllInboxByIDRequest: GetAllInboxByIDRequest): Single<Any> = authService.getAllInboxByIDRequest(getAllInboxByIDRequest).map { it }
    /**
     * Returns a typed cart item list even though the service's emitted value is checked at runtime
     * rather than trusted to be typed.
     */
    fun getAllCartItemByIDCart(getAllCartItemByIDCartRequest: GetAllCartItemByIDCartRequest): Single<List<CartItem>> = authService.getAllCartItemByIDCartRequest(getAllCartItemByIDCartRequest).map {
        // Only list values are converted. Any other emitted value, such as a single JSON object,
        // falls through to an empty list rather than an error.
        if (it is List<*>) {
            // Round-trips through JSON so that each untyped element, such as a map of field names
            // to values, is rebuilt as a CartItem. The anonymous TypeToken subclass keeps the
            // List<CartItem> element type available to Gson at runtime despite erasure. A
            // two-element list yields two CartItem objects; an empty list serializes to "[]" and
            // yields an empty list.
            gson.fromJson(gson.toJson(it), object : TypeToken<List<CartItem>>() {}.type)
        } else {
            // Subscribers cannot tell an empty cart from a response that was not a list.
            emptyList()
        }
    }
    fun getAllOrderItemByIDOrder(getAllOrderItemByIDOrderRequest: GetAllOrderItemByIDOrderRequest): Single<Any> = authService.getAllOrderItemByIDOrderRequest(getAllOrderItemByIDOrderRequest).map { it }
    fun getAllOrdersByID(getAllOrdersByIDRequest: GetAllOrdersByIDRequest): Single<Any> = authService.getAllOrdersByIDRequest(getAllOrdersByIDRequest).map { it }
    fun getAllSearchByKeyword(getAllSearchByKeywordRequest: GetAllSearchByKeywordRequest): Single<Any> = authService.getAllSearchByKeywordRequest(getAllSearchByKeywordRequest).map { it }
    fun getAllProductsByCategory(getAllProductsByCategoryRequest: GetAllProductsByCategoryRequest): Single<Any> = authService.getAllProductsByCategoryRequest(getAllProductsByCategoryRequest).map { it }
    /**
     * Uses the same list conversion as getAllCartItemByIDCart, with SubCategory as the element
     * type. Non-list values also become an empty list.
     */
    fun getAllSubCategory(getAllSubCategoryByCategoryRequest: GetAllSubCategoryByCategoryRequest): Single<List<SubCategory>> = authService.getAllSubCategoryRequest(getAllSubCategoryByCategoryRequest).map {
        if (it is List<*>) {
            // Fields are matched by their JSON names. Elements with missing fields are still
            // converted, leaving those fields at whatever Gson assigns by default.
            gson.fromJson(gson.toJson(it), object : TypeToken<List<SubCategory>>() {}.type)
        } else {
            emptyList()
        }
    }
    /**
     * Takes the same request type as getAllSubCategory but calls a different service method. It
     * returns the raw, untyped value with no Gson conversion.
     */
    fun getAllSubCategoryByCategory(getAllSubCategoryByCategoryRequest: GetAllSubCategoryByCategoryRequest): Single<Any> = authService.getAllSubCategoryByCategoryRequest(getAllSubCategoryByCategoryRequest).map { it }

    /**
     * The detail, send, delete and update methods below are plain pass-throughs. Their typed
     * results depend on the service already emitting those types.
     */
    fun getDetailInboxByID(getDetailInboxByIDRequest: GetDetailInboxByIDRequest): Single<Inbox> = authService.getDetailInboxByIDRequest(getDetailInboxByIDRequest).map { it }
    fun getDetailOrderByID(getDetailOrderByIDRequest: GetDetailOrderByIDRequest): Single<Orders> = authService.getDetailOrderByIDRequest(getDetailOrderByIDRequest).map { it }
    fun getDetailProductByID(getDetailProductByIDRequest: GetDetailProductByIDRequest): Single<Products> = authService.getDetailProductByIDRequest(getDetailProductByIDRequest).map { it }
    fun getDetailBannerByID(getDetailBannerByIDRequest: GetDetailBannerByIDRequest): Single<Banner> = authService.getDetailBannerByIDRequest(getDetailBannerByIDRequest).map { it }
    fun getDetailCartByIDCustomer(getDetailCartByIDCustomerRequest: GetDetailCartByIDCustomerRequest): Single<Cart> = authService.getDetailCartByIDCustomerRequest(getDetailCartByIDCustomerRequest).map { it }

    /**
     * Emits a Cart, so callers get the cart as the service returns it after the purchase request.
     */
    fun sendBuyProduct(sendBuyProductRequest: SendBuyProductRequest): Single<Cart> = authService.sendBuyProductRequest(sendBuyProductRequest).map { it }

    fun getEditProfileByID(getEditProfileByIDRequest: GetEditProfileByIDRequest): Single<Profile> = authService.getEditProfileByIDRequest(getEditProfileByIDRequest).map { it }
    fun sendRegister(sendRegisterRequest: SendRegisterRequest): Single<Profile> = authService.sendRegisterRequest(sendRegisterRequest).map { it }
    fun sendEditProfile(sendEditProfileRequest: SendEditProfileRequest): Single<Profile> = authService.sendEditProfileRequest(sendEditProfileRequest).map { it }
    fun sendChangePassword(sendChangePasswordRequest: SendChangePasswordRequest): Single<Profile> = authService.sendChangePasswordRequest(sendChangePasswordRequest).map { it }
    fun sendOrder(sendOrderRequest: SendOrderRequest): Single<Orders> = authService.sendOrderRequest(sendOrderRequest).map { it }

    fun getProfileByEmail(getProfileByEmailRequest: GetProfileByEmailRequest): Single<Profile> = authService.getProfileByEmailRequest(getProfileByEmailRequest).map { it }

    /**
     * Like sendBuyProduct and updateNoteCart, this emits a Cart rather than a bare status. Callers
     * can refresh the cart from the returned value.
     */
    fun deleteItemCart(deleteItemCartRequest: DeleteItemCartRequest): Single<Cart> = authService.deleteItemCartRequest(deleteItemCartRequest).map { it }
    fun deleteDetailOrderByID(deleteDetailOrderByIDRequest: DeleteDetailOrderByIDRequest): Single<Orders> = authService.deleteDetailOrderByIDRequest(deleteDetailOrderByIDRequest).map { it }

    fun updateNoteCart(updateNoteCartRequest: UpdateNoteCartRequest): Single<Cart> = authService.updateNoteCartRequest(updateNoteCartRequest).map { it }

    /**
     * The service method here has no "Request" suffix, unlike most calls above. Renaming either
     * side must keep them matched.
     */
    fun getCountItemCart(getCountItemCartRequest: GetCountItemCartRequest): Single<CartItemCount> = authService.getCountItemCart(getCountItemCartRequest).map { it }
    fun getAllFaq(): Single<Any> = authService.getAllFaq().map { it }
    fun getAllHowToUse(): Single<Any> = authService.getAllHowToUse().map { it }
    /**
     * Takes no request object, so the result does not depend on any customer or ID passed from
     * this class.
     */
    fun getNotification(): Single<NotificationResponse> = authService.getNotification().map { it }

    /**
     * String key constants exposed to other classes. Nothing in this class reads them, so changing
     * a value affects only the code that uses these keys.
     */
    companion object {
        const val ACCESS_TOKEN = "access_token"
        const val DEVICE_TOKEN = "device_token"
        const val DEVICE_UUID = "device_uuid"
        const val LOGGED_IN = "is_logged_in"
        const val USER_ID = "user_id"
        const val FULL_NAME = "full_name"
    }
}
