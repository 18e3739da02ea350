package realtime;

import io.socket.client.Socket;

/** Opens the payment socket's connection off the main thread, once its listeners are in place. */
public final class RefundRefreshTask implements Runnable {
    private final Socket socket;

    public RefundRefreshTask(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        socket.connect();
    }
}
