/*
 * Stand-in for the app's scrambled copy of Gson's JsonReader (json.JsonStreamReader): the real
 * com.google.gson.stream.JsonReader with the lenient flag as a field and peekToken giving the
 * scrambled token number (the real JsonToken ordinal plus one; 10 is the end of the document).
 */
package json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

public class JsonStreamReader extends JsonReader {
    public boolean lenient;

    public JsonStreamReader(Reader in) {
        super(in);
    }

    @Override
    public JsonToken peek() throws IOException {
        setLenient(lenient);
        return super.peek();
    }

    public int peekToken() throws IOException {
        return peek().ordinal() + 1;
    }
}
