package core

import app.container.Container
import app.container.ContainerModule
import initializer.LazyInitializer

// State of the SDK start-up; [ready] receives true once the SDKs are started.
class SdkStatus {
    @JvmField
    val ready: Container = Container(ContainerModule())

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val instance: Lazy<SdkStatus> = lazy(LazyInitializer.sdkStatus as () -> SdkStatus)
    }
}
