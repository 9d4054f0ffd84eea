// Stand-in for the translation service (the one BookModeService.MyAsyncTask1 and the translator screens call): a small HTTP server on this machine that translates word by word from glossary.txt beside it.
package translationserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Answers any path, e.g. POST /translate_a/t?sl=pt&tl=en&text=..., with one JSON line
 * {"sentences":[{"trans":"...","orig":"..."}]}. Words are looked up lower-cased in the glossary
 * ("portuguese=english" lines) in the direction sl to tl; unknown words are kept as they are.
 * By hand, from the project root: java stubs/translationserver/TranslationServer.java [port [glossary]]
 */
public class TranslationServer {

    public static final String GLOSSARY = "stubs/translationserver/glossary.txt";

    /** Starts on 127.0.0.1 (port 0: a free port) with the glossary at the given path. */
    public static HttpServer start(int port, String glossary) throws IOException {
        Map<String, String> ptEn = new HashMap<>(), enPt = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(glossary), StandardCharsets.UTF_8)) {
            String[] pair = line.split("=", 2);
            if (line.startsWith("#") || pair.length < 2)
                continue;
            ptEn.putIfAbsent(pair[0].trim(), pair[1].trim());
            enPt.putIfAbsent(pair[1].trim(), pair[0].trim());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String param : (raw == null ? "" : raw).split("&")) {
                String[] kv = param.split("=", 2);
                if (kv.length == 2)
                    query.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            String text = query.getOrDefault("text", "");
            Map<String, String> words = "en".equals(query.get("sl")) ? enPt : ptEn;
            StringBuilder trans = new StringBuilder();
            for (String word : text.trim().split("\\s+")) {
                if (trans.length() > 0)
                    trans.append(' ');
                trans.append(words.getOrDefault(word.toLowerCase(Locale.ROOT), word));
            }
            byte[] body = ("{\"sentences\":[{\"trans\":\"" + json(trans.toString()) + "\",\"orig\":\"" + json(text)
                    + "\"}]}\n").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String json(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\')
                out.append('\\').append(c);
            else if (c < 0x20)
                out.append(String.format("\\u%04x", (int) c));
            else
                out.append(c);
        }
        return out.toString();
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085, args.length > 1 ? args[1] : GLOSSARY);
        System.out.println("Translation stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/translate_a/t");
    }
}
