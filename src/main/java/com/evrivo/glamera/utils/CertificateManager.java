/*
 * Provides a TLS socket factory together with its X509 trust manager. The constructor asks the
 * default TrustManagerFactory for the platform's managers, keeps the first X509 one and builds a
 * TLS context around it; every socket call is then passed on to that context's factory.
 */
package com.evrivo.glamera.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The socket factory and trust manager the API client uses. No certificate pins are configured,
 * so it trusts what the platform's default trust store trusts; the sockets come from a TLS
 * context built on that trust manager.
 */
public class CertificateManager extends SSLSocketFactory {

    private final X509TrustManager trustManager;
    private final SSLSocketFactory delegate;

    public CertificateManager() throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the system's default trust anchors.
        factory.init((KeyStore) null);
        X509TrustManager found = null;
        // Takes the first X509TrustManager and ignores any others; found stays null if none is
        // offered.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                break;
            }
        }
        trustManager = found;
        SSLContext context = SSLContext.getInstance("TLS");
        // No key managers are given, so no client certificate is sent; null trust managers would
        // fall back to the defaults, and the null SecureRandom uses the default source.
        context.init(null, found == null ? null : new TrustManager[]{found}, null);
        delegate = context.getSocketFactory();
    }

    /**
     * Null when the platform offers no X509 trust manager; the caller then uses the default TLS.
     */
    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    /**
     * Every override forwards to the context's factory unchanged, so the cipher suites and socket
     * settings are those of that TLS context.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return delegate.createSocket();
    }

    /**
     * Layers TLS over a socket that is already connected; autoClose decides whether closing the
     * TLS socket also closes the underlying one.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
