/*
 * Two-slot object whose slots, channel and lock, are read as different types depending on the role
 * it plays. acquire fills them with a FileChannel and an exclusive FileLock on "generatefid.lock"
 * in the app's files directory, and release2 gives both back, which serializes work across the
 * app's processes. The same class also serves as a body converter, an instance supplier and a
 * bitmap resource writer. Through the two-argument constructor it is also the response-or-error
 * pair built by ResultObservable. Each method casts the slots to the types its role needs, so
 * calling one on an object built for another role fails with ClassCastException.
 */
package app.network;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.play.core.assetpacks.j2_2;
import com.google.android.play.core.assetpacks.r1_2;
import com.google.android.play.core.assetpacks.x_2;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.y_2;

import inject.InstanceSupplier;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CrossProcessLock implements ResourceEncoder, InstanceSupplier, Converter {
    public final Object channel;
    public final Object lock;

    /**
     * Stores first in channel and second in lock without checks; either may be null, as
     * ResultObservable's pairs show.
     */
    public CrossProcessLock(Object first, Object second) {
        this.channel = first;
        this.lock = second;
    }

    // kind 4 holds two counters, any other kind holds two maps
    public CrossProcessLock(int kind) {
        if (kind != 4) {
            channel = new HashMap<>();
            lock = new HashMap<>();
            return;
        }
        channel = new AtomicInteger();
        lock = new AtomicInteger();
    }

    public static CrossProcessLock acquire(Context context) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            // lock() blocks until no other process holds the file lock; an overlapping lock inside
            // this JVM throws instead.
            fileLock = channel.lock();
            return new CrossProcessLock(channel, fileLock);
        } catch (IOException | OverlappingFileLockException | Error e) {
            // On any failure, whatever was opened is released and null is returned, so callers
            // must treat null as running without the lock.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException e2) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e3) {
                }
            }
            return null;
        }
    }

    @Override
    public final Object get() {
        Context context = ((j2_2) channel).b();
        // lock must itself be an InstanceSupplier; its value and the context from channel's b
        // build the returned x_2.
        r1_2 runtime = (r1_2) ((InstanceSupplier) lock).get();
        return new x_2(context, runtime);
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        com.google.gson.j_2 gson = (com.google.gson.j_2) channel;
        Reader reader = responseBody.charStream();
        JsonReader jsonReader = new JsonReader(reader);
        // Leniency is taken from channel's k, so the reader follows the setting carried by that
        // object.
        jsonReader.setLenient(gson.k);
        Object result;
        try {
            result = ((y_2) lock).a(jsonReader);
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed on every path, including a parse failure or a document that was
            // not fully consumed.
            responseBody.close();
        }
        return result;
    }

    public final void release2() {
        // The lock is released before its channel is closed; an IOException from either is logged
        // and ignored.
        try {
            ((FileLock) lock).release();
            ((FileChannel) channel).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder) lock).getEncodeStrategy(options);
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        Resource resource = (Resource) obj;
        // resource.get() must be a BitmapDrawable; its bitmap is wrapped with channel as the
        // BitmapPool and written through lock.
        return ((ResourceEncoder) lock).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) channel), file, options);
    }
}
