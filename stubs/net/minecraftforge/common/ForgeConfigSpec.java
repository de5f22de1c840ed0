// Stands in for Forge.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        public Builder push(String section) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String text) { return this; }
        /**
         * Ignores key and path here; Forge records both.
         */
        public BooleanValue define(String key, boolean value) { return new BooleanValue(value); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class BooleanValue {
        private boolean value;

        BooleanValue(boolean value) { this.value = value; }
        public boolean get() { return value; }
        public void set(boolean value) { this.value = value; }
    }
}
