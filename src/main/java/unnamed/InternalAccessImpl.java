/*
 * Gives callers that hold only the abstract connector type access to HTTP connection internals.
 * Each method forwards exactly one call, or reads one field, on a connection pool, header builder,
 * address, response builder or connection spec, adding no logic of its own. Through it, callers
 * reach members such as the pool's routeDatabase field and a response builder's code field.
 */
package unnamed;


import okhttp3.Address;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Route;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.connection.StreamAllocation;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

final class InternalAccessImpl extends InternalConnector {
    @Override
    public void addHeaderLine(HeaderList.Builder builder, String line) {
        builder.addLine(line);
    }

    @Override
    public void putConnection(ConnectionPool pool, RealConnection connection) {
        pool.put(connection);
    }

    @Override
    public void addHeader(HeaderList.Builder builder, String name, String value) {
        builder.addEntry(name, value);
    }

    @Override
    public boolean connectionBecameIdle(ConnectionPool pool, RealConnection connection) {
        return pool.connectionBecameIdle(connection);
    }

    @Override
    public RealConnection getConnection(ConnectionPool pool, Address address, StreamAllocation streamAllocation, Route route) {
        return pool.get(address, streamAllocation, route);
    }

    @Override
    public boolean equalsNonHost(Address address, Address other) {
        return address.equalsNonHost(other);
    }

    @Override
    public Socket deduplicate(ConnectionPool pool, Address address, StreamAllocation streamAllocation) {
        return pool.deduplicate(address, streamAllocation);
    }

    @Override
    public RouteDatabase routeDatabase(ConnectionPool pool) {
        // Returns the pool's own route database object, not a copy made here.
        return pool.routeDatabase;
    }

    @Override
    public int code(Response.Builder responseBuilder) {
        // Reads the status code from the builder directly, without building a response.
        return responseBuilder.code;
    }

    @Override
    public void applyConnectionSpec(ConnectionSpec spec, SSLSocket sslSocket, boolean isFallback) {
        // The fallback flag is passed on unchanged, so the spec decides what it changes.
        spec.apply(sslSocket, isFallback);
    }
}
