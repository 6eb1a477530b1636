package org.quaterel.lib_common.lifecycle

/**
 * MVP Presenter接口
 *
 * @param View 关联的View
 */
interface IPresenter<View : IMvpView> {


}
