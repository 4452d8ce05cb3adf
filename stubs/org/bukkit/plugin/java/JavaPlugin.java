// Stand-in for the Bukkit API: a plug-in with its data folder, config.yml and the commands of its plugin.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private File folder;
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void init(File folder, Collection<String> commandNames) {
        this.folder = folder;
        for (String n : commandNames) commands.put(n, new Command(n));
    }

    public abstract void onEnable();
    public Command getCommand(String name) { return commands.get(name.toLowerCase()); }

    public FileConfiguration getConfig() {
        try {
            if (config == null) config = new FileConfiguration(new File(folder, "config.yml"));
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return config;
    }

    /**
     * A failed write throws here, while Bukkit's saveConfig logs the error and carries on.
     */
    public void saveConfig() {
        try {
            getConfig().save();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveDefaultConfig() {
        File f = new File(folder, "config.yml");
        if (f.exists()) return;
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (in == null) throw new IllegalArgumentException("The embedded resource 'config.yml' cannot be found");
            folder.mkdirs();
            Files.copy(in, f.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
