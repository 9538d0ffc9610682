/*
 * Registers the common config spec with Forge, then subscribes to ship loads so that each loaded
 * ship gets its own SpeedLimiter attachment, made anew for every load event.
 */
package org.seldeza.vs_speed_limiter;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import org.valkyrienskies.mod.common.ValkyrienSkiesMod;

/**
 * The mod's start.
 */
@Mod("vs_speed_limiter")
public class VsSpeedLimiter {
    public VsSpeedLimiter() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        ValkyrienSkiesMod.getApi().getShipLoadEvent().on(event -> event.getShip().setAttachment(SpeedLimiter.class, new SpeedLimiter()));
    }
}
