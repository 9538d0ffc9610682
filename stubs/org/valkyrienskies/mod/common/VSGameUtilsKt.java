// Stand-in for Valkyrien Skies.
package org.valkyrienskies.mod.common;

import net.minecraft.server.MinecraftServer;
import org.valkyrienskies.core.internal.world.VsiPipeline;

public class VSGameUtilsKt {
    public static VsiPipeline getVsPipeline(MinecraftServer server) { return server.pipeline(); }
}
