/*
 * Packs many zero-argument actions into one Function0 whose body is chosen by tag and applied to
 * target, which must have the type that tag expects or a ClassCastException follows. invoke
 * returns values directly for tags 0, 4, 6 and 7, sends tags 1, 2, 3 and 5 to dispatch for side
 * effects and returns Unit, and passes every other tag to collectList.
 */
package app.dispatch

import androidx.activity.ComponentActivity
import app.base.BaseActivity
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.branovia.glitchvideo.effects.App
import com.branovia.glitchvideo.effects.activity.setting.VipActivity
import crypto.SessionWrapper
import app.crypto.StringDecoder
import app.dialog.AgreementDialog
import app.dialog.LoginDialog
import app.drama.HomeFragment
import app.drama.TaskFragment
import kotlin.jvm.internal.Lambda
import okhttp3.internal.connection.RealConnection
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.openZip
import startup.SdkStartListener
import java.io.File
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

// Several small lambdas share this class; [tag] picks the body that runs on [target].
public class DispatchLambda(
    val tag: Int,
    val target: Any?
) : Lambda<Any?>(0), () -> Any? {

  /**
   * Tag 8 runs a wrapped function, tag 9 reads certificates, and any other tag treats target as a
   * ClassLoader and lists class-path roots as file-system and root-path pairs.
   */
  fun collectList(): List<*> {
    when (tag) {
      8 -> return try {
        (target as Function0<*>).invoke() as List<*>
      } catch (e: SSLPeerUnverifiedException) {
        // Only a peer-unverified failure becomes an empty list; other exceptions from the wrapped
        // function still propagate.
        emptyList<Any>()
      }
      // The !! throws if the connection has no handshake.
      9 -> return (target as RealConnection).handshake()!!.peerCertificates.map { it as X509Certificate }
      else -> {
        val loader = target as ClassLoader

        // Plain directories on the class path.
        val fileRoots = ArrayList<Pair<FileSystem, Path>>()
        // An empty resource name yields the loader's class-path roots; only file: URLs are kept
        // here.
        for (url in Collections.list(loader.getResources(""))) {
          if (url.protocol == "file") {
            fileRoots.add(FileSystem.SYSTEM to File(url.toURI()).toString().toPath(false))
          }
        }

        // Jars on the class path, found through their manifests.
        val jarRoots = ArrayList<Pair<FileSystem, Path>>()
        for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
          val urlString = url.toString()
          if (!urlString.startsWith("jar:file:")) continue
          val suffixStart = urlString.lastIndexOf("!")
          if (suffixStart == -1) continue
          // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", dropping "jar:" and everything from the
          // last "!" leaves "file:/a/b.jar", so the archive /a/b.jar is opened and listed from its
          // root.
          val zipPath = File(URI.create(urlString.substring(4, suffixStart))).toString().toPath(false)
          jarRoots.add(
              FileSystem.SYSTEM.openZip(zipPath) to "/".toPath()
          )
        }

        // Directory roots come before jar roots.
        return fileRoots + jarRoots
      }
    }
  }

  fun dispatch() {
    when (tag) {
      1 -> {
         val app = target as App
         val channel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
         val config = InitConfig(app.appId, channel).setUriConfig(0).setAutoStart(true).setLogEnable(false)
         AppLog.setEncryptAndCompress(true)
         AppLog.init(app, config)
         val builder = DPSdkConfig.Builder().debug(false)
         DPSdk.init(app, StringDecoder.decode(byteArrayOf(), byteArrayOf()), builder.build())
         DPSdk.start(SdkStartListener(app))
      }
      2 -> LoginDialog((target as HomeFragment).requireContext()).show()
      3 -> AgreementDialog((target as TaskFragment).requireContext(), 1).show()
      else -> VipActivity.superBackPressed(target as VipActivity)
    }
  }

  public override operator fun invoke(): Any? {
    when (tag) {
      0 -> return SessionWrapper(target as SSLSession)
      // Tag 5 reaches dispatch's else branch, which calls superBackPressed on the VipActivity
      // target.
      1, 2, 3, 5 -> {
        dispatch()
        return Unit
      }
      4 -> return (target as ComponentActivity).viewModelStore
      6 -> return (target as BaseActivity<*>).createBinding()
      7 -> return target
      else -> return collectList()
    }
  }
}
