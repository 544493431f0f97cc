/*
 * Holds the category id used to request that category's subcategories.
 */
package com.pelvinor.ronamie.api.dto.request

data class GetAllSubCategoryByCategoryRequest(
    val idCategory: String
)
