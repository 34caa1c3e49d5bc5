package crypto

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

// A TLS session seen through its peer's certificates (empty when the peer is not verified).
class SessionWrapper(val session: SSLSession) {
    fun peerCertificates(): List<Certificate> = try {
        session.peerCertificates.toList()
    } catch (e: SSLPeerUnverifiedException) {
        emptyList()
    }
}
