/*
 * Stand-in for the crash-report library's JSON writer (encoding.ReportWriter): write puts a report
 * object out as JSON, handing on to Gson.
 */
package encoding;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Writer;

public final class ReportWriter {
    private final Gson gson = new Gson();

    public void write(Object report, Writer out) throws IOException {
        try {
            gson.toJson(report, out);
        } catch (com.google.gson.JsonIOException e) {
            throw new IOException(e);
        }
    }
}
