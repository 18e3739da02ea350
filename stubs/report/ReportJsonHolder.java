/*
 * Stand-in for the crash-report library's JSON reading (report.ReportJsonHolder): readReport reads
 * one JSON value (object, array or scalar) into maps, lists, strings, numbers and booleans;
 * Reader2 parses one record.
 */
package report;

import android.util.JsonReader;
import android.util.JsonToken;

import encoding.ReportWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportJsonHolder {
    public static final ReportWriter writer = new ReportWriter();

    public ReportJsonHolder() {
    }

    public interface Reader2 {
        Object parse(JsonReader jsonReader) throws IOException;
    }

    public static Object readReport(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readReport(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readReport(reader));
                }
                reader.endArray();
                return list;
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
