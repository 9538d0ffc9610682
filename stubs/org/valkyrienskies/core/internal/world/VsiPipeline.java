// Stand-in for Valkyrien Skies.
package org.valkyrienskies.core.internal.world;

public record VsiPipeline(double stepSeconds) {
    public double computePhysTps() { return 1 / stepSeconds; }
}
