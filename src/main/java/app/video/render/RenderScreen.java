/*
 * One main-looper Handler runs every posted step on the UI thread. renderMovie must run before any
 * frame is encoded, and captureFrame at least once before finishRendering, because the encoder
 * reads the frameDirectory, outputFile and frame size those calls set.
 */
package app.video.render;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Renders the title into a video: every frame of the animation is drawn from renderView into a
 * bitmap of the chosen width (540, 720 or 1080), saved as a PNG, and FFmpeg encodes the frames.
 * Setting the output directory starts the render on the main looper, after the caller has also
 * set the export listener.
 */
public class RenderScreen {
    public static final int FRAME_RATE = 30;
    public final Context context;
    public final View renderView;
    public final ImageView imageView;
    public final LottieAnimationView backgroundAnimationView, animationView;
    /**
     * The background video, or null when the background is an image.
     */
    public final String videoPath;
    /**
     * Target bitmap width in pixels; the height follows the view's aspect ratio.
     */
    public final int resolution;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public File outputDirectory, frameDirectory, outputFile;
    public AudioExporter.ExportListener exportCallback;
    public boolean renderFinished;
    /**
     * frameCount is the next PNG index; every captureFrame rewrites frameWidth and frameHeight.
     */
    public int progress, frameCount, frameWidth, frameHeight;

    public RenderScreen(Context context, View renderView, ImageView imageView, LottieAnimationView backgroundAnimationView,
                        LottieAnimationView animationView, String videoPath, int resolution) {
        this.context = context;
        this.renderView = renderView;
        this.imageView = imageView;
        this.backgroundAnimationView = backgroundAnimationView;
        this.animationView = animationView;
        this.videoPath = videoPath;
        this.resolution = resolution;
    }

    public void setOutputDirectory(File outputDirectory) {
        this.outputDirectory = outputDirectory;
        // The quoted parts are literal, leaving a two-digit year through seconds, so two exports
        // in the same second share one name.
        String name = new SimpleDateFormat("'SelvoLor_video_'yyMMddHHmmss'.mp4'").format(new Date());
        handler.post(new MovieRenderTask(this, outputDirectory, name));
    }

    public void setExportListener(AudioExporter.ExportListener listener) {
        this.exportCallback = listener;
    }

    public void setRenderFinished(boolean finished) {
        this.renderFinished = finished;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Clears the frame folder and starts stepping the title frame by frame.
     */
    public void renderMovie(File output) throws IOException {
        outputFile = output;
        frameDirectory = new File(context.getCacheDir(), "frames");
        // mkdirs returns false when the folder already exists, so isDirectory decides whether that
        // is a real failure.
        if (!frameDirectory.mkdirs() && !frameDirectory.isDirectory()) {
            throw new IOException("Cannot create " + frameDirectory);
        }
        // Deletes frames left by an earlier, possibly longer export, which the %05d input pattern
        // would otherwise pick up; frameCount then restarts at frame_00000.png.
        for (File old : frameDirectory.listFiles()) {
            old.delete();
        }
        frameCount = 0;
        handler.post(new FrameRenderTask(this, handler, output));
    }

    /**
     * Both sides are made even, as the encoder's yuv420p format needs.
     */
    public Bitmap captureFrame(View view) {
        // Math.max guards a view not yet laid out: a width of 0 gives scale = resolution instead
        // of a division by zero.
        float scale = (float) resolution / Math.max(1, view.getWidth());
        frameWidth = resolution / 2 * 2;
        // Example: resolution 720 and a 1000 by 1001 view give scale 0.72; 720.72 rounds to 721,
        // which becomes 720. At least 2 rows are always kept.
        frameHeight = Math.max(2, Math.round(view.getHeight() * scale) / 2 * 2);
        Bitmap bitmap = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }

    public void encodeFrame(Bitmap frame) {
        // The post-increment names the file with the current index, then advances it for the next
        // frame.
        File file = new File(frameDirectory, String.format("frame_%05d.png", frameCount++));
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The bitmap is recycled even after a failed write, so callers must not use it after this
        // call.
        frame.recycle();
    }

    public void finishRendering() {
        new AudioExporter(this).export(outputFile);
    }

    public float computeProgress(int frame, int lastFrame) {
        // Percentage of frames done: frame 45 of 90 gives 50.0, and a lastFrame of 0 or less
        // reports 100 rather than dividing by zero.
        return lastFrame <= 0 ? 100f : frame * 100f / lastFrame;
    }

    public void showError(String title, String message) {
        new AlertDialog.Builder(renderView.getContext()).setTitle(title).setMessage(message)
                .setPositiveButton("OK", new DialogDismissListener(this)).show();
    }
}
