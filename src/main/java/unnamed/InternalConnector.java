/*
 * Abstract bridge to internal okhttp operations: getting a priority from a Response.Builder,
 * finding, reusing and storing pooled connections and sockets, reading the pool's route database,
 * adding header lines, applying a ConnectionSpec to an SSL socket and comparing addresses. Callers
 * go through the public static instance, which is null until something assigns it.
 */
package unnamed;


import okhttp3.Address;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.Route;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.connection.StreamAllocation;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

public abstract class InternalConnector {

    public static InternalConnector instance;

    public abstract int getPriority(Response.Builder builder);

    public abstract Socket getSocket(ConnectionPool pool, Address address, StreamAllocation allocation);

    public abstract RealConnection getConnection(ConnectionPool pool, Address address, StreamAllocation allocation, Route route);

    public abstract RouteDatabase lookupResponse(ConnectionPool pool);

    /**
     * Two header overloads: one takes a whole header line, the other takes a separate name and
     * value.
     */
    public abstract void addLine(Headers.Builder headerBuilder, String line);

    public abstract void addLine(Headers.Builder headerBuilder, String name, String value);

    public abstract void apply(ConnectionSpec connectionSpec, SSLSocket sslSocket, boolean isFallback);

    public abstract boolean isSameAddress(Address a, Address b);

    public abstract boolean isReusable(ConnectionPool pool, RealConnection connection);

    public abstract void putConnection(ConnectionPool pool, RealConnection connection);

}
