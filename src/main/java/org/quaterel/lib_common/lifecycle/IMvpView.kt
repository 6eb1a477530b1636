package org.quaterel.lib_common.lifecycle

/**
 * MVP View接口
 */
interface IMvpView
