// Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable, whose native code cannot
// load on the JVM): shows the image's first frame and keeps the GIF's timing, read from the file
// (frame delays and the loop count). Each time a loop's time has passed it tells the animation
// listeners, until the loops run out or stop() is called. An image that is not a GIF counts as a
// GIF of one frame without delay, played once.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable implements Animatable {
    /** Delay used for frames that ask for less than 20 ms, as browsers do. */
    private static final int DEFAULT_FRAME_DELAY_MS = 100;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Bitmap bitmap;
    private final Drawable still;
    private final long loopDurationMs;
    private final int loopCount; // 0: loops forever
    private int loopsDone;
    private boolean running;
    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            int loop = loopsDone++;
            if (loopCount != 0 && loopsDone >= loopCount) running = false;
            else handler.postDelayed(this, loopDurationMs);
            for (AnimationListener listener : listeners) listener.onAnimationCompleted(loop);
        }
    };

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] bytes;
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            bytes = out.toByteArray();
        } catch (Resources.NotFoundException e) {
            throw new IOException(e);
        }
        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Data that is not a GIF is shown here as a still image, unlike android-gif-drawable,
        // which throws GifIOException for it.
        if (bitmap == null) {
            // e.g. a drawable made in XML: shown as it is
            try {
                still = res.getDrawable(id, null);
            } catch (Resources.NotFoundException e) {
                throw new IOException("not an image: resource " + id);
            }
        } else {
            still = null;
        }
        long[] timing = readTiming(bytes);
        loopDurationMs = timing[0];
        loopCount = (int) timing[1];
        start();
    }

    /** {total delay of one loop in ms, loop count}; {one default frame, 1} for anything not a GIF. */
    private static long[] readTiming(byte[] b) {
        long[] plain = {DEFAULT_FRAME_DELAY_MS, 1};
        if (b.length < 13 || b[0] != 'G' || b[1] != 'I' || b[2] != 'F') return plain;
        try {
            int p = 10;
            int packed = b[p] & 0xff;
            p += 3;
            if ((packed & 0x80) != 0) p += 3 * (1 << ((packed & 7) + 1));
            long total = 0;
            int frames = 0;
            int pendingDelay = -1;
            long loops = 1;
            while (p < b.length) {
                int block = b[p++] & 0xff;
                if (block == 0x3B) break; // trailer
                if (block == 0x21) { // extension
                    int label = b[p++] & 0xff;
                    if (label == 0xF9 && (b[p] & 0xff) >= 4) {
                        pendingDelay = ((b[p + 2] & 0xff) | ((b[p + 3] & 0xff) << 8)) * 10;
                    } else if (label == 0xFF && (b[p] & 0xff) == 11
                            && new String(b, p + 1, 11, "US-ASCII").matches("NETSCAPE2\\.0|ANIMEXTS1\\.0")
                            && (b[p + 12] & 0xff) >= 3 && (b[p + 13] & 0xff) == 1) {
                        loops = (b[p + 14] & 0xff) | ((b[p + 15] & 0xff) << 8);
                    }
                    p = skipSubBlocks(b, p);
                } else if (block == 0x2C) { // image
                    int imagePacked = b[p + 8] & 0xff;
                    p += 9;
                    if ((imagePacked & 0x80) != 0) p += 3 * (1 << ((imagePacked & 7) + 1));
                    p += 1; // LZW minimum code size
                    p = skipSubBlocks(b, p);
                    frames++;
                    total += pendingDelay < 20 ? DEFAULT_FRAME_DELAY_MS : pendingDelay;
                    pendingDelay = -1;
                } else {
                    break;
                }
            }
            if (frames == 0) return plain;
            return new long[]{total, loops};
        } catch (IndexOutOfBoundsException | IOException e) {
            return plain;
        }
    }

    private static int skipSubBlocks(byte[] b, int p) {
        while (true) {
            int size = b[p++] & 0xff;
            if (size == 0) return p;
            p += size;
        }
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void start() {
        // After stop(), a restart here waits out a whole new loop and keeps loopsDone, unlike the
        // library, which resumes where the stopped frame left off.
        if (running) return;
        running = true;
        handler.postDelayed(loopEnd, loopDurationMs);
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(loopEnd);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
        } else {
            still.setBounds(getBounds());
            still.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap != null ? bitmap.getWidth() : still.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap != null ? bitmap.getHeight() : still.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        if (still != null) still.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        if (still != null) still.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
