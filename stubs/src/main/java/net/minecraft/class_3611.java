// Stand-in for Minecraft's Fluid.
package net.minecraft;

public record class_3611(String name) {
}
