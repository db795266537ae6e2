// Stand-in for AE2's AEFluidKey: equal for one fluid, whichever form made it.
package appeng.api.stacks;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.minecraft.class_3611;

public record AEFluidKey(class_3611 fluid) implements AEKey {
    public static AEFluidKey of(class_3611 fluid) {
        return new AEFluidKey(fluid);
    }

    public static AEFluidKey of(FluidVariant variant) {
        return of(variant.fluid());
    }
}
