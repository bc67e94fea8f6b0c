/*
 * Keeps the transport given at construction, which may be null, in a public final field.
 */
package network;

import androidx.annotation.Nullable;

import transport.Transport;

/**
 * An analytics client's network client, over the transport it was given (none: the default).
 */
public class NetClient {
    @Nullable
    public final Transport transport;

    public NetClient(@Nullable Transport transport) {
        this.transport = transport;
    }
}
