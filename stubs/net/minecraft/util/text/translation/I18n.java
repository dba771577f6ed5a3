/* Stand-in for Minecraft's server-side I18n and LanguageMap: translations from the injected en_us.lang files. */
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    public static void inject(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            int split = line.indexOf('=');
            if (split > 0 && !line.startsWith("#")) {
                LANGUAGE.put(line.substring(0, split).trim(), line.substring(split + 1));
            }
        }
    }

    public static String func_74837_a(String key, Object... format) {
        String pattern = LANGUAGE.getOrDefault(key, key);
        // A malformed pattern throws here, unlike Minecraft, which returns a "Format error: " text
        // instead.
        return format.length == 0 ? pattern : String.format(pattern, format);
    }
}
