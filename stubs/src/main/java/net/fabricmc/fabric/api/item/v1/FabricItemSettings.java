// Stand-in for Fabric API's item settings.
package net.fabricmc.fabric.api.item.v1;

public class FabricItemSettings {
    public int maxCount = 64;

    public FabricItemSettings maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }
}
