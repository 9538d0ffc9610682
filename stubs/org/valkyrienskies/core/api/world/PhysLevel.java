// Stand-in for Valkyrien Skies.
package org.valkyrienskies.core.api.world;

public interface PhysLevel {}
