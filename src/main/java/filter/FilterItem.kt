package filter

/**
 * One choice of a filter or drop-down menu. value is the same as id, checked and selected are the
 * same flag as isSelected, and title is the name.
 */
class FilterItem(var name: String = "", var id: String? = null, var isSelected: Boolean = false) {
    var value: String?
        get() = id
        set(value) {
            id = value
        }

    var checked: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }

    var selected: Boolean
        get() = isSelected
        @JvmName("setSelectedFlag")
        set(value) {
            isSelected = value
        }

    val title: String
        get() = name
}

typealias DropDownMenuItem = FilterItem
