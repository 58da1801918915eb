// The host's part of ARouter's route scan: on a device ARouter lists the APK's dex entries to find
// its route tables; under Robolectric there is no dex, so this shadow of dalvik.system.DexFile
// lists the classes on the JVM's class path instead.
package stub.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import dalvik.system.DexFile;

@Implements(DexFile.class)
public class ShadowDexFile {

    private static List<String> sClassNames;

    /**
     * Ignores the file name and opens nothing, whereas DexFile opens the named file and throws
     * IOException when it can't.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        return new DexFile(sourcePathName);
    }

    /**
     * Gives all classes on the JVM class path whatever the file, whereas DexFile lists only its
     * own dex file's classes.
     */
    @Implementation
    protected Enumeration<String> entries() throws IOException {
        return Collections.enumeration(classNames());
    }

    @Implementation
    protected void close() {
    }

    private static synchronized List<String> classNames() throws IOException {
        if (sClassNames == null) {
            sClassNames = new ArrayList<>();
            for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
                File file = new File(path);
                if (file.isDirectory()) {
                    addClasses(file, "");
                } else if (file.isFile() && path.endsWith(".jar")) {
                    try (ZipFile jar = new ZipFile(file)) {
                        for (ZipEntry entry : Collections.list(jar.entries())) {
                            add(entry.getName());
                        }
                    }
                }
            }
        }
        return sClassNames;
    }

    private static void addClasses(File dir, String prefix) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    addClasses(file, prefix + file.getName() + "/");
                } else {
                    add(prefix + file.getName());
                }
            }
        }
    }

    private static void add(String name) {
        if (name.endsWith(".class")) {
            sClassNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
        }
    }
}
