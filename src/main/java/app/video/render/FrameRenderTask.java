package app.video.render;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import app.intro.handlers.AudioExportListener;

import java.io.File;

/**
 * Renders one frame per run, then reposts itself on the handler until the last frame is captured.
 */
public class FrameRenderTask implements Runnable {
    public final Handler handler;
    public int frameIndex;
    public final File outputFile;
    public final RenderScreen owner;

    public FrameRenderTask(RenderScreen owner, Handler handler, File outputFile) {
        this.owner = owner;
        this.handler = handler;
        this.outputFile = outputFile;
        this.frameIndex = 0;
    }

    @Override
    public void run() {
        // Reset on every frame; it only becomes true in the final run.
        this.owner.setRenderFinished(false);
        // Set the frame index for the current frame in the renderer screen.
        this.owner.animationView.setFrame(this.frameIndex);
        // Capture the current frame of the render view and hand it on.
        this.owner.encodeFrame(this.owner.captureFrame(this.owner.renderView));
        // Log the max frame.
        Log.d("Maxframe_render", ""+this.owner.animationView.getMaxFrame());

        // Post-increment compares the old index, so frames 0 through max inclusive are captured.
        // With max 2, frames 0, 1 and 2 are rendered, and the run that captures 2 finishes.
        if (this.frameIndex++ < this.owner.animationView.getMaxFrame()) {
            // Schedule the next frame for rendering.
            this.handler.postDelayed(this, 0);
            // Calculate the export progress.
            float progress = this.owner.computeProgress(this.frameIndex, (int) this.owner.animationView.getMaxFrame());

            // Notify the export listener about the progress.
            if (owner.exportCallback != null) {
                ((AudioExportListener) owner.exportCallback).onExportProgress(progress);  // Send progress update
            }

        } else {
            // Mark the rendering as finished.
            this.owner.setRenderFinished(true);
            // Wrap up the video generation process.
            this.owner.finishRendering();

            // Finalize progress and notify the export listener.
            this.owner.setProgress(-1);
            // exportCallback must be an AudioExportListener, or the cast throws.
            if (owner.exportCallback != null) {
                ((AudioExportListener) owner.exportCallback).onExportFinished(this.outputFile); // Notify listener with the final video file
            }

            // Display a toast with the path of the generated video.
            Toast.makeText(this.owner.context, "Video path: " + this.outputFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }
}
