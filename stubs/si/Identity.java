/*
 * Stand-in for the app's scrambled copy of Glide's UnitTranscoder (si.Identity): the real class,
 * under the name registry.ComponentRegistry uses.
 */
package si;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class Identity<Z> extends UnitTranscoder<Z> {
}
