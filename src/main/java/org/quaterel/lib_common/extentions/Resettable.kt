/*
 * Declares a contract with a single no-argument reset method for implementers.
 */
package org.quaterel.lib_common.extentions

interface Resettable {
    fun reset();
}
