/*
 * Downloads one Request to disk on a worker thread and can resume a partial file. run() connects
 * through the configured HttpStack, follows redirects, and checks the status and the cached ETag.
 * It then streams the body into a .temp file, appending when bytes already exist and syncing it to
 * disk at intervals. On success it renames the file and posts VideoReadyRunnable; on error it
 * posts a failure Response. Pause and cancel are seen through request.state, which other threads
 * may change during the read loop.
 */
package net.zendezo;

import android.os.Message;

import core.http.util.HttpHelper;

import net.ProgressMessage;
import net.RequestState;
import net.Response;
import net.cache.CacheEntry;
import net.core.NetworkCore;
import net.handler.ProgressHandler;
import net.http.HttpStack;

import net.rentarex.Request;
import net.rentarex.VideoReadyRunnable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SyncFailedException;

public class DownloadTask implements Runnable {

    public final Request request;
    public InputStream inputStream;
    public HttpStack httpStack;
    public int responseCode;

    /**
     * ETag of the current response, compared with the cached entry to tell whether a partial file
     * still belongs to the same resource.
     */
    public String etag;
    /**
     * Byte count and time of the last disk sync; syncOutputIfDue measures both of its thresholds
     * from these and lastSyncTime.
     */
    public long lastSyncBytes;
    public long lastSyncTime;
    /**
     * Snapshot of request.totalBytes taken before the read loop and used in progress messages and
     * the cache entry.
     */
    public long totalBytes;
    public String filePath;
    public ProgressHandler handler;
    /**
     * Defaults to false; only when true does a successful sync also write progress to the cache
     * store.
     */
    public boolean persistProgress;

    public DownloadTask(Request request) {
        this.request = request;
    }

    /**
     * The download step, on a download thread. It writes to <folder>/<file>.temp, which becomes
     * <folder>/<file> when complete, so a paused or failed download is never taken for a saved one.
     */
    @Override
    public void run() {
        // Set first because deliverStart and the read loop both test the state.
        this.request.state = RequestState.RUNNING;
        this.request.deliverStart();
        this.filePath = this.request.dirPath + File.separator + this.request.fileName + ".temp";
        if (this.request.progressListener != null) {
            this.handler = new ProgressHandler(this.request.progressListener);
        }
        BufferedOutputStream buffer = null;
        FileDescriptor fd = null;
        Exception error = null;
        try {
            this.httpStack = DownloadConfig.instance.getHttpStack();
            this.httpStack.connect(this.request);
            this.httpStack = HttpHelper.handleRedirect(this.httpStack, this.request);
            this.responseCode = this.httpStack.getResponseCode();
            this.etag = this.httpStack.getResponseHeader("ETag");
            // Runs before the status check, so a 416 reply is replaced by a fresh request whose
            // status is the one tested next.
            this.restoreFromCache(this.readCacheEntry());
            // Integer division tests the 2xx class: 206/100 is 2 and passes, while 304/100 is 3
            // and throws.
            if (this.responseCode / 100 != 2) {
                throw new IOException("HTTP " + this.responseCode + " for " + this.request.url);
            }
            // Anything but 206 (a resumed range) starts the file over.
            if (this.responseCode != 206) {
                this.request.downloadedBytes = 0L;
                this.request.totalBytes = this.httpStack.getContentLength();
            }
            this.totalBytes = this.request.totalBytes;
            // Append mode follows downloadedBytes: a nonzero count continues the .temp file after
            // the resumed range, and zero truncates it.
            FileOutputStream fos = new FileOutputStream(this.filePath, this.request.downloadedBytes != 0L);
            fd = fos.getFD();
            buffer = new BufferedOutputStream(fos);
            this.inputStream = this.httpStack.getInputStream();
            this.lastSyncBytes = this.request.downloadedBytes;
            this.lastSyncTime = System.currentTimeMillis();
            // Reads in 8 KiB chunks; each chunk updates downloadedBytes before the sync check and
            // the progress post.
            byte[] chunk = new byte[8192];
            int count;
            // A pause or cancel from another thread ends the loop; the bytes counted so far are on
            // disk after closeStreams, so a resume asks for the rest.
            while (this.request.state == RequestState.RUNNING && (count = this.inputStream.read(chunk)) != -1) {
                buffer.write(chunk, 0, count);
                this.request.downloadedBytes += count;
                this.syncOutputIfDue(buffer, fd);
                this.deliverProgress();
            }
        } catch (Exception e) {
            error = e;
        } finally {
            this.closeStreams(buffer, fd);
        }
        // A failure goes through deliverResponse, which drops it if the request was cancelled
        // meanwhile.
        if (error != null) {
            this.request.deliverResponse(new Response(error));
        } else if (this.request.state == RequestState.RUNNING) {
            new File(this.filePath).renameTo(new File(this.request.dirPath, this.request.fileName));
            this.request.state = RequestState.COMPLETED;
            NetworkCore.getInstance().delivery.callbackExecutor.execute(new VideoReadyRunnable(this.request));
        }
    }

