/*
 * Base for MVP activities: the first read of presenter builds, by reflection, the presenter type
 * named in the subclass's generic arguments and binds this activity to it as its view. That first
 * read happens in onCreate, and onPause, onStop and onDestroy forward to the same instance. A
 * lazily made TransparentDialog backs the progress helpers.
 */
package org.quaterel.lib_common.lifecycle

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import mvp.BasePresenter
import org.quaterel.lib_common.component.TransparentDialog
import app.util.ForegroundChecker
import app.util.showToastText

abstract class BaseActivity<P : BasePresenter<*>> : AppCompatActivity(), IMvpView {

    /**
     * The presenter is created once, on first access, and setView runs before it is handed to any
     * caller.
     */
    private val presenterLazy = lazy {
        createPresenter().also {
            it.setView(this)
        }
    }
    private val dialogLazy = lazy {
        TransparentDialog()
    }

    val progressDialog: TransparentDialog
        get() = dialogLazy.value

    val presenter: P
        get() = presenterLazy.value

    /**
     * 重置为默认配置（如字体缩放），不跟随系统设置
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        // A fresh default configuration is pushed into the Resources on every call, so system
        // settings such as font scale are overridden each time.
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        presenter.onStop()
        ForegroundChecker.warnIfNotSafe(applicationContext)
        super.onStop()
    }

    fun showProgressDialog(msg: String? = null) {
        progressDialog.setMessage(msg)
        progressDialog.showProgress(supportFragmentManager)
        // Applies the show transaction synchronously, so the dialog fragment is attached before
        // this method returns.
        supportFragmentManager.executePendingTransactions()
    }

    fun dismissDialog() {
        // The dialog is null until the fragment has been shown, so dismiss only runs for a showing
        // one.
        val dialog = progressDialog.dialog
        if (dialog != null && dialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    fun isDialogShowing(): Boolean {
        return progressDialog.dialog != null && progressDialog.dialog!!.isShowing
    }

    /**
     * 默认使用Toast提示信息
     *
     * @param msg 提示的字符串
     */
    open fun showMessage(msg: String) {
        showToastText(this@BaseActivity, msg)
    }

    /**
     * 沿父类链查找泛型参数中实现了 IPresenter 的类型，并反射创建其实例
     */
    @Suppress("UNCHECKED_CAST")
    private fun createPresenter(): P {
        // Example: for LoginActivity : BaseActivity<LoginPresenter>(), the walk yields
        // BaseActivity<LoginPresenter> and picks LoginPresenter; if nothing matches, first throws
        // NoSuchElementException.
        return sequence<Type> {
            var clazz: Class<*>? = this@BaseActivity.javaClass
            while (clazz != null) {
                // genericSuperclass is null at the top of the chain, so that step is skipped.
                clazz.genericSuperclass?.let { yield(it) }
                clazz = clazz.superclass
            }
        }.filter { it is ParameterizedType }
            .flatMap { (it as ParameterizedType).actualTypeArguments.asSequence() }
            .first { it is Class<*> && IPresenter::class.java.isAssignableFrom(it) }
            .let {
                // The presenter needs a no-argument constructor; making it accessible lets a
                // private one be used.
                val constructor = (it as Class<P>).getDeclaredConstructor()
                if (!constructor.isAccessible) {
                    constructor.isAccessible = true
                }
                constructor.newInstance()
            }
    }

}
