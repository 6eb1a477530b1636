/*
 * Holds compile-time integer codes for tab types, currently 0 and 2.
 */
package org.quaterel.mainbusiness.model

object TabType {
    const val TAB_TYPE_MODEL_2 = 0
    const val TAB_TYPE_MODEL_4 = 2
}
