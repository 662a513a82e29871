/*
 * Static helpers with no shared state: packing two floats into one long, argument checks that
 * throw IllegalArgumentException, placeholder formatting that tolerates mismatched or failing
 * arguments, and newline joining.
 */
package app.collect;

import app.util.Validator;

import java.io.IOException;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ValueUtils implements Validator {
   public static long packFloats(float first, float second) {
      // The first float's raw bits go into the high 32 bits and the second's into the low 32. The
      // mask is needed because widening an int to long sign-extends: -0.0f has raw bits
      // 0x80000000, which would widen to 0xFFFFFFFF80000000 and overwrite the high half. Since &
      // binds tighter than |, the mask applies only to the second value.
      return ((long)Float.floatToRawIntBits(first) << 32) | (long)Float.floatToRawIntBits(second) & 4294967295L;
   }

   public static void checkArgument(boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException("Must be true");
      }
   }

   public static void checkNotEmpty(String value) {
      // Only null and the zero-length string fail; a string of spaces passes.
      if (value == null || value.length() == 0) {
         throw new IllegalArgumentException("String must not be empty");
      }
   }

   public static void checkNotNull(Object value) {
      if (value == null) {
         throw new IllegalArgumentException("Object must not be null");
      }
   }

   /**
    * Works in two passes. The first pass turns each argument into a String in place, which also
    * rewrites an array the caller passed explicitly. The second pass replaces each "%s" in order.
    * For example, ("a %s b", 1, 2, 3) yields "a 1 b [2, 3]" and ("%s %s", "x") yields "x %s".
    */
   public static String lenientFormat(String template, Object... args) {
      int index = 0;

      while(true) {
         int argCount = args.length;
         if (index >= argCount) {
            // Capacity is an estimate of 16 characters per argument; the builder still grows if
            // arguments are longer.
            StringBuilder builder = new StringBuilder(template.length() + argCount * 16);
            int templateStart = 0;

            int placeholderStart;
            for(index = 0; index < args.length; ++index) {
               placeholderStart = template.indexOf("%s", templateStart);
               // A template with fewer "%s" than arguments stops substituting here, leaving index
               // at the first unused argument.
               if (placeholderStart == -1) {
                  break;
               }

               builder.append(template, templateStart, placeholderStart);
               builder.append(args[index]);
               templateStart = placeholderStart + 2;
            }

            builder.append(template, templateStart, template.length());
            // Arguments left over without a placeholder are appended after the template as a
            // bracketed, comma-separated list rather than being dropped.
            if (index < args.length) {
               builder.append(" [");
               builder.append(args[index]);

               for(int i = index + 1; i < args.length; ++i) {
                  builder.append(", ");
                  builder.append(args[i]);
               }

               builder.append(']');
            }

            return builder.toString();
         }

         Object arg = args[index];
         if (arg == null) {
            arg = "null";
         } else {
            // A toString that throws must not abort formatting. The argument is replaced by its
            // class name and hex identity hash, a warning is logged, and the replacement ends with
            // the exception's class name and ">".
            try {
               arg = arg.toString();
            } catch (Exception e) {
               StringBuilder description = new StringBuilder();
               String className = arg.getClass().getName();
               int identityHash = System.identityHashCode(arg);
               description.append(className);
               description.append("@");
               description.append(Integer.toHexString(identityHash));
               arg = description.toString();
               Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat((String)arg), e);
               description = androidx.camera.core.impl.g_2.c("<", (String)arg, " threw ");
               description.append(e.getClass().getName());
               description.append(">");
               arg = description.toString();
            }
         }

         args[index] = arg;
         ++index;
      }
   }

   /**
    * Joins the elements' string forms with "\n", with no trailing newline; an empty list gives "".
    * A null element throws NullPointerException, leaving the partly built text unused.
    */
   public static String joinLines(AbstractList list) {
      Iterator iterator = list.iterator();
      StringBuilder builder = new StringBuilder();

      try {
         if (iterator.hasNext()) {
            Object first = iterator.next();
            Objects.requireNonNull(first);
            if (first instanceof CharSequence) {
               ((Appendable)builder).append((CharSequence)first);
            } else {
               ((Appendable)builder).append(first.toString());
            }

            Object next;
            for(; iterator.hasNext(); ((Appendable)builder).append(next instanceof CharSequence ? (CharSequence)next : next.toString())) {
               ((Appendable)builder).append((CharSequence)"\n");
               next = iterator.next();
               Objects.requireNonNull(next);
            }
         }
      } catch (IOException e) {
         // StringBuilder's append never throws IOException. The catch only exists because the
         // Appendable interface declares it, so reaching this line is treated as an impossible
         // state.
         throw new AssertionError(e);
      }

      return builder.toString();
   }
}
