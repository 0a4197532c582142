/*
 * Plain holder: kind is fixed at construction, while handled starts false and can be set later.
 */
package navigation

/** One drawer item of NavigationMainActivity: its kind (ClickRouter kind 3's sub-kind) and whether a tap was handled. */
class NavItemSelection(@JvmField val kind: Int) {
    @JvmField
    var handled: Boolean = false
}
