package model

/**
 * One tab of the old topic screen: its title, the list type it loads and whether it is shown.
 */
data class TopicCategory(val title: String, val type: Int, val selected: Boolean = true)
