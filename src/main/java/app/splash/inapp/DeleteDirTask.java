/*
 * Deletes the plain files directly inside a directory and then the directory itself, doing nothing
 * if the directory is missing, unwritable or not a directory.
 */
package app.splash.inapp;

import java.io.File;

public class DeleteDirTask implements Runnable {

    public final File dir;

    public DeleteDirTask(final SplashStore store, final File dir) {
        this.dir = dir;
    }

    @Override
    public void run() {
        if (this.dir == null ||
            !this.dir.exists() ||
            !this.dir.canWrite() ||
            !this.dir.isDirectory()) {
            return;
        }

        File[] subs = this.dir.listFiles();
        for (File subFile : subs) {
            if (subFile.isDirectory()) {
                continue;
            }
            subFile.delete();
        }

        // File.delete fails on a non-empty directory, so the directory remains if it holds
        // subdirectories.
        this.dir.delete();
    }

}
