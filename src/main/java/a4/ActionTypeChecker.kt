package a4

/**
 * The detail screen offers actions only for the lists that have some: 1 published, 2 waiting to
 * be published, 3 waiting for review.
 */
object ActionTypeChecker {
    fun shouldShowMenu(actionType: Int): Boolean = actionType in 1..3
}
