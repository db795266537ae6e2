// Stand-in for Minecraft's GameOptions.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_315 {
    public class_1157 field_1875;

    public void method_1640() {
        // Throws on failure here, whereas Minecraft's options writer logs the failure instead.
        try {
            Files.writeString(Path.of("options.txt"), "tutorialStep:" + field_1875.name + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
