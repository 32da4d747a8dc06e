// Stand-in for the B4A library BetterImageView, written from upgradeplanta's calls: an image view
// whose background bitmap is drawn with the view's gravity.
package flm.b4a.betterimageview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.ViewWrapper;

public class BetterImageViewWrapper extends ViewWrapper<ImageView> {
    private int gravity = Gravity.FILL;

    public void setBackgroundBitmap(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
        setGravity(gravity);
    }

    /** Gravity.FILL stretches the background image over the whole view. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        if (getObject().getBackground() instanceof BitmapDrawable)
            ((BitmapDrawable) getObject().getBackground()).setGravity(gravity);
    }
}
