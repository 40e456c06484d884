@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package certificates

import okhttp3.CertificatePinner
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * Cleans a certificate chain with the pinner's certificate chain cleaner, if it has one,
 * and returns the chain as X.509 certificates.
 */
class ChainCleaner(
    private val options: CertificatePinner,
    private val certificates: List<Certificate>,
    private val hostname: String,
) : () -> List<X509Certificate> {

    // Without a cleaner the chain is used as given.
    override fun invoke(): List<X509Certificate> = (options.certificateChainCleaner?.clean(certificates, hostname)
        ?: certificates)
        .map { it as X509Certificate }

}
