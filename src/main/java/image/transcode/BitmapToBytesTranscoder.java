/*
 * Converts a Bitmap resource into a resource holding its compressed bytes, always encoding as JPEG
 * at quality 100, as fixed by the constructor.
 */
package image.transcode;

import options.OrderCallback;

import android.graphics.Bitmap;

import resource.Resource;

import java.io.ByteArrayOutputStream;

import bytes.BytesResource;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
   public final Bitmap.CompressFormat format;
   public final int quality;

   public BitmapToBytesTranscoder() {
      Bitmap.CompressFormat jpeg = Bitmap.CompressFormat.JPEG;
      this.format = jpeg;
      this.quality = 100;
   }

   @Override
   public final Resource<byte[]> transcode(Resource<Bitmap> resource, OrderCallback options) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      resource.get().compress(this.format, this.quality, stream);
      // The source resource is recycled once its bitmap is compressed, so a caller must not use it
      // after transcode returns.
      resource.recycle();
      return new BytesResource(stream.toByteArray());
   }
}
