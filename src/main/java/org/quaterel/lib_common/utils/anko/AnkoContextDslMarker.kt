/*
 * Defines a DSL marker that stops outer marked receivers being used implicitly inside nested
 * blocks.
 */
package org.quaterel.lib_common.utils.anko

@DslMarker
internal annotation class AnkoContextDslMarker
