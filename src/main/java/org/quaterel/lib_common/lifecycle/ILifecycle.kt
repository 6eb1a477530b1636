/*
 * Declares an empty marker interface with no members.
 */
package org.quaterel.lib_common.lifecycle

interface ILifecycle
