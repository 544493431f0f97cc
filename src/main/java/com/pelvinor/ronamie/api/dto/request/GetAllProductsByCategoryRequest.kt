/*
 * Request carrying a category identifier to fetch all of its products.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetAllProductsByCategoryRequest(val idCategory: String)
