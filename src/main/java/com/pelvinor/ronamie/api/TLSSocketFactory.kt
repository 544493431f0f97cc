/*
 * An SSLSocketFactory that turns on TLS 1.1 and 1.2 on every socket it makes, which older Android
 * versions support but leave disabled, and that names the platform's default trust manager for
 * OkHttp.
 */
package com.pelvinor.ronamie.api

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TLSSocketFactory : SSLSocketFactory() {

    /**
     * Sockets and cipher suites all come from this factory. It is taken from a TLS SSLContext set
     * up with null key managers, the system default trust manager and a null SecureRandom, so the
     * platform picks its defaults.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").run {
        init(null, arrayOf(systemDefaultTrustManager()), null)
        socketFactory
    }

    /**
     * Runs while delegate is being initialised, so it must rely on no other field. first throws
     * NoSuchElementException if the platform offers no X509TrustManager.
     */
    @Throws(NoSuchAlgorithmException::class, KeyStoreException::class)
    fun systemDefaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // The cast selects init(KeyStore) over init(ManagerFactoryParameters). A null KeyStore
        // loads the system's default trusted certificates.
        factory.init(null as KeyStore?)
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
            enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
            enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
            enableTls(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Sets the enabled protocols to exactly these two, switching off any others the socket had. A
     * socket that is not an SSLSocket passes through untouched.
     */
    private fun enableTls(socket: Socket): Socket {
        if (socket is SSLSocket) {
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        }
        return socket
    }
}
