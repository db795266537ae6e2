// Stand-in for Minecraft's TutorialStep.
package net.minecraft;

public enum class_1157 {
    field_5653("none");

    public final String name;

    class_1157(String name) {
        this.name = name;
    }
}
