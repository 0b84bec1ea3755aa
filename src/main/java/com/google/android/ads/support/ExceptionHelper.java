/*
 * Reflective helpers around Throwable. addSuppressedException attaches one throwable to another
 * through a method that the nested holder class looks up once, and it does nothing when that
 * method is absent. Any failure is rethrown unchecked through sneakyThrow. createRandom returns a
 * new FallbackRandom on every call.
 */
package com.google.android.ads.support;

import java.lang.reflect.Method;

import kotlin.random.Random;

public class ExceptionHelper {

  public void addSuppressedException(Throwable cause, Throwable exception) {
    try {
      Intrinsics.checkNotNullParameter(cause, "cause");
      Intrinsics.checkNotNullParameter(exception, "exception");
      // Reading this field triggers the holder's static initializer the first time, so the scan of
      // Throwable's methods runs once, on the first call.
      Method addSuppressed = SuppressedMethods.addSuppressedMethod;
      if (addSuppressed != null) {
        // Method.invoke wraps anything that addSuppressed throws in an InvocationTargetException,
        // and that wrapper, not the inner throwable, is what reaches sneakyThrow.
        addSuppressed.invoke(cause, exception);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public Random createRandom() {
    return new FallbackRandom();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

  // Throwable's suppression methods, looked up reflectively; each is null when absent.
  private static final class SuppressedMethods {
    public static final SuppressedMethods INSTANCE = new SuppressedMethods();
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
      // Takes the first public method named addSuppressed whose parameter types, passed through
      // ArrayUtils.singleOrNull, equal Throwable.class; if the loop runs off the end, candidate
      // stays null.
      Method[] methods = Throwable.class.getMethods();
      Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
      int length = methods.length;
      int i = 0;
      Method method;
      Method candidate;
      while (true) {
        method = null;
        if (i >= length) {
          candidate = null;
          break;
        }
        candidate = methods[i];
        int matches;
        if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
          Class[] parameterTypes = candidate.getParameterTypes();
          Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
          if (Intrinsics.areEqual(ArrayUtils.singleOrNull(parameterTypes), Throwable.class)) {
            matches = 1;
          } else {
            matches = 0;
          }
        } else {
          matches = 0;
        }
        if (matches != 0) {
          break;
        }
        i++;
      }
      addSuppressedMethod = candidate;
      for (Method current : methods) {
        // Unlike the scan above, getSuppressed is matched by name alone, and the first method with
        // that name wins.
        if (Intrinsics.areEqual(current.getName(), "getSuppressed")) {
          method = current;
          break;
        }
      }
      getSuppressedMethod = method;
    }

    private SuppressedMethods() {
    }
  }
}
