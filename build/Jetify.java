/*
 * Rewrites, in place, every .class file under each folder named on the command line so that its
 * references to android.support types use the AndroidX or material names in NAMES. main builds one
 * Remapper, then for each folder collects the class files and passes each through ASM's reader, a
 * ClassRemapper and a writer before overwriting it. Names outside android/support/, or matching no
 * prefix, pass through unchanged, so a second run changes nothing.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * SmartRefreshLayout 2.x on Maven Central is built against the old android.support libraries; this rewrites the
 * android.support references of the class files under the given folders to their AndroidX names (what Android's
 * Jetifier does in a Gradle build). Run by build/android.sh: java -cp asm.jar:asm-commons.jar Jetify.java DIR...
 */
public class Jetify {
    static final Map<String, String> NAMES = Map.ofEntries(
            Map.entry("android/support/annotation/", "androidx/annotation/"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/v4/app/", "androidx/fragment/app/"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/view/", "androidx/core/view/"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"));

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper(Opcodes.ASM9) {
            @Override
            public String map(String name) {
                if (!name.startsWith("android/support/")) {
                    return name;
                }
                String best = null;
                for (String prefix : NAMES.keySet()) {
                    // The longest prefix wins: for android/support/v4/view/ViewPager$1 both the
                    // v4/view/ folder entry and the ViewPager entry match, and the longer
                    // ViewPager entry gives androidx/viewpager/widget/ViewPager$1 instead of
                    // androidx/core/view/ViewPager$1.
                    if (name.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                        best = prefix;
                    }
                }
                return best == null ? name : NAMES.get(best) + name.substring(best.length());
            }
        };
        for (String dir : args) {
            List<Path> classes;
            try (Stream<Path> files = Files.walk(Path.of(dir))) {
                // The list is collected inside the try, so the walk stream is closed before any
                // file is rewritten.
                classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                // Flags 0 recompute neither frames nor max stack; the values read are written
                // back, which fits because only names change.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
