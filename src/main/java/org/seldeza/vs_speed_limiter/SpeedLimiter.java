package org.seldeza.vs_speed_limiter;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.mojang.logging.LogUtils;

import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3d;
import org.joml.Vector3dc;
import org.slf4j.Logger;
import org.valkyrienskies.core.api.ships.PhysShip;
import org.valkyrienskies.core.api.ships.ShipPhysicsListener;
import org.valkyrienskies.core.api.world.PhysLevel;
import org.valkyrienskies.core.impl.game.ships.PhysShipImpl;
import org.valkyrienskies.core.internal.world.VsiPipeline;
import org.valkyrienskies.mod.common.VSGameUtilsKt;
import org.valkyrienskies.mod.common.ValkyrienSkiesMod;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public final class SpeedLimiter implements ShipPhysicsListener {

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Holds the speed from the last enforceMaxSpeed call that got past the null check. The debug
     * log prints it.
     */
    double speed;
    private final Vector3d tempVec = new Vector3d();

    public Vector3dc velocity;

    public void enforceMaxSpeed(PhysShipImpl ship) {
        if (ship == null) {
            return;
        }

        // 1. Get the ship's current velocity and its magnitude (speed).
        velocity = ship.getVelocity();
        speed = velocity.length();

        // 2. If the speed is already within the limit, do nothing.
        if (speed <= Config.speedlimit) {
            return;
        }

        // 3. Get the server and the physics pipeline to access the tick rate.
        MinecraftServer server = ValkyrienSkiesMod.getCurrentServer();
        if (server == null)     return;


        VsiPipeline pipeline = VSGameUtilsKt.getVsPipeline(server);
        double physTps = pipeline.computePhysTps();

        // This is a safeguard against division by zero if the pipeline is in an odd state.
        if (physTps <= 0) {
            return;
        }

        // Calculate the time delta for one physics tick in seconds.
        double deltaTime = 1.0 / physTps;

        // 4. Get the ship's mass. Essential for calculating the correct force.
        double mass = ship.getMass();
        if (mass <= 0) {
            return; // Cannot apply force to a massless body.
        }

        // 5. Calculate the "braking" force using Newton's second law: F = dP/dt, where P = m*v.
        // The force required is the change in momentum over one time step.
        // First, store the target velocity in tempVec: the current direction of travel scaled to the limit.
        tempVec.set(velocity).normalize(Config.speedlimit);

        // Next, calculate the required change in velocity (dv = target_velocity - current_velocity).
        // This is the vector we must add to the ship's current velocity to match the target speed.
        tempVec.sub(velocity);

        // 6. Calculate the final force vector: F = m * (dv / dt).
        // This is now a force whose magnitude is (mass * change_in_speed) / time_step.
        tempVec.mul(mass / deltaTime);

        // 7. Apply the calculated braking force to the ship.
        ship.applyInvariantForce(tempVec);
    }


    /**
     * The tick length comes from the pipeline's physics rate, so the delta argument is never used.
     * The cast requires every ship passed in to be a PhysShipImpl.
     */
    public void physTick(@NotNull PhysShip physShip, @NotNull PhysLevel physLevel, double delta) {
        enforceMaxSpeed((PhysShipImpl) physShip);
        if (Config.debugmode) {
            LOGGER.info(String.valueOf(speed));
        }

    }

    @Override
    public void physTick(@NotNull PhysShip physShip, @NotNull PhysLevel physLevel) {
    }
}
