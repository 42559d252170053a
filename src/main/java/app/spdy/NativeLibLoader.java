/*
 * Loads a native library by trying System.loadLibrary first and, on failure, a private copy named
 * lib<name>bk<version>.so in the app's files directory. A copy that exists but fails to load is
 * deleted. Unless the CPU ABI is mips or x86, the library is then extracted from the armeabi
 * folder of the installed APK to that path and loaded from there. appContext must be set
 * beforehand: while it is null, the path is empty and extraction returns false.
 */
package app.spdy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import app.util.strings.StringHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class NativeLibLoader {
    public static Context appContext = null;

    /**
     * Prefers getFilesDir() and falls back to /data/data/<package>/files when that returns null.
     * For name "x" and version 3, the result is <files>/libxbk3.so. Returns an empty string while
     * appContext is null.
     */
    public static String getLibraryPath(String libName, int version) {
        String path = "";
        if(appContext == null) {
            return path;
        }

        path = "/data/data/" + appContext.getPackageName() + "/files";
        File file = appContext.getFilesDir();
        if(file != null) {
            path = file.getPath();
        }

        path = path + "/lib" + libName + "bk" + version + ".so";
        return path;
    }

    public static String getCpuAbi() {
        String cpuAbi = "Unknown";

        try {
            // Reads Build.CPU_ABI reflectively. Any failure leaves "Unknown", which the check
            // below replaces with "armeabi".
            cpuAbi = Build.class.getField("CPU_ABI").get(new Build()).toString();
        } catch (Exception e) {
        }

        if (cpuAbi == null || cpuAbi.length() == 0 || cpuAbi.equals("Unknown")) {
            cpuAbi = "armeabi";
        }
        cpuAbi = cpuAbi.toLowerCase();

        return cpuAbi;
    }

    /**
     * Returns true without loading anything when no file exists at the path. Only a thrown
     * exception or error makes it false.
     */
    public static boolean tryLoadFile(String libName, int version, ClassLoader classLoader) {
        boolean hasLib = true;

        try {
            String path = getLibraryPath(libName, version);
            File libfile = new File(path);
            if (libfile.exists()) {
                if (classLoader == null) {
                    // With no class loader, the file is loaded through System.load. Otherwise
                    // Runtime's load(String, ClassLoader) is made accessible and invoked
                    // reflectively with the given loader.
                    System.load(getLibraryPath(libName, version));
                } else {
                    Runtime runtime = Runtime.getRuntime();
                    Class<?> classRuntime = Runtime.class;
                    Method methodLoad = classRuntime.getDeclaredMethod("load", String.class, ClassLoader.class);
                    methodLoad.setAccessible(true);
                    methodLoad.invoke(runtime, getLibraryPath(libName, version), classLoader);
                }
            }

        } catch (Exception e) {
            hasLib = false;
            e.printStackTrace();
        } catch (UnsatisfiedLinkError e) {
            hasLib = false;
            e.printStackTrace();
        } catch (Error e) {
            hasLib = false;
            e.printStackTrace();
        }

        return hasLib;
    }

    public static boolean loadLibrary(String libName, int version) {
        boolean hasLib = true;
        try {
            // The first attempt uses the normal system search for a library bundled with the app.
            System.loadLibrary(libName);
        } catch (Exception e) {
            hasLib = false;
            e.printStackTrace();
        } catch (UnsatisfiedLinkError e) {
            hasLib = false;
            e.printStackTrace();
        } catch (Error e) {
            hasLib = false;
            e.printStackTrace();
        }

        if (!hasLib) {
            try {
                String savedLibPath = getLibraryPath(libName, version);
                File savedLibFile = new File(savedLibPath);
                // A copy extracted earlier is tried before extracting again. If loading it fails,
                // it is deleted so the extraction below writes a fresh one.
                if (savedLibFile.exists()) {
                    boolean ret = tryLoadFile(libName, version, null);
                    if (ret) {
                        return ret;
                    }

                    deleteLibrary(libName, version);
                }

                String cpuAbi = getCpuAbi();
                // Extraction is skipped for mips and x86 because only the armeabi folder of the
                // APK is searched.
                if (!cpuAbi.equalsIgnoreCase("mips") && !cpuAbi.equalsIgnoreCase("x86")) {
                    try {
                        // The result of extraction replaces hasLib. When extraction is skipped or
                        // throws, the false from the first attempt is returned.
                        return extractAndLoad(libName, version, null);
                    } catch (ZipException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        }
        return hasLib;
    }

    public static boolean extractAndLoad(String libName, int version, ClassLoader classLoader) throws ZipException, IOException {
        ZipFile zipFile = null;
        InputStream is = null;
        FileChannel fc = null;
        FileOutputStream fos = null;
        boolean flag = false;
        // Entry prefix: name "x" gives "lib/armeabi/libx.so", which is matched with startsWith
        // below.
        String libraryName = StringHelper.concatThree("lib/armeabi/lib", libName, ".so");

        try {
            if (appContext == null) {
                return false;
            } else {
                ApplicationInfo ai = appContext.getApplicationInfo();
                String appPath = "";
                if (ai != null) {
                    appPath = ai.sourceDir;
                }

                // sourceDir is the installed APK. An empty path makes ZipFile throw, and the outer
                // catch turns that into false.
                zipFile = new ZipFile(appPath);
                Enumeration<?> entries = zipFile.entries();

                ZipEntry zipEntry;
                while(true) {
                    if (!entries.hasMoreElements()) {
                        zipFile.close();
                        return false;
                    }

                    zipEntry = (ZipEntry)entries.nextElement();
                    String unsafeZipEntryName = zipEntry.getName();
                    // The scan stops with false at the first entry whose name contains "..", a
                    // backslash or "%", even when that entry is not the wanted library.
                    if (unsafeZipEntryName.contains("..") || unsafeZipEntryName.contains("\\") || unsafeZipEntryName.contains("%")) {
                        zipFile.close();
                        return false;
                    }

                    // The first entry whose name begins with the prefix is used.
                    if (zipEntry.getName().startsWith(libraryName)) {
                        break;
                    }
                }

                int count = -1;
                int size_total = 0;

                try {
                    String filePath = getLibraryPath(libName, version);
                    File libraryFile = new File(filePath);
                    if (libraryFile.exists()) {
                        // Any older copy is removed before writing.
                        libraryFile.delete();
                    }

                    is = zipFile.getInputStream(zipEntry);
                    String libName_bk = "lib" + libName + "bk" + version + ".so";
                    // openFileOutput with mode 0 (private) writes into getFilesDir(), which is the
                    // same place getLibraryPath points to when getFilesDir is not null.
                    fos = appContext.openFileOutput(libName_bk, 0);
                    fc = fos.getChannel();
                    byte[] buf = new byte[1024];

                    // Copies in 1 KB chunks and counts the bytes so that an empty entry can be
                    // detected.
                    while((count = is.read(buf)) > 0) {
                        fc.write(ByteBuffer.wrap(buf, 0, count));
                        size_total += count;
                    }
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (fc != null) {
                        try {
                            fc.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Closes the zip whether the copy succeeded or threw. The earlier returns
                    // closed it themselves.
                    zipFile.close();
                }

                // Loads only when at least one byte was written; otherwise it returns false.
                return size_total > 0 ? tryLoadFile(libName, version, classLoader) : flag;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Removes the extracted copy if it exists. A missing file is not treated as an error.
     */
    public static void deleteLibrary(String libName, int version) {
        String path_bk = getLibraryPath(libName, version);
        File fpath_bk = new File(path_bk);
        if (fpath_bk.exists()) {
            fpath_bk.delete();
        }
    }

}
