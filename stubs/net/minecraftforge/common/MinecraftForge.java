// Stands in for Forge.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.*;

import net.minecraftforge.eventbus.api.*;

public class MinecraftForge {
    public static final Bus EVENT_BUS = new Bus();

    public static class Bus {
        private final List<Listener> listeners = new ArrayList<>();

        public void register(Object target) {
            for (Method method : target.getClass().getMethods()) {
                SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                if (subscribe != null) {
                    listeners.add(new Listener(subscribe.priority(), target, method));
                }
            }
            listeners.sort(Comparator.comparing(Listener::priority));
        }

        public boolean post(Event event) {
            for (Listener listener : listeners) {
                // Stops delivering after a cancel; Forge still calls receiveCanceled listeners.
                if (!event.isCanceled() && listener.method().getParameterTypes()[0].isInstance(event)) {
                    try {
                        listener.method().invoke(listener.target(), event);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            return event.isCanceled();
        }
    }

    private record Listener(EventPriority priority, Object target, Method method) {
    }
}
