/*
 * Stand-in for an SVG library's parser (scrambled name vector.VectorDocumentParser): reads the root
 * element's viewBox (or width and height) and each <path>'s d and fill; path data goes through
 * AndroidX's PathParser. Gradients, strokes, transforms and other shapes are not read.
 */
package vector;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class VectorDocumentParser {
    public VectorDocument parse(InputStream stream) throws ParseException2 {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, null);
            VectorDocument document = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("svg".equals(parser.getName())) {
                    document = new VectorDocument(viewBox(parser));
                } else if ("path".equals(parser.getName()) && document != null) {
                    String data = parser.getAttributeValue(null, "d");
                    String fill = parser.getAttributeValue(null, "fill");
                    if (data != null && !"none".equals(fill)) {
                        Path path = PathParser.createPathFromPathData(data);
                        document.paths.add(path);
                        // Color.parseColor accepts only hex codes and a short list of colour
                        // names, so a fill that SVG allows, such as rgb(255,0,0) or url(#id),
                        // throws here and the whole file fails as invalid SVG. An SVG library
                        // would draw that path.
                        document.colors.add(fill == null ? Color.BLACK : Color.parseColor(fill));
                    }
                }
            }
            if (document == null) {
                throw new ParseException2("no <svg> element", null);
            }
            return document;
        } catch (ParseException2 e) {
            throw e;
        } catch (Exception e) {
            throw new ParseException2("invalid SVG", e);
        }
    }

    private static RectF viewBox(XmlPullParser parser) {
        String box = parser.getAttributeValue(null, "viewBox");
        if (box != null) {
            String[] parts = box.trim().split("[\\s,]+");
            if (parts.length == 4) {
                float left = Float.parseFloat(parts[0]);
                float top = Float.parseFloat(parts[1]);
                return new RectF(left, top, left + Float.parseFloat(parts[2]), top + Float.parseFloat(parts[3]));
            }
        }
        return new RectF(0, 0, length(parser.getAttributeValue(null, "width")),
                length(parser.getAttributeValue(null, "height")));
    }

    private static float length(String value) {
        if (value == null) {
            return 0;
        }
        return Float.parseFloat(value.replaceAll("[a-z%]+$", ""));
    }
}
