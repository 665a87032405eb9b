package net;

/** Told when a download starts. */
public interface FinishListener {
    void onFinish();
}
