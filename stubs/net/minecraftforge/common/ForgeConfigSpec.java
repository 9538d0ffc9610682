// Stand-in for Forge.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.function.Supplier;

public record ForgeConfigSpec(Properties file) {
    public void load(Path path) throws IOException {
        file.clear();
        file.load(new StringReader(Files.readString(path)));
    }

    public interface BooleanValue extends Supplier<Boolean> {}
    public interface IntValue extends Supplier<Integer> {}

    public static class Builder {
        private final Properties file = new Properties();

        /**
         * Drops the comment text, whereas Forge writes it above the next defined value in the
         * config file.
         */
        public Builder comment(String comment) { return this; }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(file); }
        private String value(String key) { return file.getProperty(key, "").trim(); }

        public BooleanValue define(String key, boolean defaultValue) {
            return () -> value(key).matches("true|false") ? Boolean.valueOf(value(key)) : defaultValue;
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return () -> {
                try {
                    int value = Integer.parseInt(value(key));
                    return value < min || value > max ? defaultValue : value;
                } catch (NumberFormatException e) {
                    return defaultValue;
                }
            };
        }
    }
}
