/*
 * Holds one news record and a list of CarouselNewsParam images, which may be null.
 */
package org.quaterel.mainbusiness.model

data class CarouselNews(
    val images: List<CarouselNewsParam>?,
    val news: News
) {
    /**
     * The nested record keeps its creation and update times as plain strings.
     */
    data class News(
        val clientDisplay: Int,
        val createdAt: String,
        val createdBy: String,
        val id: String,
        val newsId: String,
        val status: Int,
        val updatedAt: String,
        val updatedBy: String
    )
}
