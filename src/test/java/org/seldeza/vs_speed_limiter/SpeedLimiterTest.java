/*
 * Checks the limiter through ExampleHost, with each limit written to a temporary config file. A
 * ship at 500, moving (0, 300, 400), is cut in one tick to the limit along the same direction, so
 * 80 gives (0, 48, 64), while one at 50 keeps its speed. A limit of 0, under its range, falls back
 * to a default that leaves that ship at 125. Reloads reach ships already loaded, and massless
 * ships or a missing server stay at 500.
 */
package org.seldeza.vs_speed_limiter;

import static org.junit.Assert.*;
import static org.seldeza.vs_speed_limiter.ExampleHost.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.joml.Vector3d;
import org.junit.Test;
import org.valkyrienskies.mod.common.ValkyrienSkiesMod;

public class SpeedLimiterTest {
    static Path limit(int speed) throws Exception {
        return Files.writeString(Files.createTempFile(null, null), "maxshipspeed = " + speed);
    }

    @Test
    public void fastShipEndsAtLimitSameWay() throws Exception {
        var ship = start(limit(80), 1000, 0, 300, 400);
        step(ship);
        assertTrue(ship.getVelocity().equals(new Vector3d(0, 48, 64), 1e-9));
        assertEquals(50, step(start(limit(80), 1000, 30, 0, 40)), 0);
    }

    @Test
    public void limitUnderItsRangeGivesDefault() throws Exception {
        assertEquals(125, step(start(limit(0), 1000, 0, 300, 400)), 1e-9);
    }

    @Test
    public void reloadChangesLimitOfLoadedShip() throws Exception {
        var ship = start(limit(80), 1000, 0, 300, 400);
        step(ship);
        loadConfig(limit(60));
        assertEquals(60, step(ship), 1e-9);
    }

    @Test
    public void masslessOrNoServerKeepSpeed() throws Exception {
        assertEquals(500, step(start(limit(80), 0, 0, 300, 400)), 0);
        var ship = start(limit(80), 1000, 0, 300, 400);
        ValkyrienSkiesMod.currentServer = null;
        assertEquals(500, step(ship), 0);
    }
}
