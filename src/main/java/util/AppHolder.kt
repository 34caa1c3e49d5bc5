package util

import android.content.Context
import android.content.SharedPreferences
import com.branovia.glitchvideo.effects.App

// Reaches the running App from code that has no context of its own.
object AppHolder {
    @JvmStatic
    fun getApp(): App = App.instance

    @JvmStatic
    fun getContext(): Context = App.instance

    @JvmStatic
    fun getStore(name: String): SharedPreferences = App.instance.getSharedPreferences(name, Context.MODE_PRIVATE)
}
