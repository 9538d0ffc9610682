/*
 * Builds a Forge config spec holding a debug flag and a ship speed limit, then copies both values
 * into public static fields on every config load or reload, so readers such as the speed limiter
 * need no spec lookups.
 */
package org.seldeza.vs_speed_limiter;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "vs_speed_limiter", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue debug_mode = BUILDER.comment("Debug mode (Enabling will spam logs)")
            .define("debug_mode", false);

    /**
     * The lower bound of 1 keeps the limit positive, so the braking target speed is never zero.
     */
    private static final ForgeConfigSpec.IntValue speed_limit = BUILDER.comment("Max ship speed in blocks/second (going above 200 may cause bugs and performance issues) ")
            .defineInRange("maxshipspeed", 125, 1, Integer.MAX_VALUE);

    /**
     * Must run after both defines, since only values defined before build() belong to the spec.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static boolean debugmode;
    /**
     * Stays 0 until the first load event fires.
     */
    public static int speedlimit;

    public static String magicNumberIntroduction;
    public static Set<Item> items;

    private static boolean validateItemName(final Object obj)
    {
        // Non-string input yields false.
        return obj instanceof final String itemName && ForgeRegistries.ITEMS.containsKey(new ResourceLocation(itemName));
    }

    /**
     * Copies spec values into plain static fields on both load and reload.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {

        debugmode = debug_mode.get();
        speedlimit = speed_limit.get();
    }
}
