// Stand-in for the B4A runtime's keywords (no registry serves it), written from upgradeplanta's calls.
package anywheresoftware.b4a.keywords;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;

public class Common {
    public static final boolean True = true, False = false;
    public static float Density = 1;

    public static class File {
        public static String getDirAssets() {
            return "AssetsDir";
        }
    }

    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL;
    }

    public static class Colors {
        public static final int Blue = Color.BLUE, Red = Color.RED;
    }

    public static class BitmapWrapper {
        private final Bitmap bitmap;

        BitmapWrapper(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getObject() {
            return bitmap;
        }
    }

    /** Decodes the image, halving its size while it stays at least width x height. */
    public static BitmapWrapper LoadBitmapSample(String dir, String fileName, int width, int height)
            throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(dir, fileName)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height)
            options.inSampleSize *= 2;
        try (InputStream in = open(dir, fileName)) {
            return new BitmapWrapper(BitmapFactory.decodeStream(in, null, options));
        }
    }

    private static InputStream open(String dir, String fileName) throws IOException {
        if (dir.equals(File.getDirAssets()))
            return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public static void LogColor(String message, int color) {
        // The color is ignored here, unlike B4A, which shows the message in that color in its IDE
        // log.
        BA.LogInfo(message);
    }
}
