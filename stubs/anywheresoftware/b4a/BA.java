// Stand-in for the B4A runtime's BA (no registry serves it), written from upgradeplanta's calls:
// it finds a module's static subs and raises events into them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused = true;
    }

    public final Activity activity;
    public final ViewGroup vg;
    public final SharedProcessBA sharedProcessBA;
    private final HashMap<String, Method> htSubs;

    /** A process BA when processBA is null, else an activity BA that raises through processBA's subs. */
    public BA(Context context, ViewGroup vg, BA processBA, String packageName, String className) {
        this.vg = vg;
        if (processBA == null) {
            applicationContext = context;
            activity = null;
            sharedProcessBA = new SharedProcessBA();
            htSubs = new HashMap<String, Method>();
        } else {
            activity = (Activity) context;
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    /** Each static method _name of the module is the sub for event name. */
    public void loadHtSubs(Class<?> module) {
        for (Method m : module.getDeclaredMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String event) {
        return htSubs.containsKey(event.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        if (sharedProcessBA.isActivityPaused && !allowDuringPause)
            return null;
        Method sub = htSubs.get(event.toLowerCase(cul));
        if (sub == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        try {
            return sub.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    /** A hook is a sub named after it; without one, the caller goes on as usual. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return Boolean.TRUE.equals(raiseEvent2(target, true, hook, false, args));
    }

    /** No module here starts an activity for a result, so no result has a receiver. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String NumberToString(int number) {
        return String.valueOf(number);
    }

    /** The debugger's shell is never attached here. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }
}
