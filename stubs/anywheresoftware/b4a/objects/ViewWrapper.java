// Stand-in for the B4A runtime's ViewWrapper: holds a view that a layout bound and raises its events.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> {
    public static int lastId;
    private T view;

    public T getObject() {
        return view;
    }

    public void setObject(T view) {
        this.view = view;
    }

    /** Raises the view's touches as eventName_touch(action, x, y), where the module has that sub. */
    public void innerInitialize(final BA ba, final String eventName) {
        // Only the touch event is hooked here, whereas B4A's ViewWrapper also raises click and
        // long-click subs when the module has them.
        if (ba.subExists(eventName + "_touch"))
            view.setOnTouchListener((v, event) -> {
                ba.raiseEvent(v, eventName + "_touch", event.getAction(), (int) event.getX(), (int) event.getY());
                return true;
            });
    }

    /** The size the layout gives the view, known before Android measures it. */
    public int getWidth() {
        return view.getLayoutParams().width;
    }

    public int getHeight() {
        return view.getLayoutParams().height;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }
}
