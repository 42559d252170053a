/*
 * Runs a task on an existing file while holding both an in-process monitor and an exclusive
 * operating-system lock on that file, so threads of this process and other processes take turns. A
 * missing file is skipped silently. If opening or locking fails, the error is printed and the task
 * does not run. The lock is released and the channel closed after the task, whether the task
 * succeeds or throws.
 */
package app.filelock;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import app.log.store.file.LockedFileTask;

public class FileLocker {

    /**
     * Serializes callers inside this process, because FileChannel.lock() arbitrates only between
     * processes and throws OverlappingFileLockException when one JVM overlaps its own locks.
     */
    public final Object lockMonitor = new Object();

    public void runWithFileLock(File file, FileTask task, int taskArg) {
        if (!file.exists()) {
            return;
        }
        synchronized (lockMonitor) {
            String filePath = file.getAbsolutePath();
            FileChannel channel = null;
            FileLock lock = null;
            try {
                channel = new RandomAccessFile(filePath, "rw").getChannel();
                // Blocks until an exclusive lock on the whole file is granted.
                lock = channel.lock();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The channel is closed here only when the lock could not be acquired
            if (lock == null && channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (lock != null) {
                try {
                    ((LockedFileTask) task).process(file, taskArg);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        lock.release();
                        // Closing the lock's channel also closes the RandomAccessFile opened
                        // above.
                        channel = lock.channel();
                        channel.close();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
