// Stand-in for the B4A runtime's ActivityWrapper: loads a layout and binds its views to the module.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ActivityWrapper {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN, ACTION_UP = MotionEvent.ACTION_UP;
    private BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
    }

    /** Loads res/layout/name.xml into the activity; a view tagged x goes to the module's field _x. */
    public void LoadLayout(String name, BA ba) throws Exception {
        // Inflates an Android XML layout from res/layout, unlike B4A, which loads its own .bal
        // layout file from the assets.
        int id = ba.activity.getResources().getIdentifier(name, "layout", ba.activity.getPackageName());
        LayoutInflater.from(ba.activity).inflate(id, ba.vg, true);
        bind(ba.vg, ba);
    }

    @SuppressWarnings("unchecked")
    private static void bind(View view, BA ba) throws Exception {
        if (view.getTag() instanceof String) {
            String name = ((String) view.getTag()).toLowerCase(BA.cul);
            try {
                ViewWrapper<View> wrapper = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name)
                        .get(ba.activity);
                wrapper.setObject(view);
                wrapper.innerInitialize(ba, name);
            } catch (NoSuchFieldException e) {
                // a view that the module does not declare stays unbound
            }
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(((ViewGroup) view).getChildAt(i), ba);
    }

    public void Finish() {
        ba.activity.finish();
    }
}
