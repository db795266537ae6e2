/*
 * Tests that the end-of-tick listener from IKnowHowToPlay's client initializer does nothing while
 * field_1690 is null. Once options are present, it sets field_1875 to field_5653 and calls
 * method_1640 only once over two ticks.
 */
package us.almenex.minecraft.iknowhowtoplay;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1157;
import net.minecraft.class_310;
import net.minecraft.class_315;
import org.junit.jupiter.api.Test;

class IKnowHowToPlayTest {
    @Test
    void finishesTheTutorialOnceTheOptionsAreLoaded() {
        new IKnowHowToPlay().onInitializeClient();
        int[] saves = {0};
        class_310 client = new class_310();
        tick(client);
        // The override counts saves instead of writing options.txt, as the shown method_1640
        // would.
        client.field_1690 = new class_315() {
            @Override
            public void method_1640() {
                saves[0]++;
            }
        };
        tick(client);
        tick(client);
        assertEquals(class_1157.field_5653, client.field_1690.field_1875);
        assertEquals(1, saves[0]);
    }

    private static void tick(class_310 client) {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
    }
}
