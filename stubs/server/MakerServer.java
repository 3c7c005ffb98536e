// Stand-in for the maker's server (apps.example/moreapp/): answers the splash's ad-config POST
// and the more-apps list from maker-data.json, on 127.0.0.1 at a port chosen at start.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * POST /moreapp/appconfig.php with form field app_package: {"result":[ad ids of that package]}
 * ([] for an unknown package). /moreapp/moreapp.php: {"moreapp":[{appname, appimage, applink}]}.
 * The data file is read on each request, so edits show at once.
 */
public final class MakerServer {
	public static final String DATA = "stubs/server/maker-data.json";

	private final HttpServer http;
	private final String dataFile;

	private MakerServer(String dataFile) throws IOException {
		this.dataFile = dataFile;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/moreapp/appconfig.php", this::config);
		http.createContext("/moreapp/moreapp.php", this::moreApps);
		http.start();
	}

	public static MakerServer start(String dataFile) throws IOException {
		return new MakerServer(dataFile);
	}

	/** The URL of a path on this server, e.g. url("/moreapp/moreapp.php"). */
	public String url(String path) {
		return "http://127.0.0.1:" + http.getAddress().getPort() + path;
	}

	public void stop() {
		http.stop(0);
	}

	private JSONObject data() throws IOException, JSONException {
		return new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
	}

	private void config(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String appPackage = null;
		for (String pair : body.split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2 && URLDecoder.decode(kv[0], "UTF-8").equals("app_package")) {
				appPackage = URLDecoder.decode(kv[1], "UTF-8");
			}
		}
		try {
			JSONArray result = new JSONArray();
			JSONObject ids = appPackage == null ? null : data().getJSONObject("apps").optJSONObject(appPackage);
			if (ids != null) {
				result.put(ids);
			}
			reply(exchange, 200, new JSONObject().put("result", result).toString());
		} catch (JSONException e) {
			reply(exchange, 500, e.getMessage());
		}
	}

	private void moreApps(HttpExchange exchange) throws IOException {
		try {
			reply(exchange, 200, new JSONObject().put("moreapp", data().getJSONArray("moreapp")).toString());
		} catch (JSONException e) {
			reply(exchange, 500, e.getMessage());
		}
	}

	private static void reply(HttpExchange exchange, int status, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=utf-8" : "text/plain");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** Starts the server: java ... server.MakerServer [data file]; prints the URLs to set. */
	public static void main(String[] args) throws IOException {
		MakerServer server = start(args.length > 0 ? args[0] : DATA);
		System.out.println("config URL:    " + server.url("/moreapp/appconfig.php"));
		System.out.println("more-apps URL: " + server.url("/moreapp/moreapp.php"));
	}
}
