// Stands in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
    /**
     * No receiveCanceled, unlike Forge.
     */
    EventPriority priority() default EventPriority.NORMAL;
}
