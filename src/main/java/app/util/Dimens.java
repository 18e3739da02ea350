/*
 * Collects unrelated static helpers that share no state beyond a few public statics: bit packing
 * into longs, array allocation and clearing, dp-to-pixel conversion, and a 3x3 to 4x4 matrix
 * rewrite. Two finders walk a node's modifier chain, and collectModifierNodes recurses through
 * children with them. runStartDone keeps a per-thread stack of start/done pairs around a block.
 * getConfiguration lazily creates the configuration singleton. The interface methods mostly
 * delegate to other components.
 */
package app.util;

import a5.f_2;

import android.content.res.Resources;
import android.graphics.Matrix;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import g1.k_2;

import ia.c2_2;
import ia.e2_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import k4.e0_2;
import k4.o_2;

import kotlinx.coroutines.internal.h_2;
import kotlinx.coroutines.internal.Symbol;

import ri.l_2;

import t.k2_2;
import t.l2_2;
import t.q2_2;

import t0.i1_2;
import t0.y_2;

import y8.g;

import yb.d_2;
import yb.t_2;

public final class Dimens implements e5.a, c2_2, e0_2, d_2
{

    public static DefaultOsmConfiguration configuration;
    public static boolean enabled;
    public static boolean active;
    /**
     * Marker objects meant to be compared by identity rather than by their label text.
     */
    public static final Symbol EMPTY = new Symbol("EMPTY");
    public static final Symbol OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");
    public static final Symbol OFFER_FAILED = new Symbol("OFFER_FAILED");
    public static final Symbol POLL_FAILED = new Symbol("POLL_FAILED");
    public static final Symbol ENQUEUE_FAILED = new Symbol("ENQUEUE_FAILED");
    public static final Symbol ON_CLOSE_HANDLER_INVOKED = new Symbol("ON_CLOSE_HANDLER_INVOKED");
    public static final Dimens INSTANCE = new Dimens();
    public static final Dimens SHARED = new Dimens();
    public static final Symbol NO_DECISION = new Symbol("NO_DECISION");
    public static final Dimens DEFAULT = new Dimens();

    /**
     * Places high in the upper 32 bits and leaves the lower 32 bits zero, so 3 packs to
     * 0x0000000300000000.
     */
    public static final long packIntToLong(int high) {
        int ignored = n0.a.k;
        return (long) high << 32 | 0 & 0xffffffffL;
    }

    /**
     * The mask on second stops sign extension. For example, -0.0f has bits 0x80000000 and,
     * unmasked, would fill the upper half with ones; with first = 1.0f the result is
     * 0x3F80000080000000.
     */
    public static final long packFloatPair(float first, float second) {
        long packed = Float.floatToIntBits(second) & 0xFFFFFFFFL | ((((long)Float.floatToIntBits(first))) << 32);
        int ignored = k_2.a_4;
        return packed;
    }

    /**
     * Zero is accepted and yields an empty array; any negative capacity throws before allocation.
     */
    public static final Object[] newObjectArray(int capacity) {
        boolean valid = capacity >= 0 ? true : false;
        if(valid) {
        }
        else {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }

        return new Object[capacity];
    }

    /**
     * Uses the system-wide display density, not a context's. Math.round rounds half up, so 10dp at
     * density 2.75 gives 27.5, which becomes 28.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Depth-first: each child whose own chain yields a node is added and not descended into, while
     * other children are searched recursively. Only the first q entries of the vector's array are
     * visited.
     */
    public static final void collectModifierNodes(y_2 node, List list) {
        u.d_2 vector = node.l();
        int size = vector.q;
        if (size > 0) {
            Object[] content = vector.o;
            Object[] objects = content;
            int index = 0;
            do {
                y_2 child = (y_2) (Object) objects[index];
                i1_2 modifier;
                if ((modifier = Dimens.findModifierNode(child)) != null) {
                    list.add(modifier);

                } else {
                    Dimens.collectModifierNodes(child, list);
                }
            } while (++index < size);
        }

    }

    /**
     * A non-null r on the status selects g; otherwise the plain y8.b_2 wrapper is returned.
     */
    public static y8.b_2 createResultFromStatus(Status status) {
        if (status.r != null) {
            return new g(status);
        }
        return new y8.b_2(status);
    }

    /**
     * Synchronized so concurrent first calls create only one instance; later calls return whatever
     * the static field holds.
     */
    public static synchronized OsmConfiguration getConfiguration() {
        if (configuration == null) {
            configuration = new DefaultOsmConfiguration();
        }
        return configuration;
    }

    /**
     * Same walk as findModifierNode, but a matching node is returned only if c().p is true;
     * otherwise the walk continues along s.
     */
    public static final i1_2 findModifierNodeWithFlag(y_2 node) {
        d0.b_2.c_2 current = node.J.e;
        int mask = 8;
        if ((current.q & mask) != 0) {
            while (current != null) {
                if ((current.p & mask) != 0 && (current instanceof i1_2)) {
                    if (((i1_2)current).c().p) {
                        return (i1_2) current;
                    }
                }
                if ((current.q & mask) == 0) {
                    break;
                } else {
                    current = current.s;
                }
            }
        }
        return null;
    }

