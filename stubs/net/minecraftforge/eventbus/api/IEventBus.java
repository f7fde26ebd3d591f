// Stand-in, not Forge's code.
package net.minecraftforge.eventbus.api;

import java.util.*;

public class IEventBus {
    public final List<Object> registered = new ArrayList<>();

    /**
     * Forge's bus keeps no public list of registered targets.
     */
    public void register(Object target) { registered.add(target); }
}
