/*
 * Stand-in for a scrambled colour-space library type (app.curve.Color): a named colour space of a
 * given model (see ColorModel), as app.curve.ChromaticAdaptationKt reads it.
 */
package app.curve;

public class Color {
    public final String name;
    public final long model;

    public Color(String name, long model) {
        this.name = name;
        this.model = model;
    }
}
