// Stand-in for the app's news backend, which cannot be had. A small HTTP server on 127.0.0.1 that
// serves, from a data folder, what the app asks for under one root R:
//   R/news/services/newcategoryapi.php, getFlashMessage.php, getAdvertisement.php,
//   getStateDateData.php, news_category.php, shnews.php, live_channels.php (GET) and
//   ads-add.php (POST) as JSON computed from the data folder's index files and the files present;
//   R/news/privacy_policy.php as HTML;
//   the papers, thumbnails and images of data/files under both R/news/ and R/api/ (GET and HEAD).
package com.zenvenix.dailynewspaper.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NewsServer {

    private static final String SERVICES = "/news/services/";
    private static final String[] MAGAZINE_WORDS = {"magazine", "devotional", "editorial", "education"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final File dataDir;
    private final File filesDir;

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        System.out.println(start(port, dataDir).rootUrl());
    }

    /**
     * Starts the server on 127.0.0.1; port 0 takes a free port.
     */
    public static NewsServer start(int port, File dataDir) {
        try {
            return new NewsServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private NewsServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        filesDir = new File(this.dataDir, "files").getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // getPath() is decoded, so "City%20A" names the folder "City A".
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(SERVICES)) {
                handleService(exchange, path.substring(SERVICES.length()));
            } else if (path.equals("/news/privacy_policy.php")) {
                sendFile(exchange, new File(dataDir, "privacy_policy.html"));
            } else if (path.startsWith("/news/")) {
                sendFile(exchange, resolve(path.substring("/news/".length())));
            } else if (path.startsWith("/api/")) {
                sendFile(exchange, resolve(path.substring("/api/".length())));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private void handleService(HttpExchange exchange, String name) throws IOException {
        String method = name.equals("ads-add.php") ? "POST" : "GET";
        if (!exchange.getRequestMethod().equals(method)) {
            exchange.getResponseHeaders().set("Allow", method);
            exchange.sendResponseHeaders(405, -1);
            return;
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String newsUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/news/";
        JsonObject body;
        switch (name) {
            case "newcategoryapi.php":
                body = dataOf(readData("categories.json"));
                break;
            case "getFlashMessage.php":
                body = flashMessage();
                break;
            case "getAdvertisement.php":
                body = advertisements();
                break;
            case "getStateDateData.php":
                body = stateDateData(query.get("stateID"), query.get("date1"));
                break;
            case "ads-add.php":
                body = dataOf(readData("ads.json"));
                break;
            case "news_category.php":
                body = dataOf(readData("news.json").getAsJsonObject().get("categories"));
                break;
            case "shnews.php":
                body = shortNews(query.get("categoryid"), newsUrl);
                break;
            case "live_channels.php":
                body = liveChannels(newsUrl);
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                return;
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject flashMessage() throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("Result", "True");
        body.add("FlashMessage", readData("flash.json").getAsJsonObject().get("FlashMessage"));
        return body;
    }

    /**
     * The active ads (adStatus "1") only.
     */
    private JsonObject advertisements() throws IOException {
        JsonArray ads = new JsonArray();
        for (JsonElement ad : readData("advertisements.json").getAsJsonArray()) {
            if ("1".equals(ad.getAsJsonObject().get("adStatus").getAsString()))
                ads.add(ad);
        }
        JsonObject body = new JsonObject();
        body.addProperty("Result", "True");
        body.add("ad", ads);
        return body;
    }

    /**
     * The cities of a paper id with their PDFs of that date (the text between the last "_" and
     * ".pdf" of the file name); a city without any is left out. A magazine-like category lists all
     * of its issues whatever the date. Paths are relative to R/news/, thumbnails are the PDF's
     * name with ".png".
     */
    private JsonObject stateDateData(String paperId, String date) throws IOException {
        JsonArray cities = new JsonArray();
        JsonElement cityList = readData("papers.json").getAsJsonObject().get(paperId == null ? "" : paperId);
        if (cityList != null) {
            boolean magazine = isMagazine(categoryName(paperId));
            for (JsonElement element : cityList.getAsJsonArray()) {
                JsonObject city = element.getAsJsonObject();
                String folder = city.get("folder").getAsString();
                String[] files = new File(filesDir, folder).list((dir, file) -> file.endsWith(".pdf"));
                JsonArray pdfs = new JsonArray();
                if (files != null) {
                    Arrays.sort(files);
                    for (String file : files) {
                        String base = file.substring(0, file.length() - ".pdf".length());
                        if (!magazine && !base.substring(base.lastIndexOf('_') + 1).equals(date))
                            continue;
                        JsonObject pdf = new JsonObject();
                        pdf.addProperty("pdf_url", folder + "/" + file);
                        pdf.addProperty("thumb_url", folder + "/" + base + ".png");
                        pdfs.add(pdf);
                    }
                }
                if (pdfs.size() == 0)
                    continue;
                JsonObject item = new JsonObject();
                item.add("cityName", city.get("cityName"));
                item.add("city_image", city.get("city_image"));
                item.add("pdf", pdfs);
                cities.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("ResponseCode", "200");
        body.addProperty("Result", "True");
        body.add("city", cities);
        return body;
    }

    private String categoryName(String paperId) throws IOException {
        for (JsonElement category : readData("categories.json").getAsJsonArray()) {
            if (category.getAsJsonObject().get("paperid").getAsString().equals(paperId))
                return category.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    private static boolean isMagazine(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String word : MAGAZINE_WORDS) {
            if (lower.contains(word))
                return true;
        }
        return false;
    }

    /**
     * The items of one news category, each image as an absolute URL.
     */
    private JsonObject shortNews(String categoryId, String newsUrl) throws IOException {
        JsonArray items = new JsonArray();
        for (JsonElement element : readData("news.json").getAsJsonObject().getAsJsonArray("items")) {
            JsonObject news = element.getAsJsonObject();
            if (!news.get("categoryid").getAsString().equals(categoryId))
                continue;
            JsonObject item = new JsonObject();
            item.add("title", news.get("title"));
            item.add("ddd", news.get("ddd"));
            item.add("description", news.get("description"));
            item.addProperty("image", newsUrl + news.get("image").getAsString());
            items.add(item);
        }
        return dataOf(items);
    }

    private JsonObject liveChannels(String newsUrl) throws IOException {
        JsonArray channels = new JsonArray();
        for (JsonElement element : readData("live_channels.json").getAsJsonArray()) {
            JsonObject channel = element.getAsJsonObject().deepCopy();
            channel.addProperty("image", newsUrl + channel.get("image").getAsString());
            channels.add(channel);
        }
        return dataOf(channels);
    }

    private static JsonObject dataOf(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    private JsonElement readData(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(dataDir, name).toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null)
            return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /**
     * The file under data/files that a decoded relative path names, or null when it lies outside.
     */
    private File resolve(String relative) throws IOException {
        File file = new File(filesDir, relative).getCanonicalFile();
        return file.toPath().startsWith(filesDir.toPath()) ? file : null;
    }

    private static void sendFile(HttpExchange exchange, File file) throws IOException {
        String method = exchange.getRequestMethod();
        if (!method.equals("GET") && !method.equals("HEAD")) {
            exchange.getResponseHeaders().set("Allow", "GET, HEAD");
            exchange.sendResponseHeaders(405, -1);
            return;
        }
        if (file == null || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        long length = file.length();
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
        if (method.equals("HEAD")) {
            // With -1 the server sends no body and leaves this Content-Length as it is.
            exchange.getResponseHeaders().set("Content-Length", Long.toString(length));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, length);
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".pdf"))
            return "application/pdf";
        if (lower.endsWith(".png"))
            return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg"))
            return "image/jpeg";
        if (lower.endsWith(".html"))
            return "text/html; charset=utf-8";
        return "application/octet-stream";
    }
}
