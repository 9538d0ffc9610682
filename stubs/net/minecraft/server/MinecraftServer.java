// Stand-in for Minecraft.
package net.minecraft.server;

import org.valkyrienskies.core.internal.world.VsiPipeline;

/**
 * Unlike Minecraft's abstract server class, this record holds only a pipeline.
 */
public record MinecraftServer(VsiPipeline pipeline) {}
