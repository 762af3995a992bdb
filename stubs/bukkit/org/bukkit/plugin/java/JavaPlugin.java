/** Stand-in for Bukkit's JavaPlugin: a plug-in's plugin.yml, commands and config.yml, as a server keeps them. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private final FileConfiguration description = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/plugin.yml")));
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {}
    @Override public String getName() { return description.getString("name"); }
    public Command getCommand(String name) {
        String path = "commands." + name;
        return description.get(path) == null ? null : commands.computeIfAbsent(name, n -> new Command(n, description.getString(path + ".usage")));
    }

    private File file() {
        File folder = new File(Bukkit.plugins, getName());
        folder.mkdirs();
        return new File(folder, "config.yml");
    }
    private InputStream defaults() { return getClass().getResourceAsStream("/config.yml"); }

    public FileConfiguration getConfig() {
        // When config.yml exists, only its own values are read, with no fallback to the jar's
        // defaults as Bukkit's getConfig gives; missing keys then read as null, false or 0.
        if (config == null) config = new FileConfiguration(io(() -> {
            try (InputStream in = file().exists() ? Files.newInputStream(file().toPath()) : defaults()) { return new Yaml().load(in); }
        }));
        return config;
    }
    public void saveConfig() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        io(() -> Files.writeString(file().toPath(), new Yaml(options).dump(getConfig().root)));
    }
    public void saveDefaultConfig() { if (!file().exists()) io(() -> Files.copy(defaults(), file().toPath())); }

    private static <T> T io(Callable<T> work) {
        // Any I/O failure is rethrown unchecked here, whereas Bukkit's getConfig and saveConfig
        // log it instead.
        try { return work.call(); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