    // Starts over from byte zero when the range was rejected (416) or the stored ETag no longer matches
    public final boolean restoreFromCache(CacheEntry entry) throws IOException, IllegalAccessException {
        // Because && binds tighter than ||, this means 416, or both ETags known and different; a
        // missing ETag on either side never forces a restart.
        if (responseCode == 416 || etag != null && entry != null && entry.getEtag() != null && !entry.getEtag().equals(etag)) {
            // Only an existing entry is removed; the partial file is deleted in both cases.
            if (entry != null) {
                this.removeCacheEntry();
            }

            this.deleteFile();
            this.request.downloadedBytes = 0L;
            this.request.totalBytes = 0L;
            // A new connection replaces the one that got the rejected or stale reply, and the
            // caller then checks this new response code.
            this.httpStack = DownloadConfig.instance.getHttpStack();
            this.httpStack.connect(this.request);
            this.httpStack = HttpHelper.handleRedirect(this.httpStack, this.request);
            this.responseCode = this.httpStack.getResponseCode();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Closes the connection first, then the input stream, then flushes the buffer, fsyncs the file
     * and closes it. Written bytes therefore reach disk before a later resume appends to them.
     * Each step catches its own exception, so one failure does not stop the rest.
     */
    public final void closeStreams(BufferedOutputStream buffer, FileDescriptor fd) {
        if(this.httpStack != null) {
            try {
                this.httpStack.close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(this.inputStream != null) {
            try {
                this.inputStream.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            try {
                if(buffer != null)
                    buffer.flush();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if(fd != null)
                    fd.sync();
            }
            catch(SyncFailedException e){
                e.printStackTrace();
            }
        } finally {
            try {
                if(buffer != null)
                    buffer.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final void deleteFile() {
        File file = new File(this.filePath);
        if(file.exists()) {
            file.delete();
        }
    }

    /**
     * Flushes the buffer into the file and forces it to disk. Progress reaches the cache store
     * only if both succeed, so the stored count never runs ahead of data on disk.
     */
    public final void syncOutput(BufferedOutputStream buffer, FileDescriptor fd) {
        boolean synced = false;
        try {
            buffer.flush();
            fd.sync();
            synced = true;
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        if(synced && this.persistProgress) {
            DownloadConfig.instance.getCacheStore().updateProgress(this.request.requestId, this.request.downloadedBytes, System.currentTimeMillis());
        }
    }

    /**
     * Looks up the resume record by requestId; restoreFromCache accepts a null result.
     */
    public final CacheEntry readCacheEntry() {
        return DownloadConfig.instance.getCacheStore().find(this.request.requestId);
    }

    public final void removeCacheEntry() {
        DownloadConfig.instance.getCacheStore().remove(this.request.requestId);
    }

    public final void deliverProgress() {
        // Skipped when the request is cancelled or has no progress listener; message what=1
        // carries the downloaded and total byte counts to the handler's thread.
        if(this.request.state != RequestState.CANCELLED && this.handler != null) {
            Message message = this.handler.obtainMessage(1, new ProgressMessage(this.request.downloadedBytes, this.totalBytes));
            message.sendToTarget();
        }
    }

    // Syncs to disk only after more than 64 KiB and more than 2 s since the last sync
    public final void syncOutputIfDue(BufferedOutputStream buffer, FileDescriptor fd) {
        long downloadedBytes = this.request.downloadedBytes;
        long currentTime = System.currentTimeMillis();
        long deltaBytes = downloadedBytes - this.lastSyncBytes;
        long deltaTime = currentTime - this.lastSyncTime;
        // Both thresholds must pass: 100000 bytes after 1500 ms still waits, while 70000 bytes
        // after 2500 ms syncs and resets both marks.
        if(deltaBytes > 65536L && deltaTime > 2000L) {
            this.syncOutput(buffer, fd);
            // The marks advance even if syncOutput failed, so the next attempt waits for both
            // thresholds again.
            this.lastSyncBytes = downloadedBytes;
            this.lastSyncTime = currentTime;
        }

    }

    /**
     * Builds a resume record from the requestId, current ETag, bytes written and total snapshot,
     * the fields that readCacheEntry and restoreFromCache read back.
     */
    public final void writeCacheEntry() {
        CacheEntry entry = new CacheEntry();
        entry.id = this.request.requestId;
        entry.etag = this.etag;
        entry.downloadedBytes = this.request.downloadedBytes;
        entry.totalBytes = this.totalBytes;
        DownloadConfig.instance.getCacheStore().insert(entry);
    }


}
