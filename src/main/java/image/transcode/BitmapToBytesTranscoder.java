/*
 * Converts a Bitmap resource into a resource holding its compressed bytes, always encoding as JPEG
 * at quality 100, as fixed by the constructor.
 */
package image.transcode;

import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
   public final Bitmap.CompressFormat format;
   public final int quality;

   public BitmapToBytesTranscoder() {
      Bitmap.CompressFormat jpeg = Bitmap.CompressFormat.JPEG;
      this.format = jpeg;
      this.quality = 100;
   }

   @Override
   public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      resource.get().compress(this.format, this.quality, stream);
      // The source resource is recycled once its bitmap is compressed, so a caller must not use it
      // after transcode returns.
      resource.recycle();
      return new BytesResource(stream.toByteArray());
   }
}
