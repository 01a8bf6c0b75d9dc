/*
 * Finds the ViewModel class that a subclass passes to its generic superclass, taking the first
 * type argument assignable to BaseViewModel and treating BaseViewModel itself as no match.
 */
package pw.floatball.ui

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import app.base.core.BaseViewModel

/** Returns the first type argument of the generic superclass that is assignable to [filterClass]. */
fun getGenericClass(javaClass: Class<*>, filterClass: Class<*>): Class<*>? {

    val genericSuperclass: Type? =
        javaClass.genericSuperclass
    // Only the direct superclass is read, so a class one more level below the generic base gets
    // null.
    if (genericSuperclass != null && genericSuperclass is ParameterizedType) {
        val arguments = genericSuperclass.actualTypeArguments
        for (genericType in arguments) {
            val tClass: Class<*> = genericType as Class<*>
            if (filterClass.isAssignableFrom(tClass)) {
                return tClass
            }
        }
    }
    return null
}

fun <T> getViewModel(javaClass: Class<*>): Class<T>? {
    val viewModel = getGenericClass(javaClass, BaseViewModel::class.java) ?: return null
    @Suppress("UNCHECKED_CAST")
    if (viewModel == BaseViewModel::class.java) return null
    return viewModel as Class<T>
}
