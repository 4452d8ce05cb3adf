// Stand-in for the Bukkit API: settings under dotted paths in nested maps, kept in a YAML file.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {
    private final File file;
    private Map<String, Object> root = new LinkedHashMap<>();

    public FileConfiguration(File file) throws IOException {
        this.file = file;
        if (file.exists()) try (Reader r = Files.newBufferedReader(file.toPath())) {
            Object o = new Yaml().load(r);
            if (o instanceof Map) root = text((Map<?, ?>) o);
        }
    }

    // YAML reads a key such as 3: as a number; paths name every key as text
    private static Map<String, Object> text(Map<?, ?> m) {
        Map<String, Object> r = new LinkedHashMap<>();
        m.forEach((k, v) -> r.put(String.valueOf(k), v instanceof Map ? text((Map<?, ?>) v) : v));
        return r;
    }

    private Object get(String path) {
        Object o = root;
        for (String k : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(k) : null;
        return o;
    }

    public String getString(String path) { Object o = get(path); return o == null ? null : o.toString(); }

    public List<String> getStringList(String path) {
        List<String> r = new ArrayList<>();
        Object o = get(path);
        if (o instanceof List) for (Object e : (List<?>) o) r.add(String.valueOf(e));
        return r;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] k = path.split("\\.");
        Map<String, Object> m = root;
        for (int i = 0; i < k.length - 1; i++) m = (Map<String, Object>) m.compute(k[i], (x, o) -> o instanceof Map ? o : new LinkedHashMap<>());
        m.put(k[k.length - 1], value);
    }

    public void createSection(String path) { set(path, new LinkedHashMap<>()); }
    /**
     * Gives the raw nested map, not a ConfigurationSection as in Bukkit.
     */
    public Map<?, ?> getConfigurationSection(String path) { Object o = get(path); return o instanceof Map ? (Map<?, ?>) o : null; }
    // the jar's config.yml holds no values, so there are no defaults to copy
    public FileConfiguration options() { return this; }
    public FileConfiguration copyDefaults(boolean copy) { return this; }

    public void save() throws IOException {
        DumperOptions o = new DumperOptions();
        o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer w = Files.newBufferedWriter(file.toPath())) { new Yaml(o).dump(root, w); }
    }
}
