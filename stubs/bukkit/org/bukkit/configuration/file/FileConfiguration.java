/** Stand-in for Bukkit's FileConfiguration: values on dotted paths through the maps SnakeYAML reads. */
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration {
    public final Map<String, Object> root;

    public FileConfiguration(Map<String, Object> root) { this.root = root; }
    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value;
    }
    public String getString(String path) { Object value = get(path); return value == null ? null : value.toString(); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    public double getDouble(String path) { return get(path) instanceof Number number ? number.doubleValue() : 0; }
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> map = root;
        for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        // Setting null stores a null entry here, whereas Bukkit's set removes the key.
        map.put(keys[keys.length - 1], value);
    }
}
