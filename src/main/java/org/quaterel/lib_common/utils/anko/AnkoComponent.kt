package org.quaterel.lib_common.utils.anko

/**
 * An empty marker interface.
 */
interface AnkoComponent<in T>
