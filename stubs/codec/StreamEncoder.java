/*
 * Stand-in for the data-encoder library's stream encoder (codec.StreamEncoder): encode writes the
 * object's JSON form, in UTF-8, to the stream.
 */
package codec;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class StreamEncoder {
    private final Gson gson = new Gson();

    public void encode(Object value, OutputStream out) throws IOException {
        out.write(gson.toJson(value).getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
