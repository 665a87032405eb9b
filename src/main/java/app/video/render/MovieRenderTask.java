package app.video.render;

import android.util.Log;

import java.io.File;

/**
 * Task to handle movie rendering and saving.
 */

public class MovieRenderTask implements Runnable {

    public final RenderScreen renderer;
    public final File folder;
    public final String fileName;

    /**
     * Constructs a new MovieRenderTask.
     */
    public MovieRenderTask(RenderScreen renderer, File folder, String fileName) {
        this.renderer = renderer;
        this.folder = folder;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        // An Exception while the render is set up is caught here, so the user sees an error dialog
        // instead of the task failing. The frames are captured and encoded later, outside this try.
        try {
            // The output file is fileName resolved inside folder.
            renderer.renderMovie(new File(folder, fileName));
            Log.i("Renderer", "Movie generation complete");
        } catch (Exception e) {
            String title = "Rendering error";
            String message = "Movie generation FAILED\nTry another phone that has newer version of android";
            renderer.showError(title, message);
            Log.e("Renderer", "Movie generation FAILED", e);
        }
    }
}
