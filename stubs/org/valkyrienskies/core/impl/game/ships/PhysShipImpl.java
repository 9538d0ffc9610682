// Stand-in for Valkyrien Skies.
package org.valkyrienskies.core.impl.game.ships;

import java.util.HashMap;
import java.util.Map;
import org.joml.Vector3d;
import org.joml.Vector3dc;
import org.valkyrienskies.core.api.ships.*;
import org.valkyrienskies.core.api.world.PhysLevel;

public class PhysShipImpl implements PhysShip {
    private final double mass;
    private final Vector3d velocity;
    private final Vector3d force = new Vector3d();
    private final Map<Class<?>, Object> attachments = new HashMap<>();

    public PhysShipImpl(double mass, double x, double y, double z) {
        this.mass = mass;
        velocity = new Vector3d(x, y, z);
    }

    public Vector3dc getVelocity() { return velocity; }
    public double getMass() { return mass; }
    public void applyInvariantForce(Vector3dc force) { this.force.add(force); }
    public <T> void setAttachment(Class<T> type, T attachment) { attachments.put(type, attachment); }

    /**
     * Only velocity changes here, from force times delta over mass; Valkyrien Skies' physics also
     * moves and turns the ship.
     */
    public void physicsStep(PhysLevel level, double delta) {
        attachments.values().forEach(attachment -> {
            if (attachment instanceof ShipPhysicsListener listener) {
                listener.physTick(this, level, delta);
            }
        });
        if (mass > 0) {
            velocity.fma(delta / mass, force);
        }
        force.zero();
    }
}
