package app.log.store.file;

import java.io.File;

import app.filelock.FileTask;

/**
 * Work on a log store file that FileLocker runs while it holds the file's lock; arg is the
 * caller's task argument.
 */
public interface LockedFileTask extends FileTask {
    public void process(File file, int arg);
}