    public static final i1_2 findModifierNode(y_2 node) {
        d0.b_2.c_2 current = node.J.e;
        int mask = 8;
        // When the head's q lacks the bit, the chain is not walked at all. Inside the loop, a node
        // whose q lacks it ends the search.
        if ((current.q & mask) != 0) {
            for (; current != null; current = current.s) {
                if ((current.p & mask) != 0 && (current instanceof i1_2)) {
                    return (i1_2) current;

                }
                if ((current.q & mask) == 0) {
                    break;
                }
            }
        }
        return null;
    }

    public static final ParcelableSnapshotMutableState createMutableState(Object value, k2_2 policy) {
        int ignored = t.a.a_4;
        return new ParcelableSnapshotMutableState<>(value, policy);
    }

    public static ParcelableSnapshotMutableState createDefaultMutableState(Object value) {
        return createMutableState(value, q2_2.a);
    }

    /**
     * Each thread lazily gets its own vector, with initial room for 16 pairs.
     */
    public static final void runStartDone(
            l_2 start, l_2 done, ri.a block) {
        s.a threadLocal = l2_2.a;
        u.d_2 d = (u.d_2) threadLocal.e();
        if (d == null) {
            d = new u.d_2<>(new fi.g[16]);
            threadLocal.f(d);
        }
        fi.g pair = new fi.g<>(start, done);
        // The finally step removes the entry at index q - 1 even when block throws, so nesting
        // stays balanced.
        try {
            d.d(pair);
            block.e();
        } finally {
            d.m(d.q - 1);
        }
    }


    /**
     * Callers must keep the return value. Null gives back the element itself, an ArrayList is
     * appended to in place, and any other single value is wrapped together with element in a new
     * list.
     */
    public static final Object appendToList(Object list, h_2 element) {
        if (list == null) {
            return element;
        }
        if (list instanceof ArrayList) {
            // Already an array list. Append and return
            ((ArrayList) list).add(element);
            return list;
        } else {
            // Create new array list with two elements.
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(list);
            arrayList.add(element);
            return arrayList;
        }
    }

    public static final void validateFrame(ji.d_2 frame) {
    }

    /**
     * Nulls indices from up to but not including to; nothing happens when from >= to.
     */
    public static final void clearArrayRange(int from, int to, Object[] array) {
        while (from < to) {
            int i = from + 1;
            array[from] = null;
            from = i;
        }
    }

    // Converts the 3x3 values of the matrix into a 4x4 column-major matrix.
    public static final void setFromMatrix(Matrix matrix, float[] values) {
        // All nine values are read before any write because the output slots overlap the input
        // slots. Identity input ends with 1 at indices 0, 5, 10 and 15 and 0 elsewhere, so values
        // needs at least 16 entries.
        matrix.getValues(values);
        float scaleX = values[0];
        float skewX = values[1];
        float transX = values[2];
        float skewY = values[3];
        float scaleY = values[4];
        float transY = values[5];
        float persp0 = values[6];
        float persp1 = values[7];
        float persp2 = values[8];
        values[0] = scaleX;
        values[1] = skewY;
        values[2] = 0.0F;
        values[3] = persp0;
        values[4] = skewX;
        values[5] = scaleY;
        values[6] = 0.0F;
        values[7] = persp1;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = transX;
        values[13] = transY;
        values[14] = 0.0F;
        values[15] = persp2;
    }

    public static boolean hasIntegrityDetection(String data){
        float[] emptyEmbedding = new float[30];
        for (int i=0;i<emptyEmbedding.length;i++) emptyEmbedding[i] = 0f;
        ConcurrentHashMap map = j6.d_2.a_4;
        // The text is sent alongside a single 30-float zero-filled array to the integrity-detect
        // model.
        String[] results = j6.d_2.c(j6.d_2.a.MTML_INTEGRITY_DETECT, new float[][]{emptyEmbedding}, new String[]{data});
        String prediction;
        // A missing result array or first entry counts as "none", which makes the method return
        // false.
        if (results == null || (prediction = results[0]) == null) {
            prediction = "none";
        }
        return !"none".equals(prediction);
    }

    /**
     * Rethrows only these three error kinds; any other throwable returns normally.
     */
    public static void rethrowFatal(Throwable e) {
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        } else if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        } else if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    @Override
    public Object a() {
        List requestHandlers = e2_2.a_4;
        return q9_2.p.a().a();
    }

    @Override
    public File b(f_2 request) {
        return null;
    }

    @Override
    public Object c(t_2 container) {
        // Delegates component creation for the container to AnalyticsConnectorRegistrar.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public void d(f_2 fetchRequest, c5.g requestCallback) {
    }

    @Override
    public Object e(l4.c_2 imageLoader, float scale) throws l4.b_2 {
        // Delegates to o_2.b with the loader and scale, which may throw l4.b_2.
        return o_2.b(imageLoader, scale);
    }


}
