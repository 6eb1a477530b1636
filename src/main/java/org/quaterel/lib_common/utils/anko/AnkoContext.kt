/*
 * Declares a view-manager interface whose receiver scope carries the DSL marker.
 */
package org.quaterel.lib_common.utils.anko

import android.view.ViewManager

@AnkoContextDslMarker
interface AnkoContext<out T : Any> : ViewManager
