/*
 * Types used as menu entries expose a read-only text label.
 */
package org.quaterel.lib_common.extentions.tipmenu

interface IMenu {
    val label: String
}
