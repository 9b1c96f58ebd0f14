/*
 * Unpacks a jar into a class folder and renames support-library types to their AndroidX or
 * Material types on the way. The jar is args[0] and the output folder is args[1]. Each file entry
 * outside META-INF/ is written under the output folder with its own relative path. Class entries
 * are rewritten by ASM through the prefix remapper, and every other entry is copied unchanged.
 * Before anything is written, the target path is checked to stay inside the output folder.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Unpacks a library jar built against the old Android support library into a class folder, with
 * its support-library references pointed at their AndroidX classes (what Android's jetifier does).
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java classes.jar outDir
 */
public class Jetify {
    /**
     * The first key that matches wins, and LinkedHashMap keeps the insertion order. So the exact
     * ViewPager entry must stay above the general android/support/v4/view/ entry. Otherwise
     * ViewPager would become androidx/core/view/ViewPager.
     */
    static final Map<String, String> PREFIXES = new LinkedHashMap<>();
    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        PREFIXES.put("android/support/v4/content/", "androidx/core/content/");
        // Matching is by prefix, so inner classes follow too:
        // android/support/v4/view/ViewPager$OnPageChangeListener becomes
        // androidx/viewpager/widget/ViewPager$OnPageChangeListener.
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/", "androidx/core/widget/");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
    }

    public static void main(String[] args) throws IOException {
        Path out = Path.of(args[1]);
        // Made absolute and normalized, so the startsWith check below compares two paths of the
        // same form.
        Path base = out.toAbsolutePath().normalize();
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        // Keeps the rest of the name after the matched key:
                        // android/support/v4/content/ContextCompat becomes
                        // androidx/core/content/ContextCompat.
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        try (ZipFile zip = new ZipFile(args[0])) {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                ZipEntry entry = en.nextElement();
                // Directory entries need no file, and META-INF/ entries (manifest and signature
                // files) are left out of the output.
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                // An entry name such as ../x normalizes to a path outside base. Such an entry ends
                // the run with an IOException, and entries written before it stay on disk.
                Path target = base.resolve(entry.getName()).normalize();
                if (!target.startsWith(base)) {
                    throw new IOException("Entry outside output folder: " + entry.getName());
                }
                Files.createDirectories(target.getParent());
                try (InputStream in = zip.getInputStream(entry)) {
                    byte[] bytes = in.readAllBytes();
                    if (entry.getName().endsWith(".class")) {
                        ClassReader reader = new ClassReader(bytes);
                        // Flags 0 means no frames or max sizes are recomputed; the writer takes
                        // what the reader passes through the remapper.
                        ClassWriter writer = new ClassWriter(0);
                        reader.accept(new ClassRemapper(writer, remapper), 0);
                        bytes = writer.toByteArray();
                    }
                    Files.write(target, bytes);
                }
            }
        }
    }
}
