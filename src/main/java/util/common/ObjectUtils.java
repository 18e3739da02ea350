/*
 * Provides a null-tolerant equality check and a builder that renders an object's short class name
 * followed by key=value pairs in braces. toStringHelper derives the name, addValue and addBoolean
 * append pairs to a linked list, and toString walks that list in insertion order.
 */
package util.common;

public final class ObjectUtils {
   public static boolean equal(Object first, Object second) {
      boolean result;
      // True when both are the same reference, including both null; otherwise only when first is
      // non-null and first.equals(second) holds, so a null first with a non-null second gives
      // false.
      if (first != second && (first == null || !first.equals(second))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static ToStringHelper toStringHelper(Object object) {
      // Anonymous class suffixes like "$1" are collapsed to "$"
      String className = object.getClass().getName().replaceAll("\\$[0-9]+", "\\$");
      // Nested names split at the last '$', top-level ones at the last '.'. For example,
      // a.b.Outer$Inner gives Inner, while a.b.Outer$1 becomes a.b.Outer$ and so gives an empty
      // name.
      int separatorIndex = className.lastIndexOf('$');
      if (separatorIndex == -1) {
         separatorIndex = className.lastIndexOf('.');
      }

      String simpleName = className.substring(separatorIndex + 1);
      return new ToStringHelper(simpleName);
   }

   public static final class ToStringHelper {
      public final ObjectUtils.ToStringHelper.ValueNode head;
      public final String name;
      public ObjectUtils.ToStringHelper.ValueNode tail;

      public ToStringHelper(String name) {
         // The head is an empty sentinel that is never printed; tail starts there so the first
         // addValue links directly after it.
         this.head = new ObjectUtils.ToStringHelper.ValueNode();
         this.tail = this.head;
         if (name == null) {
            throw new NullPointerException();
         } else {
            this.name = name;
         }
      }

      public final void addBoolean(String key, boolean value) {
         String text = String.valueOf(value);
         this.addValue(key, text);
      }

      public final void addValue(String key, Object value) {
         ObjectUtils.ToStringHelper.ValueNode node = new ObjectUtils.ToStringHelper.ValueNode();
         this.tail.next = node;
         this.tail = node;
         this.tail.value = value;
         this.tail.key = key;
      }

      @Override
      public final String toString() {
         StringBuilder builder = (new StringBuilder(32)).append(this.name).append('{');
         String separator = "";

         for(ObjectUtils.ToStringHelper.ValueNode node = this.head.next; node != null; node = node.next) {
            // The separator is empty before the first pair and ", " after it, giving output such
            // as Name{a=1, b=true}.
            builder.append(separator);
            separator = ", ";
            String key = node.key;
            // A null key prints only the value, and a null value prints as null.
            if (key != null) {
               builder.append(key).append('=');
            }

            builder.append(node.value);
         }

         StringBuilder closed = builder.append('}');
         String result = closed.toString();
         return result;
      }

      public static final class ValueNode {
         public String key;
         public Object value;
         public ObjectUtils.ToStringHelper.ValueNode next;
      }
   }
}
