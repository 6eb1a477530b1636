/*
 * Finds the binding class by reflection and calls its static inflate method. bindingClassOf walks
 * up from the owner's class and takes the first ViewBinding type argument of a generic superclass.
 * The three-argument inflate serves fragments and other owners, and the one-argument form serves
 * activities. bindLifecycle then sets the lifecycle owner of data bindings.
 */
package helper

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class that owner's class (or a superclass) gives as a type argument, through
 * the class's static inflate method. A data binding is tied to the owner's lifecycle (a fragment's
 * view lifecycle).
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB {
    // getMethod throws NoSuchMethodException if the class lacks the inflate(LayoutInflater,
    // ViewGroup, boolean) overload.
    val inflate = bindingClassOf(owner).getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    return bindLifecycle(owner, inflate.invoke(null, inflater, parent, attachToParent) as VB)
}

fun <VB : ViewBinding> inflateFragment(fragment: Fragment, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB =
    inflateBinding(fragment, inflater, parent, attachToParent)

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateActivity(activity: Activity, inflater: LayoutInflater): VB {
    val inflate = bindingClassOf(activity).getMethod("inflate", LayoutInflater::class.java)
    return bindLifecycle(activity, inflate.invoke(null, inflater) as VB)
}

private fun <VB : ViewBinding> bindLifecycle(owner: Any, binding: VB): VB {
    if (binding is ViewDataBinding) {
        // An owner that is neither a Fragment nor a LifecycleOwner leaves the binding's lifecycle
        // owner null.
        binding.lifecycleOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner as? LifecycleOwner
    }
    return binding
}

private fun bindingClassOf(owner: Any): Class<*> {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        // Only a parameterized superclass counts. For class A : Base<ABinding>, ABinding is found
        // on A's own superclass; a non-generic superclass is skipped and the search moves up.
        val parameterized = type.genericSuperclass as? ParameterizedType
        parameterized?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
            ?.let { return it as Class<*> }
        type = type.superclass
    }
    // Reached once the chain up to Object holds no ViewBinding type argument.
    throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass.name}")
}
