// Build tool run by android-prepare.sh (java single-file source, ASM on the class path): rewrites a
// pre-AndroidX classes.jar in place, renaming every reference to a support-library package into its
// AndroidX package, as Jetifier does in an Android build.
// Usage: java -cp <asm + asm-commons jars> Jetify.java <classes.jar> <from=to>...   (internal names,
// e.g. android/support/v7/app/=androidx/appcompat/app/; a longer prefix wins)
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Path jar = Path.of(args[0]);
        List<String[]> prefixes = new ArrayList<>();
        for (int i = 1; i < args.length; i++) prefixes.add(args[i].split("=", 2));
        prefixes.sort((a, b) -> b[0].length() - a[0].length());
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] p : prefixes) {
                    if (name.startsWith(p[0])) return p[1] + name.substring(p[0].length());
                }
                return name;
            }
        };
        Path out = Files.createTempFile(jar.getParent(), "jetified", ".jar");
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(bytes);
                zip.closeEntry();
            }
        }
        Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
    }
}
