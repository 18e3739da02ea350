/*
 * Answers which target classes a resource class can be converted to, by checking the requested
 * target against registered entries. Each entry pairs a source class, a target class and a
 * transcoder, and the lookup is synchronized on the registry.
 */
package image.transcode;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
   public final ArrayList transcoders = new ArrayList();

   public final synchronized ArrayList getTranscodeClasses(Class resourceClass, Class transcodeClass) {
      ArrayList result = new ArrayList();
      // When the resource already is of the requested type, the result holds that class once and
      // the entries are not consulted.
      if (transcodeClass.isAssignableFrom(resourceClass)) {
         result.add(transcodeClass);
      } else {
         Iterator iterator = this.transcoders.iterator();

         while (true) {
            if (!iterator.hasNext()) {
               break;
            }

            TranscoderEntry entry = (TranscoderEntry) iterator.next();
            boolean handles;
            // An entry handles the pair when it accepts the resource class and produces the requested class
            if (entry.resourceClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.transcodeClass)) {
               handles = true;
            } else {
               handles = false;
            }

            if (handles) {
               // Each matching entry adds transcodeClass again, so two matching entries give two
               // identical elements and no match gives an empty list. For example, asking Bitmap
               // to byte[] with one Bitmap-to-byte[] entry returns a list holding only byte[].
               result.add(transcodeClass);
            }
         }
      }

      return result;
   }

   public static final class TranscoderEntry<Z, R> {
      public final Class<Z> resourceClass;
      public final Class<R> transcodeClass;
      public final ResourceTranscoder<Z, R> transcoder;

      public TranscoderEntry(Class<Z> resourceClass, Class<R> transcodeClass, ResourceTranscoder<Z, R> transcoder) {
         this.resourceClass = resourceClass;
         this.transcodeClass = transcodeClass;
         this.transcoder = transcoder;
      }
   }
}
