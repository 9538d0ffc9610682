/*
 * Calling start builds the mod, loads a config file into the registered spec, installs a server
 * whose pipeline reports 60 ticks per second, and hands a new ship to every load listener. step
 * runs one 1/60 s physics tick and returns the resulting speed. start must come first, since only
 * those listeners attach the limiter.
 */
package org.seldeza.vs_speed_limiter;

import java.nio.file.Path;
import java.util.Arrays;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import org.valkyrienskies.core.impl.game.ships.PhysShipImpl;
import org.valkyrienskies.core.internal.world.VsiPipeline;
import org.valkyrienskies.mod.common.ValkyrienSkiesMod;

/**
 * Does the game's part. Arguments: config file, mass, vx, vy, vz.
 */
public class ExampleHost {
    static final double STEP = 1 / 60.0;

    static void loadConfig(Path file) throws Exception {
        ModLoadingContext.registered.load(file);
        Config.onLoad(new ModConfigEvent());
    }

    static PhysShipImpl start(Path config, double... ship) throws Exception {
        // Each call registers one more load listener; because attachments are keyed by class, a
        // ship still ends up with one limiter.
        new VsSpeedLimiter();
        loadConfig(config);
        ValkyrienSkiesMod.currentServer = new MinecraftServer(new VsiPipeline(STEP));
        var loaded = new PhysShipImpl(ship[0], ship[1], ship[2], ship[3]);
        ValkyrienSkiesMod.getApi().getShipLoadEvent().forEach(listener -> listener.accept(new ValkyrienSkiesMod.ShipLoadEvent(loaded)));
        return loaded;
    }

    static double step(PhysShipImpl ship) {
        ship.physicsStep(null, STEP);
        return ship.getVelocity().length();
    }

    public static void main(String[] args) throws Exception {
        var ship = start(Path.of(args[0]), Arrays.stream(args, 1, 5).mapToDouble(Double::parseDouble).toArray());
        for (int i = 1; i <= 3; i++) {
            System.out.printf("step %d: speed %.2f%n", i, step(ship));
        }
    }
}
