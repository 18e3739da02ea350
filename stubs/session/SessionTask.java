/* Stand-in for socket.io-client's internal close task under the scrambled name the app uses: closes the socket. */
package session;

import io.socket.client.Socket;

public final class SessionTask implements Runnable {
    private final Socket socket;

    public SessionTask(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        socket.disconnect();
    }
}
