/*
 * Stand-in for the crash-report library's shared encoders (serialization.Serializers).
 */
package serialization;

import codec.StreamEncoder;

public final class Serializers {
    public static final StreamEncoder encoder = new StreamEncoder();

    private Serializers() {
    }
}
