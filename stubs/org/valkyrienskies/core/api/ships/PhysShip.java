// Stand-in for Valkyrien Skies.
package org.valkyrienskies.core.api.ships;

public interface PhysShip {}
