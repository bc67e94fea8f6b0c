/*
 * Dispatches a permission result by reflection. It works out one outcome for the whole request,
 * then invokes, with no arguments, every public method of the activity (inherited ones included)
 * that carries that outcome's annotation with a matching request code. Several matching methods
 * all run.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import annotation.OnPermissionDenied;
import annotation.OnPermissionGranted;
import annotation.OnPermissionNeverAskAgain;

/**
 * Hands a permission result to the activity's method annotated for it: granted when every permission
 * was granted, never-ask-again when a refused one may no longer be asked for, else denied.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
            int[] grantResults) {
        boolean granted = true;
        boolean neverAsk = false;
        // Any refused permission makes the outcome not granted. If any refused one has no
        // rationale left to show, the outcome is never-ask-again. E.g. CAMERA refused with a
        // rationale plus STORAGE refused without one gives never-ask-again. An empty result array
        // leaves granted true.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                neverAsk |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        Class<? extends Annotation> wanted = granted ? OnPermissionGranted.class
                : neverAsk ? OnPermissionNeverAskAgain.class : OnPermissionDenied.class;
        for (Method method : activity.getClass().getMethods()) {
            Annotation annotation = method.getAnnotation(wanted);
            if (annotation != null && code(annotation) == requestCode) {
                try {
                    method.invoke(activity);
                } catch (ReflectiveOperationException e) {
                    // Failures to invoke a handler, including an exception the handler throws
                    // (wrapped as InvocationTargetException), surface as IllegalStateException.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Reads the request code from whichever annotation is given. Anything that is not granted or
     * never-ask-again is read as OnPermissionDenied.
     */
    private static int code(Annotation annotation) {
        if (annotation instanceof OnPermissionGranted) {
            return ((OnPermissionGranted) annotation).value();
        }
        if (annotation instanceof OnPermissionNeverAskAgain) {
            return ((OnPermissionNeverAskAgain) annotation).value();
        }
        return ((OnPermissionDenied) annotation).value();
    }
}
