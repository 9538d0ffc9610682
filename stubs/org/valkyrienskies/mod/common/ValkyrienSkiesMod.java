// Stand-in for Valkyrien Skies.
package org.valkyrienskies.mod.common;

import java.util.ArrayList;
import java.util.function.Consumer;
import net.minecraft.server.MinecraftServer;
import org.valkyrienskies.core.impl.game.ships.PhysShipImpl;

public class ValkyrienSkiesMod {
    private static final Api API = new Api(new ShipLoadListeners());
    public static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() { return currentServer; }
    public static Api getApi() { return API; }

    public record Api(ShipLoadListeners getShipLoadEvent) {}
    public record ShipLoadEvent(PhysShipImpl getShip) {}

    /**
     * A bare list: loading a ship fires nothing until a caller walks it, unlike Valkyrien Skies.
     */
    public static class ShipLoadListeners extends ArrayList<Consumer<ShipLoadEvent>> {
        public void on(Consumer<ShipLoadEvent> listener) { add(listener); }
    }
}
