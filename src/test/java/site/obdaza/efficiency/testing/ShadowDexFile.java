/*
 * Stands in for DexFile under Robolectric: the constructors ignore the file, and entries() lists
 * every class on the JVM class path, built once and reused.
 */
package site.obdaza.efficiency.testing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * A JVM has no dex files: ARouter's route scan gets the class names of the class path instead,
 * so the generated routes load.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFile {
    /**
     * Filled on the first entries() call and shared by all instances; classNames() is synchronized
     * so the list is filled only once.
     */
    private static List<String> names;

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected void __constructor__(File file) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames());
    }

    @Implementation
    protected void close() {
    }

    private static synchronized List<String> classNames() {
        if (names == null) {
            names = new ArrayList<>();
            // Directories are walked for .class files and jars are read entry by entry; a class
            // path entry that fails to read is skipped.
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                File file = new File(entry);
                if (file.isDirectory()) {
                    try (Stream<java.nio.file.Path> paths = java.nio.file.Files.walk(file.toPath())) {
                        // Paths are made relative to the class path root, e.g. root/a/b/C.class
                        // gives a/b/C.class.
                        paths.map(p -> file.toPath().relativize(p).toString())
                                .filter(p -> p.endsWith(".class"))
                                .forEach(p -> names.add(toClassName(p)));
                    } catch (Exception ignored) {
                    }
                } else if (file.getName().endsWith(".jar")) {
                    try (JarFile jar = new JarFile(file)) {
                        jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class"))
                                .forEach(n -> names.add(toClassName(n)));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return names;
    }

    private static String toClassName(String path) {
        // Drops ".class" and turns both separators into dots, e.g. a/b/C.class gives a.b.C; jar
        // names use '/', directory paths File.separatorChar.
        return path.substring(0, path.length() - ".class".length()).replace('/', '.').replace(File.separatorChar, '.');
    }
}
