package support;

import io.socket.client.Socket;

/** Holds the tap-to-pay payment socket, one for the process. */
public final class SocketManager {
    private static final SocketManager INSTANCE = new SocketManager();

    public Socket socket;

    public static final class Companion {
        private Companion() {
        }

        public static SocketManager getInstance() {
            return INSTANCE;
        }
    }
}
