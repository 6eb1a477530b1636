/*
 * Holds one filter choice: its label and an optional code used as the view tag.
 */
package app.crop

data class GridItem(
    val text: String,
    val code: Int?
)
