// Stand-in for Valkyrien Skies.
package org.valkyrienskies.core.api.ships;

import org.valkyrienskies.core.api.world.PhysLevel;

public interface ShipPhysicsListener {
    void physTick(PhysShip physShip, PhysLevel physLevel);
    default void physTick(PhysShip physShip, PhysLevel physLevel, double delta) { physTick(physShip, physLevel); }
}
