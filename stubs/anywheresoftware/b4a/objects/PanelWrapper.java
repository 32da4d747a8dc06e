// Stand-in for the B4A runtime's PanelWrapper.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void AddView(View view, int left, int top, int width, int height) {
        // This stub places the view with margins, whereas B4A uses absolute BALayout.LayoutParams.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height);
        params.setMargins(left, top, 0, 0);
        getObject().addView(view, params);
    }
}
