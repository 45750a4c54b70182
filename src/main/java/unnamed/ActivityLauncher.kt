package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Starts activities and services with key/value extras. The Array forms take Kotlin `arrayOf(...)`;
 * Java passes `new Pair[]{...}` to the vararg forms.
 */
object ActivityLauncher {

    @JvmStatic
    fun createIntent(context: Context, clazz: Class<*>, vararg params: Pair<String, Any?>): Intent {
        val intent = Intent(context, clazz)
        if (params.isNotEmpty()) intent.putExtras(toBundle(params))
        return intent
    }

    @JvmStatic
    @JvmName("createIntentWith")
    fun createIntent(context: Context, clazz: Class<*>, params: Array<out Pair<String, Any?>>): Intent =
        createIntent(context, clazz, *params)

    @JvmStatic
    fun startActivity(context: Context, clazz: Class<*>, vararg params: Pair<String, Any?>) {
        start(context, createIntent(context, clazz, *params))
    }

    @JvmStatic
    @JvmName("startActivityWith")
    fun startActivity(context: Context, clazz: Class<*>, params: Array<out Pair<String, Any?>>) =
        startActivity(context, clazz, *params)

    @JvmStatic
    fun start(context: Context, clazz: Class<*>, vararg params: Pair<String, Any?>) =
        startActivity(context, clazz, *params)

    @JvmStatic
    @JvmName("startWith")
    fun start(context: Context, clazz: Class<*>, params: Array<out Pair<String, Any?>>) =
        startActivity(context, clazz, *params)

    @JvmStatic
    fun start(context: Context, intent: Intent) {
        // Outside an activity a new task is needed to start one.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun launch(context: Context, clazz: Class<*>, vararg params: Pair<String, Any?>) =
        startActivity(context, clazz, *params)

    @JvmStatic
    @JvmName("launchWith")
    fun launch(context: Context, clazz: Class<*>, params: Array<out Pair<String, Any?>>) =
        startActivity(context, clazz, *params)

    @JvmStatic
    fun launch(activity: Activity, clazz: Class<*>, requestCode: Int, vararg params: Pair<String, Any?>) =
        startActivityForResult(activity, clazz, requestCode, *params)

    @JvmStatic
    fun launchForResult(activity: Activity, clazz: Class<*>, requestCode: Int, vararg params: Pair<String, Any?>) =
        startActivityForResult(activity, clazz, requestCode, *params)

    @JvmStatic
    fun startForResult(activity: Activity, clazz: Class<*>, requestCode: Int, vararg params: Pair<String, Any?>) =
        startActivityForResult(activity, clazz, requestCode, *params)

    @JvmStatic
    @JvmName("startForResultWith")
    fun startForResult(activity: Activity, clazz: Class<*>, requestCode: Int, params: Array<out Pair<String, Any?>>) =
        startActivityForResult(activity, clazz, requestCode, *params)

    @JvmStatic
    fun startActivityForResult(activity: Activity, clazz: Class<*>, requestCode: Int, vararg params: Pair<String, Any?>) {
        activity.startActivityForResult(createIntent(activity, clazz, *params), requestCode)
    }

    @JvmStatic
    fun startService(context: Context, clazz: Class<*>, vararg params: Pair<String, Any?>): ComponentName? =
        context.startService(createIntent(context, clazz, *params))

    private fun toBundle(params: Array<out Pair<String, Any?>>): Bundle {
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                null -> bundle.putSerializable(key, null)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is String -> bundle.putString(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Array<*> -> when {
                    value.isArrayOf<String>() -> @Suppress("UNCHECKED_CAST") bundle.putStringArray(key, value as Array<String?>)
                    value.isArrayOf<Parcelable>() -> @Suppress("UNCHECKED_CAST") bundle.putParcelableArray(key, value as Array<Parcelable?>)
                    else -> bundle.putSerializable(key, value)
                }
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Extra \"$key\" has a type that a Bundle can't hold: ${value.javaClass.name}")
            }
        }
        return bundle
    }
}
