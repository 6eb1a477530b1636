/*
 * Requests version info for the running app's version name through UpdateApi with pctType "1", on
 * the schedulers set by applySchedulers. onNext passes the payload to success when status is 1 and
 * data is present, and calls fail otherwise. onError also calls fail(false), and onComplete does
 * nothing.
 */
package update

import android.content.Context

import io.reactivex.observers.DisposableObserver

import rx.applySchedulers

import net.NetworkErrorMapper

import api.UpdateApi

import util.AppVersionHelper

import org.quaterel.update.model.UpdateBaseModel
import org.quaterel.update.model.VersionInfo

/**
 * 版本更新检查器
 *
 * 通用的版本检查逻辑，不依赖UI组件
 */
object UpdateChecker {

    /**
     * 执行版本检查
     *
     * @param context 上下文
     * @param success 成功回调，返回版本信息
     * @param fail 失败回调；状态为 1 但没有版本信息时参数为 true，其余情况为 false
     */
    fun checkUpdate(
        context: Context,
        success: (VersionInfo) -> Unit,
        fail: (showFallbackToast: Boolean) -> Unit
    ) {
        UpdateApi.service.checkVersion(
            version = AppVersionHelper.getVersionName(context.applicationContext),
            pctType = "1"
        )
            .applySchedulers()
            .onTerminateDetach()
            .subscribe(object : DisposableObserver<UpdateBaseModel<VersionInfo>>() {
                override fun onNext(t: UpdateBaseModel<VersionInfo>) {
                    when {
                        // 状态为 1 时读取版本信息
                        t.status == 1 -> {
                            // The elvis operator runs fail(true) only when data is null; success
                            // never receives a null VersionInfo.
                            t.data?.let { versionInfo ->
                                success(versionInfo)
                            } ?: run {
                                // Status 1 with null data is the only case that passes true.
                                fail(true)
                            }
                        }
                        else -> {
                            // Any status other than 1 reports failure, whatever data holds.
                            fail(false)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // 网络错误统一处理
                    NetworkErrorMapper.mapException(e)

                    // Network failures and non-1 statuses look the same to the caller, since both
                    // arrive as fail(false).
                    fail(false)
                }

                override fun onComplete() {
                    // 不需要处理
                }
            })
    }
}
