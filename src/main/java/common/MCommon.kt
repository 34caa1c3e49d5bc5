package common

import account.LoginState
import com.tencent.mmkv.MMKV

/** Common app state: the login flag (kept by [LoginState]) and the key-value storage. */
object MCommon {
    var isLoggedIn: Boolean
        get() = LoginState.isLoggedIn()
        set(value) = LoginState.setLoggedIn(value)

    @JvmField
    val storage = Storage

    object Storage {
        val kv: MMKV
            get() = MMKV.defaultMMKV()
    }
}
