/*
 * Registers an end-of-tick listener that waits until client.field_1690 is non-null, sets its
 * field_1875 to class_1157.field_5653, calls method_1640, logs, then does nothing on later ticks.
 */
package us.almenex.minecraft.iknowhowtoplay;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1157;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IKnowHowToPlay implements ClientModInitializer {
	public static final String MOD_ID = "i-know-how-to-play";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Stays false until that update runs, so earlier ticks keep retrying.
	 */
	private boolean applied = false;

	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (!applied && client.field_1690 != null) {
				// Mark the tutorial as finished and save the options once
				client.field_1690.field_1875 = class_1157.field_5653;
				client.field_1690.method_1640();
				LOGGER.info("Tutorial hints disabled");
				// The listener stays registered; this flag alone stops repeats.
				applied = true;
			}
		});
	}
}
